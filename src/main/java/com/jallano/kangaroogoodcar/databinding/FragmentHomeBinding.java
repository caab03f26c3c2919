/*
 * Declares the binding for the home layout: many views that the fragment reaches through public
 * fields, plus two bindable variables, a UserInfoModel and a View. The subclass supplies the
 * setters and the logic that writes user data into the views. In the shown subclass, only the
 * message badge text view depends on bound data. Each static inflate and bind overload ends in a
 * ViewDataBinding helper with R.layout.fragment_home, which builds that subclass. Callers then set
 * variables on the returned object and read views from its fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cdbhe.plib.widget.NoScrollGridView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.component.cardgallery.GravitySnapRecyclerView;
import com.jallano.kangaroogoodcar.custom.DragFloatActionButton;
import com.jallano.kangaroogoodcar.custom.ScrollScrollView;
import com.jallano.kangaroogoodcar.custom.header.ClassicsHeader;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final. It is set once in the constructor from the slot the
   * subclass maps, and is never reassigned.
   */
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final BGABanner bannerSpecialCar;

  /**
   * The only view whose content comes from bound data: its text and visibility follow the user's
   * message count.
   */
  @NonNull
  public final TextView barNum;

  /**
   * Custom refresh header type; the subclass casts its slot to this class and fails at
   * construction if the layout uses another type.
   */
  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final LinearLayout gasStation;

  @NonNull
  public final ImageView imgTopBgView;

  @NonNull
  public final RecyclerView installmentRecyclerView;

  @NonNull
  public final RelativeLayout installmentView;

  /**
   * An inner LinearLayout with its own id, separate from the root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView likeRecyclerView;

  /**
   * Holds the layout's root view, which mapBindings puts in slot 0.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llOilCrad;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSpecialCar;

  @NonNull
  public final TextView locationText;

  /**
   * Lottie animation views from the Airbnb Lottie library; the binding only holds them, and any
   * animation is started elsewhere.
   */
  @NonNull
  public final LottieAnimationView lottieAdvert;

  @NonNull
  public final DragFloatActionButton lottieSideLeft;

  @NonNull
  public final DragFloatActionButton lottieSideRight;

  @NonNull
  public final LottieAnimationView lottieSign;

  @NonNull
  public final LottieAnimationView lottieStation;

  @NonNull
  public final RelativeLayout messageView;

  @NonNull
  public final NoScrollGridView navGridView;

  @NonNull
  public final ImageView position2Img;

  @NonNull
  public final ImageView position3Img;

  @NonNull
  public final ImageView position4Img;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final LinearLayout rlOiling;

  @NonNull
  public final RelativeLayout rlTopBgView;

  /**
   * Custom scroll view type; like the other custom types, a wrong type in the layout fails at the
   * subclass's cast.
   */
  @NonNull
  public final ScrollScrollView scrollView;

  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final GravitySnapRecyclerView specialCarRecyclerView;

  @NonNull
  public final RelativeLayout specialCarView;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final ImageView toolbarRightIcon;

  /**
   * Declared as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View topBgView;

  @NonNull
  public final TextView tvOiling;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final View viewAdvert;

  /**
   * Read by executeBindings in the subclass to fill the message badge; null makes the badge hidden
   * with null text.
   */
  @Bindable
  protected UserInfoModel mUserInfo;

  /**
   * Stored by the subclass setter; no expression in the shown bindings reads it.
   */
  @Bindable
  protected View mView;

  /**
   * Parameters follow field order, not slot order; the subclass must pass each slot in this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, BGABanner bannerSpecialCar, TextView barNum, ClassicsHeader classHeader,
      LinearLayout gasStation, ImageView imgTopBgView, RecyclerView installmentRecyclerView,
      RelativeLayout installmentView, LinearLayout layout, RecyclerView likeRecyclerView,
      LinearLayout llBackground, LinearLayout llOilCrad, LinearLayout llService,
      LinearLayout llSpecialCar, TextView locationText, LottieAnimationView lottieAdvert,
      DragFloatActionButton lottieSideLeft, DragFloatActionButton lottieSideRight,
      LottieAnimationView lottieSign, LottieAnimationView lottieStation,
      RelativeLayout messageView, NoScrollGridView navGridView, ImageView position2Img,
      ImageView position3Img, ImageView position4Img, SmartRefreshLayout refreshLayout,
      RelativeLayout rlBackground, LinearLayout rlOiling, RelativeLayout rlTopBgView,
      ScrollScrollView scrollView, TextView searchEdit, LinearLayout searchView,
      GravitySnapRecyclerView specialCarRecyclerView, RelativeLayout specialCarView,
      LinearLayout titleView, ImageView toolbarRightIcon, View topBgView, TextView tvOiling,
      TextView tvStationName, TextView tvWords, View viewAdvert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerSpecialCar = bannerSpecialCar;
    this.barNum = barNum;
    this.classHeader = classHeader;
    this.gasStation = gasStation;
    this.imgTopBgView = imgTopBgView;
    this.installmentRecyclerView = installmentRecyclerView;
    this.installmentView = installmentView;
    this.layout = layout;
    this.likeRecyclerView = likeRecyclerView;
    this.llBackground = llBackground;
    this.llOilCrad = llOilCrad;
    this.llService = llService;
    this.llSpecialCar = llSpecialCar;
    this.locationText = locationText;
    this.lottieAdvert = lottieAdvert;
    this.lottieSideLeft = lottieSideLeft;
    this.lottieSideRight = lottieSideRight;
    this.lottieSign = lottieSign;
    this.lottieStation = lottieStation;
    this.messageView = messageView;
    this.navGridView = navGridView;
    this.position2Img = position2Img;
    this.position3Img = position3Img;
    this.position4Img = position4Img;
    this.refreshLayout = refreshLayout;
    this.rlBackground = rlBackground;
    this.rlOiling = rlOiling;
    this.rlTopBgView = rlTopBgView;
    this.scrollView = scrollView;
    this.searchEdit = searchEdit;
    this.searchView = searchView;
    this.specialCarRecyclerView = specialCarRecyclerView;
    this.specialCarView = specialCarView;
    this.titleView = titleView;
    this.toolbarRightIcon = toolbarRightIcon;
    this.topBgView = topBgView;
    this.tvOiling = tvOiling;
    this.tvStationName = tvStationName;
    this.tvWords = tvWords;
    this.viewAdvert = viewAdvert;
  }

  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public UserInfoModel getUserInfo() {
    return mUserInfo;
  }

  /**
   * The implementation only stores the value; it sets no dirty bit and requests no rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The helper inflates R.layout.fragment_home and returns the binding made for it; the type
    // argument only types the result.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached for the caller to add.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the helper built the binding for R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
