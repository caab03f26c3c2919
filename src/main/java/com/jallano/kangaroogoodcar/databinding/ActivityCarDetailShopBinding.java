/*
 * Holds typed references to the views of the activity_car_detail_shop layout and one bindable
 * CarDetailModel. Static factories either inflate that layout or attach to a view that is already
 * inflated. Every factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id, and uses DataBindingUtil's default component when none is passed. A concrete
 * subclass supplies setBaseModel, which stores the model in mBaseModel and schedules the text
 * views to be refreshed from it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.custom.ExtendedWebView;
import com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel;
import com.kennyc.view.MultiStateView;

public abstract class ActivityCarDetailShopBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final RelativeLayout rlMoreDeploy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBannerIndex;

  @NonNull
  public final TextView tvDeploy;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final ExtendedWebView webView;

  /**
   * Written by the subclass's setBaseModel and read back unchanged by getBaseModel; null is
   * accepted.
   */
  @Bindable
  protected CarDetailModel mBaseModel;

  protected ActivityCarDetailShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, LinearLayout bottomView, RelativeLayout contentView, ImageView imgBack,
      ImageView imgShare, LinearLayout llBack, LinearLayout llPhone,
      MultiStateView mMultiStateView, RelativeLayout rlMoreDeploy, RelativeLayout rlTitle,
      TextView tvBannerIndex, TextView tvDeploy, TextView tvDetails, TextView tvPrice,
      TextView tvSalePrice, ExtendedWebView webView) {
    // _localFieldCount is the number of observable fields the base class may track for this
    // binding; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomView = bottomView;
    this.contentView = contentView;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.llBack = llBack;
    this.llPhone = llPhone;
    this.mMultiStateView = mMultiStateView;
    this.rlMoreDeploy = rlMoreDeploy;
    this.rlTitle = rlTitle;
    this.tvBannerIndex = tvBannerIndex;
    this.tvDeploy = tvDeploy;
    this.tvDetails = tvDetails;
    this.tvPrice = tvPrice;
    this.tvSalePrice = tvSalePrice;
    this.webView = webView;
  }

  /**
   * Set the model through this method rather than the field, because the implementation also marks
   * the binding dirty and requests a rebind.
   */
  public abstract void setBaseModel(@Nullable CarDetailModel baseModel);

  /**
   * Returns whatever was last stored and does not trigger a rebind.
   */
  @Nullable
  public CarDetailModel getBaseModel() {
    return mBaseModel;
  }

  /**
   * Inflates without a parent, so the root view takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCarDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, the root's layout params are generated from it; attachToRoot decides whether
   * the root is also added to that parent.
   */
  @NonNull
  public static ActivityCarDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarDetailShopBinding>inflateInternal(inflater, R.layout.activity_car_detail_shop, root, attachToRoot, component);
  }

  /**
   * A null root and a false attach flag match the one-argument inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityCarDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarDetailShopBinding>inflateInternal(inflater, R.layout.activity_car_detail_shop, null, false, component);
  }

  /**
   * Binds a view hierarchy that was already inflated from activity_car_detail_shop.
   */
  @NonNull
  public static ActivityCarDetailShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDetailShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding registered for this layout id.
    return (ActivityCarDetailShopBinding)bind(component, view, R.layout.activity_car_detail_shop);
  }
}
