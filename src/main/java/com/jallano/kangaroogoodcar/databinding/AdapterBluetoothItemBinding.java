/*
 * Binds the adapter_bluetooth_item layout to a BluetoothModel and exposes the row's check-box
 * ImageView. Each static factory ends in ViewDataBinding's inflateInternal or bind with this one
 * layout id. The factories that take no component pass DataBindingUtil's default component to
 * their deprecated overloads. The subclass must implement setBaseModel so that it stores the model
 * and schedules a rebind; getBaseModel only reads back what that setter stored.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.blue.BluetoothModel;

public abstract class AdapterBluetoothItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBoxImg;

  /**
   * Current row model, null until a caller sets one; written only through the subclass's
   * setBaseModel.
   */
  @Bindable
  protected BluetoothModel mBaseModel;

  protected AdapterBluetoothItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBoxImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxImg = checkBoxImg;
  }

  public abstract void setBaseModel(@Nullable BluetoothModel baseModel);

  @Nullable
  public BluetoothModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static AdapterBluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBluetoothItemBinding>inflateInternal(inflater, R.layout.adapter_bluetooth_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBluetoothItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the row is inflated detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<AdapterBluetoothItemBinding>inflateInternal(inflater, R.layout.adapter_bluetooth_item, null, false, component);
  }

  @NonNull
  public static AdapterBluetoothItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBluetoothItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result, which is resolved from this layout id, to this binding
    // type.
    return (AdapterBluetoothItemBinding)bind(component, view, R.layout.adapter_bluetooth_item);
  }
}
