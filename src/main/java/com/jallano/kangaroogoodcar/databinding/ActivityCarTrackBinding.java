/*
 * Declares typed handles to the views of the activity_car_track layout together with two bindable
 * variables, a CarTrackModel and a View, and static methods that inflate or bind that layout and
 * cast the result to this type. Every view field is assigned once in the constructor and never
 * replaced. The subclass decides how setting a variable reaches the views, while the getters here
 * return what was last stored. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.OtherLayout;
import com.jallano.kangaroogoodcar.mvvm.car_track.model.CarTrackModel;

public abstract class ActivityCarTrackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blackViewLeft;

  @NonNull
  public final LinearLayout blackViewRight;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView carAddressText;

  @NonNull
  public final TextView carDistanceText;

  @NonNull
  public final TextView carLocationText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final OtherLayout layout;

  @NonNull
  public final com.amap.api.maps.MapView mapView;

  @NonNull
  public final TextView milesText;

  @NonNull
  public final TextView notFindCarText;

  @NonNull
  public final ImageView nowIndexImg;

  @NonNull
  public final LinearLayout nowIndexView;

  @NonNull
  public final TextView parkText;

  @NonNull
  public final TextView updateTimeText;

  /**
   * Model last stored by the subclass's setBaseModel; protected so the subclass can read it while
   * binding.
   */
  @Bindable
  protected CarTrackModel mBaseModel;

  /**
   * View last stored by the subclass's setView; getView returns it unchanged.
   */
  @Bindable
  protected View mView;

  /**
   * The first three arguments go to ViewDataBinding; the views follow in field order, and a
   * subclass must pass them in exactly that order.
   */
  protected ActivityCarTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blackViewLeft, LinearLayout blackViewRight, LinearLayout bottomView,
      TextView carAddressText, TextView carDistanceText, TextView carLocationText,
      TextView distanceText, OtherLayout layout, com.amap.api.maps.MapView mapView,
      TextView milesText, TextView notFindCarText, ImageView nowIndexImg,
      LinearLayout nowIndexView, TextView parkText, TextView updateTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackViewLeft = blackViewLeft;
    this.blackViewRight = blackViewRight;
    this.bottomView = bottomView;
    this.carAddressText = carAddressText;
    this.carDistanceText = carDistanceText;
    this.carLocationText = carLocationText;
    this.distanceText = distanceText;
    this.layout = layout;
    this.mapView = mapView;
    this.milesText = milesText;
    this.notFindCarText = notFindCarText;
    this.nowIndexImg = nowIndexImg;
    this.nowIndexView = nowIndexView;
    this.parkText = parkText;
    this.updateTimeText = updateTimeText;
  }

  /**
   * Implemented by the subclass, where storing the model also schedules a rebind.
   */
  public abstract void setBaseModel(@Nullable CarTrackModel baseModel);

  @Nullable
  public CarTrackModel getBaseModel() {
    return mBaseModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityCarTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCarTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_track, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCarTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_track, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_car_track instead of inflating a new one.
   */
  public static ActivityCarTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarTrackBinding)bind(component, view, R.layout.activity_car_track);
  }
}
