/*
 * Binds the adapter_car_phusical_item layout to a PhysicalModel and exposes no view fields. Every
 * static factory ends in ViewDataBinding's inflateInternal or bind with this one layout id. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * siblings. The subclass implements setBaseModel to store the model and schedule a rebind, and
 * getBaseModel returns what was stored.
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
import com.jallano.kangaroogoodcar.mvvm.car_physical.model.PhysicalModel;

public abstract class AdapterCarPhusicalItemBinding extends ViewDataBinding {
  /**
   * Current physical model, null until set through the subclass's setBaseModel.
   */
  @Bindable
  protected PhysicalModel mBaseModel;

  /**
   * Stores no view references, as this layout exposes none by id.
   */
  protected AdapterCarPhusicalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBaseModel(@Nullable PhysicalModel baseModel);

  @Nullable
  public PhysicalModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static AdapterCarPhusicalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarPhusicalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCarPhusicalItemBinding>inflateInternal(inflater, R.layout.adapter_car_phusical_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCarPhusicalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarPhusicalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no layout parameters from one.
    return ViewDataBinding.<AdapterCarPhusicalItemBinding>inflateInternal(inflater, R.layout.adapter_car_phusical_item, null, false, component);
  }

  @NonNull
  public static AdapterCarPhusicalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarPhusicalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result for this layout id to this binding type.
    return (AdapterCarPhusicalItemBinding)bind(component, view, R.layout.adapter_car_phusical_item);
  }
}
