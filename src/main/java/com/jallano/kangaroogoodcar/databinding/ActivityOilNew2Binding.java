/*
 * Holds typed references to the views of the R.layout.activity_oil_new2 screen and offers static
 * factories to get an instance. The inflate overloads build the view tree from that layout, while
 * bind wraps a tree that already exists. Both routes go through ViewDataBinding, which picks the
 * concrete subclass and passes the views it found into the protected constructor. After that,
 * callers read the public final fields directly, and none of them changes once set.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.station.view.StationOilGunView;
import com.jallano.kangaroogoodcar.home.station.view.StationOilNoView;
import com.kennyc.view.MultiStateView;

public abstract class ActivityOilNew2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llRecycleview;

  @NonNull
  public final TextView oilGb;

  @NonNull
  public final TextView oilNum;

  @NonNull
  public final TextView oilPrice;

  /**
   * This field is typed as StationOilGunView. The same-named field in ActivityOilNewBinding is a
   * RecyclerView, so code shared between the two screens cannot assume one type for it.
   */
  @NonNull
  public final StationOilGunView recyclerViewGun;

  @NonNull
  public final StationOilNoView recyclerViewOil;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView stationAc;

  @NonNull
  public final TextView stationAd;

  @NonNull
  public final TextView stationB;

  @NonNull
  public final TextView stationDetailNotify;

  @NonNull
  public final ImageView stationImg;

  @NonNull
  public final MultiStateView stationMulti;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final ImageView stationNavImg;

  @NonNull
  public final TextView stationNext;

  @NonNull
  public final TextView stationTime;

  @NonNull
  public final TextView tvPriceYfq;

  protected ActivityOilNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, ImageView imgBack, LinearLayout llRecycleview, TextView oilGb,
      TextView oilNum, TextView oilPrice, StationOilGunView recyclerViewGun,
      StationOilNoView recyclerViewOil, RelativeLayout rlTitle, TextView stationAc,
      TextView stationAd, TextView stationB, TextView stationDetailNotify, ImageView stationImg,
      MultiStateView stationMulti, TextView stationName, ImageView stationNavImg,
      TextView stationNext, TextView stationTime, TextView tvPriceYfq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.imgBack = imgBack;
    this.llRecycleview = llRecycleview;
    this.oilGb = oilGb;
    this.oilNum = oilNum;
    this.oilPrice = oilPrice;
    this.recyclerViewGun = recyclerViewGun;
    this.recyclerViewOil = recyclerViewOil;
    this.rlTitle = rlTitle;
    this.stationAc = stationAc;
    this.stationAd = stationAd;
    this.stationB = stationB;
    this.stationDetailNotify = stationDetailNotify;
    this.stationImg = stationImg;
    this.stationMulti = stationMulti;
    this.stationName = stationName;
    this.stationNavImg = stationNavImg;
    this.stationNext = stationNext;
    this.stationTime = stationTime;
    this.tvPriceYfq = tvPriceYfq;
  }

  @NonNull
  public static ActivityOilNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is false, root only supplies layout
    // parameters, and the caller must add the returned tree itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOilNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOilNew2Binding>inflateInternal(inflater, R.layout.activity_oil_new2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOilNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's own layout_ attributes have no
    // parent to resolve against until the caller adds the root somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOilNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOilNew2Binding>inflateInternal(inflater, R.layout.activity_oil_new2, null, false, component);
  }

  /**
   * No views are created here. The view must be the root of a tree already inflated from
   * R.layout.activity_oil_new2.
   */
  public static ActivityOilNew2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOilNew2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast narrows it to the type tied to the
    // layout id passed in.
    return (ActivityOilNew2Binding)bind(component, view, R.layout.activity_oil_new2);
  }
}
