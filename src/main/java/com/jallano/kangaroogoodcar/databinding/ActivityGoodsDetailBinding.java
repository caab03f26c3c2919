/*
 * Abstract binding for the activity_goods_detail layout. It exposes eleven views, including a
 * BGABanner, an ExtendedWebView, a NestedScrollView and a MultiStateView, as final fields, and it
 * holds one bindable GoodsDetailModel. The inflate overloads inflate the layout resource into a
 * new binding, while the bind overloads attach to a view that already exists. Overloads without a
 * component argument use DataBindingUtil's default component. The subclass implements setBaseModel
 * and fills the model's text into views that are not exposed here.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.custom.ExtendedWebView;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel;
import com.kennyc.view.MultiStateView;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button addShopCarBtn;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final ExtendedWebView webView;

  @Bindable
  protected GoodsDetailModel mBaseModel;

  /**
   * Takes views already resolved by the subclass from its bindings array. _localFieldCount is
   * forwarded to ViewDataBinding, and the shown subclass passes 0.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addShopCarBtn, BGABanner banner, LinearLayout bottomView, Button buyBtn,
      RelativeLayout contentView, MultiStateView mMultiStateView, TextView priceUnit,
      NestedScrollView scrollView, LinearLayout shareView, RelativeLayout titleView,
      ExtendedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShopCarBtn = addShopCarBtn;
    this.banner = banner;
    this.bottomView = bottomView;
    this.buyBtn = buyBtn;
    this.contentView = contentView;
    this.mMultiStateView = mMultiStateView;
    this.priceUnit = priceUnit;
    this.scrollView = scrollView;
    this.shareView = shareView;
    this.titleView = titleView;
    this.webView = webView;
  }

  /**
   * In the shown implementation, a null argument is allowed and binds null text to all five
   * product text views.
   */
  public abstract void setBaseModel(@Nullable GoodsDetailModel baseModel);

  @Nullable
  public GoodsDetailModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout params and
    // the result is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_goods_detail and returns the binding created for
    // that layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_goods_detail. Otherwise the binding found
    // for it has another type.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
