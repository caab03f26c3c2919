/*
 * Exposes typed references to every view of the R.layout.activity_oil_new screen, plus one
 * bindable model slot, and offers static factories to get an instance. The inflate overloads
 * create the view tree, and bind wraps one that already exists. Both defer to ViewDataBinding,
 * which hands the views to the protected constructor of the concrete subclass. The view fields are
 * final and fixed after construction. mBaseModel changes only through the abstract setBaseModel
 * that the subclass supplies, and getBaseModel reads it back.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel;
import com.kennyc.view.MultiStateView;

public abstract class ActivityOilNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Typed as AppCompatEditText, so the element at this id in the layout must be that class or a
   * subclass for the constructor's cast to hold.
   */
  @NonNull
  public final AppCompatEditText edtPrice;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMoreDiscount;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgStation;

  @NonNull
  public final LinearLayout llCouponType1;

  /**
   * Despite the ll prefix, llCouponType2 and llCouponType3 are RelativeLayout, while llCouponType1
   * is a LinearLayout. Casting these two to LinearLayout would fail.
   */
  @NonNull
  public final RelativeLayout llCouponType2;

  @NonNull
  public final RelativeLayout llCouponType3;

  @NonNull
  public final LinearLayout llGun;

  @NonNull
  public final LinearLayout llRecycleview;

  /**
   * The m prefix does not mark a private member here; this is a public final view like its
   * siblings.
   */
  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final ImageView moreImgRedpackge;

  @NonNull
  public final ImageView moreImgSign;

  @NonNull
  public final LinearLayout newOilIcon;

  @NonNull
  public final TextView oilGb;

  @NonNull
  public final TextView oilNum;

  @NonNull
  public final TextView oilPrice;

  @NonNull
  public final RelativeLayout payBackground;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here recyclerViewGun and recyclerViewOil are plain RecyclerView. The same-named fields in
   * ActivityOilNew2Binding use StationOilGunView and StationOilNoView, so the two bindings cannot
   * be swapped for these fields.
   */
  @NonNull
  public final RecyclerView recyclerViewGun;

  @NonNull
  public final RecyclerView recyclerViewOil;

  @NonNull
  public final RelativeLayout rlActivityDisscount;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlDiscountTypeSelect;

  @NonNull
  public final RelativeLayout rlRedpackge;

  @NonNull
  public final RelativeLayout rlSelectGun;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView stationActivity;

  @NonNull
  public final TextView stationB;

  @NonNull
  public final TextView stationDetailActivityTitle;

  @NonNull
  public final TextView stationDetailNotify;

  @NonNull
  public final TextView stationDetailTime;

  @NonNull
  public final TextView stationDiscount;

  @NonNull
  public final ImageView stationNav;

  @NonNull
  public final RelativeLayout stationTop;

  @NonNull
  public final TextView tvActivityDisscount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponDeduction;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvDisscountType;

  @NonNull
  public final TextView tvECardBalance;

  @NonNull
  public final TextView tvGasname;

  @NonNull
  public final TextView tvGun;

  @NonNull
  public final TextView tvMainCardBalance;

  @NonNull
  public final TextView tvOilName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceYfq;

  @NonNull
  public final TextView tvRedpackge;

  @NonNull
  public final TextView tvRedpackgeDeduction;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectGun;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected StationDetailsModel mBaseModel;

  /**
   * Takes 57 views in field-name order and passes _localFieldCount to ViewDataBinding. mBaseModel
   * is not assigned here, so it starts as null.
   */
  protected ActivityOilNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, TextView confirmBtn, AppCompatEditText edtPrice, ImageView imgBack,
      ImageView imgMoreDiscount, ImageView imgRight, ImageView imgStation,
      LinearLayout llCouponType1, RelativeLayout llCouponType2, RelativeLayout llCouponType3,
      LinearLayout llGun, LinearLayout llRecycleview, MultiStateView mMultiStateView,
      ImageView moreImgRedpackge, ImageView moreImgSign, LinearLayout newOilIcon, TextView oilGb,
      TextView oilNum, TextView oilPrice, RelativeLayout payBackground, RecyclerView recyclerView,
      RecyclerView recyclerViewGun, RecyclerView recyclerViewOil,
      RelativeLayout rlActivityDisscount, RelativeLayout rlCoupon, RelativeLayout rlDiscountTypeSelect,
      RelativeLayout rlRedpackge, RelativeLayout rlSelectGun, RelativeLayout rlSign,
      NestedScrollView scrollView, TextView stationActivity, TextView stationB,
      TextView stationDetailActivityTitle, TextView stationDetailNotify, TextView stationDetailTime,
      TextView stationDiscount, ImageView stationNav, RelativeLayout stationTop,
      TextView tvActivityDisscount, TextView tvAddress, TextView tvCoupon, TextView tvCouponDeduction,
      TextView tvDeduction, TextView tvDisscountType, TextView tvECardBalance, TextView tvGasname,
      TextView tvGun, TextView tvMainCardBalance, TextView tvOilName, TextView tvPrice,
      TextView tvPriceYfq, TextView tvRedpackge, TextView tvRedpackgeDeduction, TextView tvSave,
      TextView tvSelectGun, TextView tvService, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.confirmBtn = confirmBtn;
    this.edtPrice = edtPrice;
    this.imgBack = imgBack;
    this.imgMoreDiscount = imgMoreDiscount;
    this.imgRight = imgRight;
    this.imgStation = imgStation;
    this.llCouponType1 = llCouponType1;
    this.llCouponType2 = llCouponType2;
    this.llCouponType3 = llCouponType3;
    this.llGun = llGun;
    this.llRecycleview = llRecycleview;
    this.mMultiStateView = mMultiStateView;
    this.moreImgRedpackge = moreImgRedpackge;
    this.moreImgSign = moreImgSign;
    this.newOilIcon = newOilIcon;
    this.oilGb = oilGb;
    this.oilNum = oilNum;
    this.oilPrice = oilPrice;
    this.payBackground = payBackground;
    this.recyclerView = recyclerView;
    this.recyclerViewGun = recyclerViewGun;
    this.recyclerViewOil = recyclerViewOil;
    this.rlActivityDisscount = rlActivityDisscount;
    this.rlCoupon = rlCoupon;
    this.rlDiscountTypeSelect = rlDiscountTypeSelect;
    this.rlRedpackge = rlRedpackge;
    this.rlSelectGun = rlSelectGun;
    this.rlSign = rlSign;
    this.scrollView = scrollView;
    this.stationActivity = stationActivity;
    this.stationB = stationB;
    this.stationDetailActivityTitle = stationDetailActivityTitle;
    this.stationDetailNotify = stationDetailNotify;
    this.stationDetailTime = stationDetailTime;
    this.stationDiscount = stationDiscount;
    this.stationNav = stationNav;
    this.stationTop = stationTop;
    this.tvActivityDisscount = tvActivityDisscount;
    this.tvAddress = tvAddress;
    this.tvCoupon = tvCoupon;
    this.tvCouponDeduction = tvCouponDeduction;
    this.tvDeduction = tvDeduction;
    this.tvDisscountType = tvDisscountType;
    this.tvECardBalance = tvECardBalance;
    this.tvGasname = tvGasname;
    this.tvGun = tvGun;
    this.tvMainCardBalance = tvMainCardBalance;
    this.tvOilName = tvOilName;
    this.tvPrice = tvPrice;
    this.tvPriceYfq = tvPriceYfq;
    this.tvRedpackge = tvRedpackge;
    this.tvRedpackgeDeduction = tvRedpackgeDeduction;
    this.tvSave = tvSave;
    this.tvSelectGun = tvSelectGun;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
  }

  /**
   * Only the subclass implements this. The base declares it so callers holding this type can still
   * set the model.
   */
  public abstract void setBaseModel(@Nullable StationDetailsModel baseModel);

  /**
   * Returns whatever setBaseModel last stored. The result is null if setBaseModel was never called
   * or was passed null.
   */
  @Nullable
  public StationDetailsModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static ActivityOilNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is false, root only lends layout
    // parameters, and the caller must add the returned tree itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOilNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOilNewBinding>inflateInternal(inflater, R.layout.activity_oil_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOilNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's own layout_ attributes cannot
    // resolve against a parent until the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOilNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOilNewBinding>inflateInternal(inflater, R.layout.activity_oil_new, null, false, component);
  }

  /**
   * No views are created here. The view must be the root of a tree already inflated from
   * R.layout.activity_oil_new.
   */
  public static ActivityOilNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOilNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast narrows it to the type tied to
    // R.layout.activity_oil_new.
    return (ActivityOilNewBinding)bind(component, view, R.layout.activity_oil_new);
  }
}
