/*
 * Gives typed access to the new car item layout: a root LinearLayout, name, current price and old
 * price text views, plus the bound CarMultiModel. Its members match AdapterNewCarItem2Binding but
 * point at R.layout.adapter_new_car_item, so a change to one layout's binding does not carry over
 * to the other. setBaseModel is left to the subclass.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car.model.CarMultiModel;

public abstract class AdapterNewCarItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nowPrice;

  @NonNull
  public final TextView oldPrice;

  @Bindable
  protected CarMultiModel mBaseModel;

  /**
   * Called by the subclass after the views are collected. The four final references stay bound to
   * the same views for this binding's life.
   */
  protected AdapterNewCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView name, TextView nowPrice, TextView oldPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.name = name;
    this.nowPrice = nowPrice;
    this.oldPrice = oldPrice;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change later rather than
   * inside this call.
   */
  public abstract void setBaseModel(@Nullable CarMultiModel baseModel);

  @Nullable
  public CarMultiModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static AdapterNewCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNewCarItemBinding>inflateInternal(inflater, R.layout.adapter_new_car_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<AdapterNewCarItemBinding>inflateInternal(inflater, R.layout.adapter_new_car_item, null, false, component);
  }

  public static AdapterNewCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this type.
    return (AdapterNewCarItemBinding)bind(component, view, R.layout.adapter_new_car_item);
  }
}
