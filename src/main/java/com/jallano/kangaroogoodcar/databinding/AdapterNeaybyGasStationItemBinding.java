/*
 * Gives typed access to the nearby gas station list item layout: the card and distance text views,
 * the bound GasStationModel and a View variable. Each static factory either inflates
 * R.layout.adapter_neayby_gas_station_item or binds an existing view of it. Both routes pass that
 * layout id to ViewDataBinding, which returns the matching binding, and the subclass supplies the
 * setters that push the model into the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.GasStationModel;

public abstract class AdapterNeaybyGasStationItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView distanceText;

  @Bindable
  protected GasStationModel mBaseModel;

  @Bindable
  protected View mView;

  /**
   * Called by the subclass once the layout's views are collected. The two references are final, so
   * they stay the same views for the binding's life.
   */
  protected AdapterNeaybyGasStationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView distanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.distanceText = distanceText;
  }

  /**
   * The implementation stores the model and schedules a rebind, so the views change later rather
   * than inside this call.
   */
  public abstract void setBaseModel(@Nullable GasStationModel baseModel);

  @Nullable
  public GasStationModel getBaseModel() {
    return mBaseModel;
  }

  /**
   * The implementation only stores this value and schedules no rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static AdapterNeaybyGasStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNeaybyGasStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNeaybyGasStationItemBinding>inflateInternal(inflater, R.layout.adapter_neayby_gas_station_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNeaybyGasStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNeaybyGasStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<AdapterNeaybyGasStationItemBinding>inflateInternal(inflater, R.layout.adapter_neayby_gas_station_item, null, false, component);
  }

  public static AdapterNeaybyGasStationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNeaybyGasStationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this type.
    return (AdapterNeaybyGasStationItemBinding)bind(component, view, R.layout.adapter_neayby_gas_station_item);
  }
}
