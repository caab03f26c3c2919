/*
 * Gives typed access to the submit order layout's views: the address area, bottom bar, confirm
 * button, locating image, RecyclerView and total price text. It also holds two bindable variables,
 * a SubmitOrderModel and a View. Static factories inflate or wrap R.layout.activity_submit_order
 * through ViewDataBinding.inflateInternal or bind. They pass the default component unless a
 * deprecated overload receives one.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.order.model.SubmitOrderModel;

public abstract class ActivitySubmitOrderBinding extends ViewDataBinding {

  public final RelativeLayout addressView;

  public final RelativeLayout bottomView;

  public final Button confirmBtn;

  public final ImageView locatingImg;

  public final RecyclerView recyclerView;

  public final TextView totalPriceText;

  /**
   * The order model, or null until setBaseModel stores one.
   */
  @Bindable
  protected SubmitOrderModel mBaseModel;

  /**
   * A second bindable variable holding a View, apart from the root. A subclass assigns it through
   * setView, and getView returns it, or null before it is set.
   */
  @Bindable
  protected View mView;

  /**
   * Stores the six located views once. _localFieldCount comes from the subclass.
   */
  protected ActivitySubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressView, RelativeLayout bottomView, Button confirmBtn,
      ImageView locatingImg, RecyclerView recyclerView, TextView totalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.bottomView = bottomView;
    this.confirmBtn = confirmBtn;
    this.locatingImg = locatingImg;
    this.recyclerView = recyclerView;
    this.totalPriceText = totalPriceText;
  }

  public abstract void setBaseModel(SubmitOrderModel baseModel);

  public SubmitOrderModel getBaseModel() {
    return mBaseModel;
  }

  public abstract void setView(View view);

  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new layout is added to root. root may be null.
    return ViewDataBinding.<ActivitySubmitOrderBinding>inflateInternal(inflater, R.layout.activity_submit_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySubmitOrderBinding>inflateInternal(inflater, R.layout.activity_submit_order, null, false, component);
  }

  public static ActivitySubmitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ActivitySubmitOrderBinding)bind(component, view, R.layout.activity_submit_order);
  }
}
