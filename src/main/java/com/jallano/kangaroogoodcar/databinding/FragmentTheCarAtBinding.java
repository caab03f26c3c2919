/*
 * Declares the binding for fragment_the_car_at. It has eighteen view fields that callers use
 * directly, plus three bindable variables that feed the layout: a WeatherModel, a CarInfoModel and
 * a View. The protected constructor fixes the views once, while the variables change through
 * abstract setters that FragmentTheCarAtBindingImpl implements. The getters return the last value
 * stored, which may be null. As with the other bindings, inflate creates a new tree from the
 * layout and bind wraps one that exists, each using DataBindingUtil's default component unless a
 * component is passed.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdbhe.plib.widget.NoScrollGridView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.header.ClassicsHeader;
import com.jallano.kangaroogoodcar.mvvm.car.model.CarInfoModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTheCarAtBinding extends ViewDataBinding {
  @NonNull
  public final TextView accText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView bindingStatusText;

  @NonNull
  public final ImageView carImg;

  /**
   * Panel that is visible when the car brand name is non-empty and gone otherwise, the opposite of
   * norCarView.
   */
  @NonNull
  public final LinearLayout carInfoView;

  @NonNull
  public final ClassicsHeader classHeader;

  /**
   * Panel that is visible only when the car brand name is empty or null, or when no CarInfoModel
   * is set. It is always the reverse of carInfoView.
   */
  @NonNull
  public final LinearLayout norCarView;

  @NonNull
  public final TextView preventionText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView remainLText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView signalImg;

  @NonNull
  public final TextView signalText;

  @NonNull
  public final NoScrollGridView smartHardware1Gv;

  @NonNull
  public final NoScrollGridView smartHardware2Gv;

  @NonNull
  public final TextView tvSmartHardwareHint1;

  @NonNull
  public final TextView tvWeekdayLimit;

  @NonNull
  public final ImageView weatherImg;

  @Bindable
  protected WeatherModel mWeatherModel;

  /**
   * Source of every car text, the brand logo and both panel visibilities. While it is null, those
   * texts are set to null and norCarView shows.
   */
  @Bindable
  protected CarInfoModel mBaseModel;

  /**
   * Set through id 2 in setVariable.
   */
  @Bindable
  protected View mView;

  /**
   * Parameters follow the field names in alphabetical order. The subclass supplies each one from
   * its own bindings slot and passes 0 for _localFieldCount.
   */
  protected FragmentTheCarAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accText, TextView addressText, TextView bindingStatusText, ImageView carImg,
      LinearLayout carInfoView, ClassicsHeader classHeader, LinearLayout norCarView,
      TextView preventionText, SmartRefreshLayout refreshLayout, TextView remainLText,
      NestedScrollView scrollView, ImageView signalImg, TextView signalText,
      NoScrollGridView smartHardware1Gv, NoScrollGridView smartHardware2Gv,
      TextView tvSmartHardwareHint1, TextView tvWeekdayLimit, ImageView weatherImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accText = accText;
    this.addressText = addressText;
    this.bindingStatusText = bindingStatusText;
    this.carImg = carImg;
    this.carInfoView = carInfoView;
    this.classHeader = classHeader;
    this.norCarView = norCarView;
    this.preventionText = preventionText;
    this.refreshLayout = refreshLayout;
    this.remainLText = remainLText;
    this.scrollView = scrollView;
    this.signalImg = signalImg;
    this.signalText = signalText;
    this.smartHardware1Gv = smartHardware1Gv;
    this.smartHardware2Gv = smartHardware2Gv;
    this.tvSmartHardwareHint1 = tvSmartHardwareHint1;
    this.tvWeekdayLimit = tvWeekdayLimit;
    this.weatherImg = weatherImg;
  }

  /**
   * Implementations store the value in mWeatherModel, which is what getWeatherModel returns.
   */
  public abstract void setWeatherModel(@Nullable WeatherModel weatherModel);

  @Nullable
  public WeatherModel getWeatherModel() {
    return mWeatherModel;
  }

  /**
   * Implementations store the value in mBaseModel, which is what getBaseModel returns.
   */
  public abstract void setBaseModel(@Nullable CarInfoModel baseModel);

  @Nullable
  public CarInfoModel getBaseModel() {
    return mBaseModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FragmentTheCarAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheCarAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent overload below, both keyed to the
    // fragment_the_car_at resource.
    return ViewDataBinding.<FragmentTheCarAtBinding>inflateInternal(inflater, R.layout.fragment_the_car_at, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheCarAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheCarAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentTheCarAtBinding>inflateInternal(inflater, R.layout.fragment_the_car_at, null, false, component);
  }

  public static FragmentTheCarAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheCarAtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_the_car_at tree. The cast narrows the result to this
    // binding type.
    return (FragmentTheCarAtBinding)bind(component, view, R.layout.fragment_the_car_at);
  }
}
