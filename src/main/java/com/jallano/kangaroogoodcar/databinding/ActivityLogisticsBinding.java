/*
 * Abstract binding for the activity_logistics layout. It exposes a LinearLayout and a RecyclerView
 * and holds one bindable LogisticsInfoModel. The inflate overloads create a binding by inflating
 * the layout, and the bind overloads wrap an already inflated view. Overloads without a component
 * use DataBindingUtil's default component. The subclass implements setBaseModel and fills the
 * header views from the model.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.order.model.LogisticsInfoModel;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout logisticsNameView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LogisticsInfoModel mBaseModel;

  /**
   * Views arrive already resolved by the subclass. The shown subclass passes a local field count
   * of 0.
   */
  protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout logisticsNameView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logisticsNameView = logisticsNameView;
    this.recyclerView = recyclerView;
  }

  /**
   * In the shown implementation, null is accepted and binds null text and a null image URL.
   */
  public abstract void setBaseModel(@Nullable LogisticsInfoModel baseModel);

  @Nullable
  public LogisticsInfoModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_logistics and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the returned view stands alone.
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, null, false, component);
  }

  public static ActivityLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_logistics.
    return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
  }
}
