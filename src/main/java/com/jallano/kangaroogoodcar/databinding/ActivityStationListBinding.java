/*
 * Holds typed references to the station list screen's views, such as a search field, filter rows,
 * a refresh layout and a RecyclerView. It also holds one bindable CarDetailModel. Static factories
 * inflate or wrap R.layout.activity_station_list, and each one ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The constructor sets the view
 * fields once, and a concrete subclass implements setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.ClearEditText;
import com.jallano.kangaroogoodcar.custom.header.ClassicsHeader;
import com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStationListBinding extends ViewDataBinding {

  public final ClassicsHeader classHeader;

  public final LinearLayout contentView;

  public final ClearEditText edtSerach;

  public final ImageView imgMap;

  public final ImageView llBack;

  public final LinearLayout llBrand;

  public final LinearLayout llDistance;

  public final LinearLayout llMap;

  public final LinearLayout llOil;

  public final LinearLayout llSort;

  public final MultiStateView mMultiStateView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rlTitle;

  public final TextView tvBrand;

  public final TextView tvCancel;

  public final TextView tvDistance;

  public final TextView tvOil;

  public final View viewPopLine;

  @Bindable
  protected CarDetailModel mBaseModel;

  /**
   * Stores each located view in its final field. The shown subclass passes 0 for _localFieldCount.
   */
  protected ActivityStationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classHeader, LinearLayout contentView, ClearEditText edtSerach,
      ImageView imgMap, ImageView llBack, LinearLayout llBrand, LinearLayout llDistance,
      LinearLayout llMap, LinearLayout llOil, LinearLayout llSort, MultiStateView mMultiStateView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlTitle,
      TextView tvBrand, TextView tvCancel, TextView tvDistance, TextView tvOil, View viewPopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classHeader = classHeader;
    this.contentView = contentView;
    this.edtSerach = edtSerach;
    this.imgMap = imgMap;
    this.llBack = llBack;
    this.llBrand = llBrand;
    this.llDistance = llDistance;
    this.llMap = llMap;
    this.llOil = llOil;
    this.llSort = llSort;
    this.mMultiStateView = mMultiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvBrand = tvBrand;
    this.tvCancel = tvCancel;
    this.tvDistance = tvDistance;
    this.tvOil = tvOil;
    this.viewPopLine = viewPopLine;
  }

  /**
   * Abstract, so the subclass decides whether storing the model also triggers a rebind.
   */
  public abstract void setBaseModel(CarDetailModel baseModel);

  public CarDetailModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new layout is added to root. root may be null.
    return ViewDataBinding.<ActivityStationListBinding>inflateInternal(inflater, R.layout.activity_station_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStationListBinding>inflateInternal(inflater, R.layout.activity_station_list, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_station_list.
   */
  public static ActivityStationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ActivityStationListBinding)bind(component, view, R.layout.activity_station_list);
  }
}
