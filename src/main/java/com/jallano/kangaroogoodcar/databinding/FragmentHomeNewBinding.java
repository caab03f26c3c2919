/*
 * Holds final references to the views of the fragment_home_new layout, plus two bindable
 * variables: a UserInfoModel and a View. It also offers static factories that either inflate that
 * layout or bind to a hierarchy that is already inflated. Each view field is set once, by the
 * constructor, from views that a concrete subclass has already located. The setters are abstract,
 * so the subclass decides how a new value leads to a rebind, while the getters just return the
 * protected fields. Overloads without a component pass DataBindingUtil.getDefaultComponent() on,
 * and every factory ends in a ViewDataBinding helper given R.layout.fragment_home_new.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cdbhe.plib.widget.NoScrollGridView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.custom.ScrollScrollView;
import com.jallano.kangaroogoodcar.custom.header.ClassicsHeader;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeNewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final TextView barNum;

  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final LinearLayout conslayoutLocationSucceed;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgSerach;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llNumberRight;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final MultiStateView mMultiStateViewChild;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout messageView;

  @NonNull
  public final NoScrollGridView navGridView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlBackground;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final ScrollScrollView scrollView;

  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountShow;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPriceOfficial;

  @NonNull
  public final TextView tvPriceYfq;

  @NonNull
  public final TextView txOil;

  /**
   * Written by the concrete setUserInfo, which also raises a dirty bit and requests a rebind.
   * Assigning this field directly changes nothing on screen until some other change triggers a
   * bind pass.
   */
  @Bindable
  protected UserInfoModel mUserInfo;

  /**
   * Stored and returned only; the concrete binding's bind pass never reads it.
   */
  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * goes into the field of the same name. The subclass picks the views out of its bindings array,
   * so a wrong slot there hands this constructor the wrong view or fails at the subclass's cast.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, TextView barNum, ClassicsHeader classHeader,
      LinearLayout conslayoutLocationSucceed, ImageView imgBottom, ImageView imgSerach,
      ImageView imgSign, LinearLayout llActivity, LinearLayout llBackground,
      LinearLayout llNumberRight, LinearLayout llPrice, MultiStateView mMultiStateView,
      MultiStateView mMultiStateViewChild, RecyclerView mRecyclerView,
      RelativeLayout messageView, NoScrollGridView navGridView, SmartRefreshLayout refreshLayout,
      LinearLayout rlBackground, RelativeLayout rlPay, ScrollScrollView scrollView,
      TextView searchEdit, LinearLayout searchView, LinearLayout titleView,
      ImageView toolbarRightIcon, TextView tvAddress, TextView tvDiscount,
      TextView tvDiscountShow, TextView tvMore, TextView tvName, TextView tvNavigation,
      TextView tvPay, TextView tvPriceOfficial, TextView tvPriceYfq, TextView txOil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.barNum = barNum;
    this.classHeader = classHeader;
    this.conslayoutLocationSucceed = conslayoutLocationSucceed;
    this.imgBottom = imgBottom;
    this.imgSerach = imgSerach;
    this.imgSign = imgSign;
    this.llActivity = llActivity;
    this.llBackground = llBackground;
    this.llNumberRight = llNumberRight;
    this.llPrice = llPrice;
    this.mMultiStateView = mMultiStateView;
    this.mMultiStateViewChild = mMultiStateViewChild;
    this.mRecyclerView = mRecyclerView;
    this.messageView = messageView;
    this.navGridView = navGridView;
    this.refreshLayout = refreshLayout;
    this.rlBackground = rlBackground;
    this.rlPay = rlPay;
    this.scrollView = scrollView;
    this.searchEdit = searchEdit;
    this.searchView = searchView;
    this.titleView = titleView;
    this.toolbarRightIcon = toolbarRightIcon;
    this.tvAddress = tvAddress;
    this.tvDiscount = tvDiscount;
    this.tvDiscountShow = tvDiscountShow;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNavigation = tvNavigation;
    this.tvPay = tvPay;
    this.tvPriceOfficial = tvPriceOfficial;
    this.tvPriceYfq = tvPriceYfq;
    this.txOil = txOil;
  }

  /**
   * The concrete version stores the model, marks it dirty and requests a rebind, so barNum's text
   * and visibility follow it. Null is accepted.
   */
  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public UserInfoModel getUserInfo() {
    return mUserInfo;
  }

  /**
   * The concrete version only stores the value; no rebind follows.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller attaches the views later.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight through to inflateInternal together with this layout's
   * resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  /**
   * Wraps a hierarchy that was already inflated from fragment_home_new, using the default
   * component.
   */
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a FragmentHomeNewBinding.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
