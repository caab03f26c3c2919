/*
 * Binds the adapter_car_info_item layout to a CarInfoModel and exposes the row's FlowLayout to
 * callers. Each static factory reaches ViewDataBinding's inflateInternal or bind with this layout
 * id. The overloads without a component pass DataBindingUtil's default component to their
 * deprecated siblings. The subclass implements setBaseModel to store the model and schedule a
 * rebind, and getBaseModel returns the stored field.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.FlowLayout;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarInfoModel;

public abstract class AdapterCarInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  /**
   * Current info model, null until set; the subclass setter writes it and getBaseModel reads it.
   */
  @Bindable
  protected CarInfoModel mBaseModel;

  protected AdapterCarInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  public abstract void setBaseModel(@Nullable CarInfoModel baseModel);

  @Nullable
  public CarInfoModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static AdapterCarInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCarInfoItemBinding>inflateInternal(inflater, R.layout.adapter_car_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCarInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return ViewDataBinding.<AdapterCarInfoItemBinding>inflateInternal(inflater, R.layout.adapter_car_info_item, null, false, component);
  }

  @NonNull
  public static AdapterCarInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result for this layout id to this type.
    return (AdapterCarInfoItemBinding)bind(component, view, R.layout.adapter_car_info_item);
  }
}
