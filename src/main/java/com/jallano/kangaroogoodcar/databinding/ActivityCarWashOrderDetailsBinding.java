/*
 * Declares typed handles for every view in the car wash order details layout, the bindable
 * OrderModel variable, and the static entry points that create or attach a binding for
 * R.layout.activity_car_wash_order_details. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result. A concrete
 * subclass supplies the views through the constructor and implements setBaseModel, while
 * getBaseModel only returns the stored field.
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
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.custom.CustomDigitalClockView;
import com.jallano.kangaroogoodcar.custom.ShadowLayout;
import com.jallano.kangaroogoodcar.custom.header.ClassicsHeader;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.OrderModel;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCarWashOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView btnLookMerchant;

  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final ImageView imgCarType;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llCompleteNo;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCompleteTop;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlPayBottom;

  @NonNull
  public final RelativeLayout rlPayingTop;

  @NonNull
  public final ShadowLayout slPay;

  @NonNull
  public final TextView trPriceItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaymentAt;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CustomDigitalClockView tvTimeCountdown;

  @NonNull
  public final TextView tvYzm;

  @NonNull
  public final TextView washCarDetailDiscountPrice;

  /**
   * This stays null until the subclass's setBaseModel stores a model, so getBaseModel can return
   * null before then.
   */
  @Bindable
  protected OrderModel mBaseModel;

  /**
   * _localFieldCount goes to ViewDataBinding; the shown subclass passes 0. Callers must keep this
   * exact parameter order, since ten parameters are TextViews and a swapped pair would compile but
   * bind the wrong view.
   */
  protected ActivityCarWashOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGABanner banner, Button btnCancel, TextView btnLookMerchant,
      ClassicsHeader classHeader, ImageView imgCarType, ImageView imgLeft, ImageView imgRight,
      ImageView imgState, LinearLayout llComplete, LinearLayout llCompleteNo,
      RelativeLayout llTop, MultiStateView mMultiStateView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlCompleteTop, RelativeLayout rlPay, RelativeLayout rlPayBottom,
      RelativeLayout rlPayingTop, ShadowLayout slPay, TextView trPriceItem, TextView tvName,
      TextView tvPay, TextView tvPaymentAt, TextView tvState, TextView tvStateDesc, TextView tvTime,
      CustomDigitalClockView tvTimeCountdown, TextView tvYzm,
      TextView washCarDetailDiscountPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnCancel = btnCancel;
    this.btnLookMerchant = btnLookMerchant;
    this.classHeader = classHeader;
    this.imgCarType = imgCarType;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgState = imgState;
    this.llComplete = llComplete;
    this.llCompleteNo = llCompleteNo;
    this.llTop = llTop;
    this.mMultiStateView = mMultiStateView;
    this.refreshLayout = refreshLayout;
    this.rlCompleteTop = rlCompleteTop;
    this.rlPay = rlPay;
    this.rlPayBottom = rlPayBottom;
    this.rlPayingTop = rlPayingTop;
    this.slPay = slPay;
    this.trPriceItem = trPriceItem;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPaymentAt = tvPaymentAt;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
    this.tvTime = tvTime;
    this.tvTimeCountdown = tvTimeCountdown;
    this.tvYzm = tvYzm;
    this.washCarDetailDiscountPrice = washCarDetailDiscountPrice;
  }

  /**
   * The shown implementation stores the model, sets dirty flag 0x1, notifies property id 3 and
   * requests a rebind.
   */
  public abstract void setBaseModel(@Nullable OrderModel baseModel);

  @Nullable
  public OrderModel getBaseModel() {
    return mBaseModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCarWashOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object; every inflate overload ends here or at the other deprecated
   * overload, both with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityCarWashOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarWashOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_car_wash_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarWashOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root and false gives a tree with no parent, so no parent-based layout
   * parameters are applied.
   */
  @NonNull
  @Deprecated
  public static ActivityCarWashOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarWashOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_car_wash_order_details, null, false, component);
  }

  public static ActivityCarWashOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarWashOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_car_wash_order_details; ViewDataBinding.bind
    // does the lookup.
    return (ActivityCarWashOrderDetailsBinding)bind(component, view, R.layout.activity_car_wash_order_details);
  }
}
