/*
 * Declares typed handles to seventeen views of the activity_car_wash_order_confirm layout and one
 * bindable variable, a TicketPackgeModel, plus static methods that inflate or bind that layout and
 * cast the result to this type. Each view field is final and set once by the constructor from
 * arguments a subclass supplies. getBaseModel returns whatever is held in mBaseModel, which the
 * subclass's setBaseModel is left to store. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated ones that take it.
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
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPackgeModel;

public abstract class ActivityCarWashOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponDeduction;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRealPriceBottom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass implementing setBaseModel can store and read it; null until
   * assigned.
   */
  @Bindable
  protected TicketPackgeModel mBaseModel;

  /**
   * View arguments arrive in field order and are stored unchanged; the first three go to
   * ViewDataBinding.
   */
  protected ActivityCarWashOrderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmBtn, ImageView img, ImageView imgBack,
      LinearLayout llBack, LinearLayout llPrice, RelativeLayout rlCoupon, RelativeLayout rlInfo,
      RelativeLayout rlItem, RelativeLayout rlTitle, TextView tvCoupon, TextView tvCouponDeduction,
      TextView tvDiscount, TextView tvNum, TextView tvPrice, TextView tvRealPrice,
      TextView tvRealPriceBottom, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.img = img;
    this.imgBack = imgBack;
    this.llBack = llBack;
    this.llPrice = llPrice;
    this.rlCoupon = rlCoupon;
    this.rlInfo = rlInfo;
    this.rlItem = rlItem;
    this.rlTitle = rlTitle;
    this.tvCoupon = tvCoupon;
    this.tvCouponDeduction = tvCouponDeduction;
    this.tvDiscount = tvDiscount;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvRealPriceBottom = tvRealPriceBottom;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides how a new model reaches the views.
   */
  public abstract void setBaseModel(@Nullable TicketPackgeModel baseModel);

  @Nullable
  public TicketPackgeModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static ActivityCarWashOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarWashOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the cast gives the caller this
    // type.
    return (ActivityCarWashOrderConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_wash_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarWashOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarWashOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return (ActivityCarWashOrderConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_wash_order_confirm, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating new views.
   */
  public static ActivityCarWashOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarWashOrderConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCarWashOrderConfirmBinding)bind(component, view, R.layout.activity_car_wash_order_confirm);
  }
}
