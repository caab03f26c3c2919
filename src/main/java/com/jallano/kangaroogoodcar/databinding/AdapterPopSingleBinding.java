/*
 * Declares the typed view handles and the bindable GunNumsModel for the adapter_pop_single layout,
 * along with the static ways to create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.adapter_pop_single, and each bind overload returns
 * the binding for an existing view of that layout; the overloads without a component use
 * DataBindingUtil's default component. A concrete subclass supplies the four views and implements
 * setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunNumsModel;

public abstract class AdapterPopSingleBinding extends ViewDataBinding {
  /**
   * Each handle is final and set once in the constructor.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @Bindable
  protected GunNumsModel mBaseModel;

  protected AdapterPopSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, LinearLayout llItem, TextView tvName, View viewLine) {
    // The fields are assigned in parameter order, so callers must pass the views in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.llItem = llItem;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the concrete class controls what storing a model does.
   */
  public abstract void setBaseModel(@Nullable GunNumsModel baseModel);

  @Nullable
  public GunNumsModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static AdapterPopSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false the parent only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPopSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_pop_single and returns the binding made for the new views.
    return ViewDataBinding.<AdapterPopSingleBinding>inflateInternal(inflater, R.layout.adapter_pop_single, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPopSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPopSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPopSingleBinding>inflateInternal(inflater, R.layout.adapter_pop_single, null, false, component);
  }

  public static AdapterPopSingleBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from adapter_pop_single, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPopSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for
    // R.layout.adapter_pop_single.
    return (AdapterPopSingleBinding)bind(component, view, R.layout.adapter_pop_single);
  }
}
