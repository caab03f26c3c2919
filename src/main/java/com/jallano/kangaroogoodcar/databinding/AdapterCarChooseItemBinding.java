/*
 * Binds the adapter_car_choose_item layout to two variables, a CarChooseTModel and a View. It
 * exposes no view fields to callers. The static inflate and bind factories resolve the layout
 * through ViewDataBinding, and the overloads without a component pass DataBindingUtil's default
 * one. The subclass implements both setters, and the getters return the stored fields directly.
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
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarChooseTModel;

public abstract class AdapterCarChooseItemBinding extends ViewDataBinding {
  /**
   * Current choice model; written by the subclass's setBaseModel and read back by getBaseModel.
   */
  @Bindable
  protected CarChooseTModel mBaseModel;

  /**
   * View supplied by the caller; the subclass stores it without marking anything dirty.
   */
  @Bindable
  protected View mView;

  /**
   * Keeps no view references because this layout exposes none by id; only the field count is
   * passed on.
   */
  protected AdapterCarChooseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBaseModel(@Nullable CarChooseTModel baseModel);

  @Nullable
  public CarChooseTModel getBaseModel() {
    return mBaseModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static AdapterCarChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row joins root or only takes layout parameters
    // from it.
    return ViewDataBinding.<AdapterCarChooseItemBinding>inflateInternal(inflater, R.layout.adapter_car_choose_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCarChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no parent layout parameters.
    return ViewDataBinding.<AdapterCarChooseItemBinding>inflateInternal(inflater, R.layout.adapter_car_choose_item, null, false, component);
  }

  @NonNull
  public static AdapterCarChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result for this layout id to this binding type.
    return (AdapterCarChooseItemBinding)bind(component, view, R.layout.adapter_car_choose_item);
  }
}
