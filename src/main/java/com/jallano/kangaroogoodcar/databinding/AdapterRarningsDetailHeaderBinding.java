/*
 * Declares the typed view handles and the bindable MonthEarningsModel for the
 * adapter_rarnings_detail_header layout, along with the static ways to create a binding for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.adapter_rarnings_detail_header, and each bind overload returns the binding for an
 * existing view of that layout; the overloads without a component use DataBindingUtil's default
 * component. A concrete subclass passes the spinner and the two containers and implements
 * setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.MonthEarningsModel;

public abstract class AdapterRarningsDetailHeaderBinding extends ViewDataBinding {
  /**
   * Each handle is final and set once in the constructor, so it always refers to the same view.
   */
  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final RelativeLayout monthView;

  @NonNull
  public final LinearLayout topView;

  @Bindable
  protected MonthEarningsModel mBaseModel;

  protected AdapterRarningsDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner monthSpinner, RelativeLayout monthView,
      LinearLayout topView) {
    // Fields are assigned in parameter order, so callers must pass the Spinner, then the
    // RelativeLayout, then the LinearLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.monthSpinner = monthSpinner;
    this.monthView = monthView;
    this.topView = topView;
  }

  /**
   * Abstract so the concrete class decides how a new model affects the header.
   */
  public abstract void setBaseModel(@Nullable MonthEarningsModel baseModel);

  @Nullable
  public MonthEarningsModel getBaseModel() {
    // Returns null while no model has been set.
    return mBaseModel;
  }

  @NonNull
  public static AdapterRarningsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false the parent provides only layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRarningsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_rarnings_detail_header and returns the binding made for the new
    // view tree.
    return ViewDataBinding.<AdapterRarningsDetailHeaderBinding>inflateInternal(inflater, R.layout.adapter_rarnings_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRarningsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRarningsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRarningsDetailHeaderBinding>inflateInternal(inflater, R.layout.adapter_rarnings_detail_header, null, false, component);
  }

  public static AdapterRarningsDetailHeaderBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from this header layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRarningsDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for
    // R.layout.adapter_rarnings_detail_header.
    return (AdapterRarningsDetailHeaderBinding)bind(component, view, R.layout.adapter_rarnings_detail_header);
  }
}
