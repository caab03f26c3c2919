/*
 * Declares typed handles for the views of the car wash pay layout, including a WebView and a
 * MultiStateView, along with a bindable CarDetailModel variable and the static entry points for
 * R.layout.activity_car_wash_pay. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind and cast the result. A subclass passes the views to the
 * constructor and implements setBaseModel; getBaseModel returns the stored field.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel;
import com.kennyc.view.MultiStateView;

public abstract class ActivityCarWashPayBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgPayLeft;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final ImageView imgWechatLeft;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final RelativeLayout payBottom;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout washCarPayDown;

  @NonNull
  public final TextView washCarPayDownTv;

  @NonNull
  public final ImageView washPayBack;

  @NonNull
  public final TextView washPayName;

  @NonNull
  public final TextView washPayType;

  @NonNull
  public final WebView webView;

  /**
   * This is written only through the subclass's setBaseModel, so it is null until that runs.
   */
  @Bindable
  protected CarDetailModel mBaseModel;

  /**
   * Each view is assigned once here. The caller must keep this parameter order, because five
   * parameters are ImageViews, four are TextViews and three are RelativeLayouts, and a swapped
   * pair of the same type would compile unnoticed.
   */
  protected ActivityCarWashPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmBtn, ImageView imgAlipay, ImageView imgPayLeft, ImageView imgWechat,
      ImageView imgWechatLeft, LinearLayout llPayType, MultiStateView mMultiStateView,
      RelativeLayout payBottom, RelativeLayout rlAliPay, RelativeLayout rlWechat, TextView tvPrice,
      LinearLayout washCarPayDown, TextView washCarPayDownTv, ImageView washPayBack,
      TextView washPayName, TextView washPayType, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.imgAlipay = imgAlipay;
    this.imgPayLeft = imgPayLeft;
    this.imgWechat = imgWechat;
    this.imgWechatLeft = imgWechatLeft;
    this.llPayType = llPayType;
    this.mMultiStateView = mMultiStateView;
    this.payBottom = payBottom;
    this.rlAliPay = rlAliPay;
    this.rlWechat = rlWechat;
    this.tvPrice = tvPrice;
    this.washCarPayDown = washCarPayDown;
    this.washCarPayDownTv = washCarPayDownTv;
    this.washPayBack = washPayBack;
    this.washPayName = washPayName;
    this.washPayType = washPayType;
    this.webView = webView;
  }

  /**
   * Implementations are expected to store the model in mBaseModel, which getBaseModel returns.
   */
  public abstract void setBaseModel(@Nullable CarDetailModel baseModel);

  @Nullable
  public CarDetailModel getBaseModel() {
    return mBaseModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCarWashPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarWashPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarWashPayBinding>inflateInternal(inflater, R.layout.activity_car_wash_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarWashPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with false gives a tree with no parent, so no parent-based layout parameters
   * apply.
   */
  @NonNull
  @Deprecated
  public static ActivityCarWashPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarWashPayBinding>inflateInternal(inflater, R.layout.activity_car_wash_pay, null, false, component);
  }

  public static ActivityCarWashPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarWashPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_car_wash_pay; the lookup is done by
    // ViewDataBinding.bind.
    return (ActivityCarWashPayBinding)bind(component, view, R.layout.activity_car_wash_pay);
  }
}
