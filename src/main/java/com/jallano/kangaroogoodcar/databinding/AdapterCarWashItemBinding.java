/*
 * Exposes nine views of the adapter_car_wash_item row: text views for the address, name, order
 * string, discount and navigation, two image views and two relative layouts. It declares no data
 * variables and no setters, so the code that uses it fills these views directly rather than
 * through a model. The static inflate and bind factories resolve the layout through
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public abstract class AdapterCarWashItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView carWashAddress;

  @NonNull
  public final ImageView carWashClose;

  @NonNull
  public final RelativeLayout carWashLogo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView norderStr;

  /**
   * rlItem and carWashLogo are both RelativeLayouts, so swapping them in the constructor call
   * would compile without error and bind the wrong views.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDiscountShow;

  @NonNull
  public final TextView tvNavigation;

  /**
   * Takes the field count plus the nine views; nothing beyond assignment happens here.
   */
  protected AdapterCarWashItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carWashAddress, ImageView carWashClose, RelativeLayout carWashLogo, ImageView img,
      TextView name, TextView norderStr, RelativeLayout rlItem, TextView tvDiscountShow,
      TextView tvNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carWashAddress = carWashAddress;
    this.carWashClose = carWashClose;
    this.carWashLogo = carWashLogo;
    this.img = img;
    this.name = name;
    this.norderStr = norderStr;
    this.rlItem = rlItem;
    this.tvDiscountShow = tvDiscountShow;
    this.tvNavigation = tvNavigation;
  }

  @NonNull
  public static AdapterCarWashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarWashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCarWashItemBinding>inflateInternal(inflater, R.layout.adapter_car_wash_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCarWashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarWashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row starts detached.
    return ViewDataBinding.<AdapterCarWashItemBinding>inflateInternal(inflater, R.layout.adapter_car_wash_item, null, false, component);
  }

  @NonNull
  public static AdapterCarWashItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarWashItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result for this layout id to this binding type.
    return (AdapterCarWashItemBinding)bind(component, view, R.layout.adapter_car_wash_item);
  }
}
