/*
 * Gives typed, final handles to the views of the oil order details screen, plus a nullable
 * OilOrderDetailsModel slot. Callers get an instance from inflate, which builds
 * R.layout.activity_oil_order_details, or from bind, which wraps a view already inflated from that
 * layout. Both paths go through ViewDataBinding, which returns an instance of a concrete subclass.
 * After that, the model is handed over with setBaseModel. The subclass stores it, marks the
 * binding dirty and schedules a text refresh. getBaseModel only returns the last stored value.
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
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderDetailsModel;
import com.kennyc.view.MultiStateView;

/**
 * The class is abstract so the subclass can supply setBaseModel and the binding logic. Every view
 * field is final and NonNull, so each is set once in the constructor and must exist in the layout.
 */
public abstract class ActivityOilOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComment;

  @NonNull
  public final Button btnCommentLook;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llPaymentAt;

  @NonNull
  public final LinearLayout llRefundOrderNo;

  @NonNull
  public final LinearLayout llStartAt;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final TextView rlAddress;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCommentContent;

  @NonNull
  public final RelativeLayout rlStation;

  @NonNull
  public final TextView tvAmountName;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvCouponDeduction;

  @NonNull
  public final TextView tvDeductionMoney;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDisscountType;

  @NonNull
  public final TextView tvGunNo;

  @NonNull
  public final TextView tvLeft6;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvOilFueling;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPaymentAt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceGun;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRedpackgeDeduction;

  @NonNull
  public final TextView tvRefundOrderNo;

  @NonNull
  public final TextView tvRefundSuccessful;

  @NonNull
  public final TextView tvStartAt;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View view;

  /**
   * Protected so the subclass can write it inside setBaseModel. Bindable marks it as a property
   * whose changes are announced through notifyPropertyChanged. It stays null until a model is set.
   */
  @Bindable
  protected OilOrderDetailsModel mBaseModel;

  /**
   * Receives every view already looked up and cast by the subclass, in the exact order of this
   * parameter list. _localFieldCount tells the base class how many observable fields it tracks,
   * and the subclass passes zero.
   */
  protected ActivityOilOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComment, Button btnCommentLook, Button btnPhone, Button cancelBtn, Button confirmBtn,
      RelativeLayout contentView, ImageView imgState, LinearLayout llComment, LinearLayout llOrderNumber,
      LinearLayout llPayType, LinearLayout llPaymentAt, LinearLayout llRefundOrderNo, LinearLayout llStartAt,
      MultiStateView mMultiStateView, TextView rlAddress, RelativeLayout rlBottom,
      RelativeLayout rlCommentContent, RelativeLayout rlStation, TextView tvAmountName, TextView tvCountPrice,
      TextView tvCouponDeduction, TextView tvDeductionMoney, TextView tvDiscountPrice, TextView tvDisscountType,
      TextView tvGunNo, TextView tvLeft6, TextView tvLeftName, TextView tvOilFueling, TextView tvPayType,
      TextView tvPaymentAt, TextView tvPrice, TextView tvPriceGun, TextView tvPriceUnit, TextView tvRealPrice,
      TextView tvRedpackgeDeduction, TextView tvRefundOrderNo, TextView tvRefundSuccessful, TextView tvStartAt,
      TextView tvState, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.btnCommentLook = btnCommentLook;
    this.btnPhone = btnPhone;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.contentView = contentView;
    this.imgState = imgState;
    this.llComment = llComment;
    this.llOrderNumber = llOrderNumber;
    this.llPayType = llPayType;
    this.llPaymentAt = llPaymentAt;
    this.llRefundOrderNo = llRefundOrderNo;
    this.llStartAt = llStartAt;
    this.mMultiStateView = mMultiStateView;
    this.rlAddress = rlAddress;
    this.rlBottom = rlBottom;
    this.rlCommentContent = rlCommentContent;
    this.rlStation = rlStation;
    this.tvAmountName = tvAmountName;
    this.tvCountPrice = tvCountPrice;
    this.tvCouponDeduction = tvCouponDeduction;
    this.tvDeductionMoney = tvDeductionMoney;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDisscountType = tvDisscountType;
    this.tvGunNo = tvGunNo;
    this.tvLeft6 = tvLeft6;
    this.tvLeftName = tvLeftName;
    this.tvOilFueling = tvOilFueling;
    this.tvPayType = tvPayType;
    this.tvPaymentAt = tvPaymentAt;
    this.tvPrice = tvPrice;
    this.tvPriceGun = tvPriceGun;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRealPrice = tvRealPrice;
    this.tvRedpackgeDeduction = tvRedpackgeDeduction;
    this.tvRefundOrderNo = tvRefundOrderNo;
    this.tvRefundSuccessful = tvRefundSuccessful;
    this.tvStartAt = tvStartAt;
    this.tvState = tvState;
    this.view = view;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind, so the views change on
   * the next binding pass rather than at once. Null is accepted and leads to null texts being
   * bound.
   */
  public abstract void setBaseModel(@Nullable OilOrderDetailsModel baseModel);

  @Nullable
  public OilOrderDetailsModel getBaseModel() {
    // Reads nothing back from the views; it reflects only the last setBaseModel call, or null
    // before any call.
    return mBaseModel;
  }

  @NonNull
  public static ActivityOilOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component so callers need not supply one. With
    // attachToRoot true, the inflated layout is added to root, following the usual LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this same layout id, so the result
    // always corresponds to R.layout.activity_oil_order_details.
    return ViewDataBinding.<ActivityOilOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_oil_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOilOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so a parent's layout params are not applied
    // to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOilOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_oil_order_details, null, false, component);
  }

  public static ActivityOilOrderDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one; the view must have been inflated from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOilOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the view, and the result is cast
    // to this class.
    return (ActivityOilOrderDetailsBinding)bind(component, view, R.layout.activity_oil_order_details);
  }
}
