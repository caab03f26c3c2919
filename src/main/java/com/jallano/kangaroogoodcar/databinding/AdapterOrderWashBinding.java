/*
 * Declares the typed view handles and the bindable order model for the adapter_order_wash layout,
 * along with the static ways to create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.adapter_order_wash, and the bind overloads return
 * the binding for a view already inflated from that layout; the overloads without a component pass
 * DataBindingUtil's default one. A concrete subclass supplies the views through the constructor
 * and implements setBaseModel, while getBaseModel just returns the stored field. The model type is
 * OilOrderModel, the same type the oil order row binds.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderModel;

public abstract class AdapterOrderWashBinding extends ViewDataBinding {
  /**
   * Each view handle is final and set once in the constructor, so it points to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llItemWash;

  @NonNull
  public final RelativeLayout llOrderDetails;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceRight;

  @NonNull
  public final RelativeLayout rlStationDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRight;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected OilOrderModel mBaseModel;

  protected AdapterOrderWashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ImageView img, LinearLayout llItemWash, RelativeLayout llOrderDetails,
      LinearLayout llPrice, LinearLayout llPriceRight, RelativeLayout rlStationDetails,
      TextView tvName, TextView tvNum, TextView tvOrderno, TextView tvPrice, TextView tvPriceRight,
      TextView tvState, TextView tvTime) {
    // The local field count goes straight to ViewDataBinding; the fields are then assigned in
    // parameter order, so callers must pass the views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.img = img;
    this.llItemWash = llItemWash;
    this.llOrderDetails = llOrderDetails;
    this.llPrice = llPrice;
    this.llPriceRight = llPriceRight;
    this.rlStationDetails = rlStationDetails;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderno = tvOrderno;
    this.tvPrice = tvPrice;
    this.tvPriceRight = tvPriceRight;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so that the concrete class decides what storing a new model does to its views.
   */
  public abstract void setBaseModel(@Nullable OilOrderModel baseModel);

  @Nullable
  public OilOrderModel getBaseModel() {
    // Returns null if no model has been set yet.
    return mBaseModel;
  }

  @NonNull
  public static AdapterOrderWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false the parent supplies only layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_order_wash and returns the binding that inflateInternal creates
    // for the new view tree.
    return ViewDataBinding.<AdapterOrderWashBinding>inflateInternal(inflater, R.layout.adapter_order_wash, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderWashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderWashBinding>inflateInternal(inflater, R.layout.adapter_order_wash, null, false, component);
  }

  public static AdapterOrderWashBinding bind(@NonNull View view) {
    // Looks up the binding for a view that was inflated from adapter_order_wash, again with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderWashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this layout's binding for
    // R.layout.adapter_order_wash.
    return (AdapterOrderWashBinding)bind(component, view, R.layout.adapter_order_wash);
  }
}
