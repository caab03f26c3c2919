/*
 * Declares the typed view handles and the bindable GunNumsModel for the adapter_pop_item layout,
 * together with the static ways to create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.adapter_pop_item, and each bind overload returns
 * the binding for a view already inflated from that layout; the overloads without a component use
 * DataBindingUtil's default component. A concrete subclass passes the five views to the
 * constructor and implements setBaseModel.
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

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunNumsModel;

public abstract class AdapterPopItemBinding extends ViewDataBinding {
  /**
   * Each handle is final and set once by the constructor, so it keeps pointing to the same view.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rtl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView upImg;

  @Bindable
  protected GunNumsModel mBaseModel;

  protected AdapterPopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, LinearLayout llItem, RelativeLayout rtl, TextView tvName,
      ImageView upImg) {
    // The fields are assigned in parameter order, so callers must pass the views in exactly this
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.llItem = llItem;
    this.rtl = rtl;
    this.tvName = tvName;
    this.upImg = upImg;
  }

  /**
   * Left abstract so the concrete class decides what a new model does to the views.
   */
  public abstract void setBaseModel(@Nullable GunNumsModel baseModel);

  @Nullable
  public GunNumsModel getBaseModel() {
    // Gives null while no model has been set.
    return mBaseModel;
  }

  @NonNull
  public static AdapterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false the parent only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_pop_item and returns the binding created for the new view tree.
    return ViewDataBinding.<AdapterPopItemBinding>inflateInternal(inflater, R.layout.adapter_pop_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPopItemBinding>inflateInternal(inflater, R.layout.adapter_pop_item, null, false, component);
  }

  public static AdapterPopItemBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from adapter_pop_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for
    // R.layout.adapter_pop_item.
    return (AdapterPopItemBinding)bind(component, view, R.layout.adapter_pop_item);
  }
}
