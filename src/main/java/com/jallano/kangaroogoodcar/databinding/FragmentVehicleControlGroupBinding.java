/*
 * Holds typed references to the views of the vehicle-control fragment layout, plus three bindable
 * variables: a car-info model, a weather model and a View. The static inflate and bind factories
 * give the layout resource id and a binding component to ViewDataBinding, which returns the
 * binding object. Because this class is abstract, that object is an instance of a subclass, and it
 * passes every view into the protected constructor, which stores each one in a final field.
 * Callers first obtain a binding from a factory, then supply the variables through the abstract
 * setters and read them back through the getters.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdbhe.plib.widget.NoScrollGridView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.header.ClassicsHeader;
import com.jallano.kangaroogoodcar.mvvm.car.model.SmartCarInfo;
import com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so it is never instantiated directly. Code gets an instance from inflate or bind, and
 * the three variable setters must be provided by a subclass.
 */
public abstract class FragmentVehicleControlGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView accCloseText;

  @NonNull
  public final TextView accOpenText;

  @NonNull
  public final RelativeLayout accOpenView;

  @NonNull
  public final ImageView addCarImg;

  @NonNull
  public final ImageView bluetoothImg;

  @NonNull
  public final ImageView cancelDefencesImg;

  @NonNull
  public final TextView cancelDefencesText;

  @NonNull
  public final LinearLayout cancelDefencesView;

  @NonNull
  public final RelativeLayout carInfoView;

  @NonNull
  public final RelativeLayout carLicenseNumberView;

  @NonNull
  public final RelativeLayout carView;

  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final ImageView comingSoonImg;

  @NonNull
  public final ImageView findCarImg;

  @NonNull
  public final TextView findCarText;

  @NonNull
  public final LinearLayout findCarView;

  @NonNull
  public final ImageView gpsImg;

  @NonNull
  public final TextView gpsText;

  /**
   * Typed as NoScrollGridView, not a plain grid, so callers can use that widget's own members
   * directly.
   */
  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final ImageView icCarLockImg;

  @NonNull
  public final ImageView icFanImg;

  @NonNull
  public final ImageView icLeftBackDoorImg;

  @NonNull
  public final ImageView icLeftFrontDoorImg;

  @NonNull
  public final ImageView icRightBackDoorImg;

  @NonNull
  public final ImageView icRightFrontDoorImg;

  @NonNull
  public final ImageView icTrunkImg;

  @NonNull
  public final ImageView imgLeftBottomLine;

  @NonNull
  public final ImageView imgLeftTopLine;

  @NonNull
  public final ImageView imgRightBottomLine;

  @NonNull
  public final ImageView imgRightTopLine;

  @NonNull
  public final RelativeLayout leftBottomLine;

  @NonNull
  public final RelativeLayout leftTopLine;

  @NonNull
  public final LinearLayout llVehicleControl;

  @NonNull
  public final RelativeLayout managerView;

  @NonNull
  public final ImageView netTypeImg;

  @NonNull
  public final TextView netTypeText;

  @NonNull
  public final ImageView permissionImg;

  @NonNull
  public final ImageView refreshImg;

  /**
   * Both the refresh container and the ClassicsHeader below it are exposed, so callers can
   * configure each one separately.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rightBottomLine;

  @NonNull
  public final RelativeLayout rightTopLine;

  @NonNull
  public final RelativeLayout rlOnOff;

  /**
   * The scrolling container is a NestedScrollView, exposed like any other view for callers that
   * set scroll position.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView setUpDefencesImg;

  @NonNull
  public final TextView setUpDefencesText;

  @NonNull
  public final LinearLayout setUpDefencesView;

  @NonNull
  public final ImageView signalStrengthImg;

  @NonNull
  public final TextView signalStrengthText;

  @NonNull
  public final RelativeLayout tempView;

  @NonNull
  public final ImageView trunkImg;

  @NonNull
  public final TextView trunkText;

  @NonNull
  public final LinearLayout trunkView;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvSmartHardwareHint1;

  @NonNull
  public final TextView tvWeekdayLimit;

  @NonNull
  public final ImageView weatherImg;

  /**
   * Bindable variable that is null until a value is stored. getBaseModel simply returns whatever
   * it currently holds.
   */
  @Bindable
  protected SmartCarInfo mBaseModel;

  /**
   * Holds the weather model separately from the car model, so the two can be replaced
   * independently.
   */
  @Bindable
  protected WeatherModel mWeatherModel;

  /**
   * A View passed in as a binding variable, separate from the binding's root view.
   */
  @Bindable
  protected View mView;

  /**
   * The parameter order must match the order the subclass passes the views. Swapping two arguments
   * of the same type, such as two ImageViews, would still compile but would point fields at the
   * wrong views.
   */
  protected FragmentVehicleControlGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accCloseText, TextView accOpenText,
      RelativeLayout accOpenView, ImageView addCarImg, ImageView bluetoothImg,
      ImageView cancelDefencesImg, TextView cancelDefencesText, LinearLayout cancelDefencesView,
      RelativeLayout carInfoView, RelativeLayout carLicenseNumberView, RelativeLayout carView,
      ClassicsHeader classHeader, ImageView comingSoonImg, ImageView findCarImg,
      TextView findCarText, LinearLayout findCarView, ImageView gpsImg, TextView gpsText,
      NoScrollGridView gridView, ImageView icCarLockImg, ImageView icFanImg,
      ImageView icLeftBackDoorImg, ImageView icLeftFrontDoorImg, ImageView icRightBackDoorImg,
      ImageView icRightFrontDoorImg, ImageView icTrunkImg, ImageView imgLeftBottomLine,
      ImageView imgLeftTopLine, ImageView imgRightBottomLine, ImageView imgRightTopLine,
      RelativeLayout leftBottomLine, RelativeLayout leftTopLine, LinearLayout llVehicleControl,
      RelativeLayout managerView, ImageView netTypeImg, TextView netTypeText,
      ImageView permissionImg, ImageView refreshImg, SmartRefreshLayout refreshLayout,
      RelativeLayout rightBottomLine, RelativeLayout rightTopLine, RelativeLayout rlOnOff,
      NestedScrollView scrollView, ImageView setUpDefencesImg, TextView setUpDefencesText,
      LinearLayout setUpDefencesView, ImageView signalStrengthImg, TextView signalStrengthText,
      RelativeLayout tempView, ImageView trunkImg, TextView trunkText, LinearLayout trunkView,
      TextView tvCircle, TextView tvSmartHardwareHint1, TextView tvWeekdayLimit,
      ImageView weatherImg) {
    // Hands the component, root and local field count to ViewDataBinding before any field is set,
    // as Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.accCloseText = accCloseText;
    this.accOpenText = accOpenText;
    this.accOpenView = accOpenView;
    this.addCarImg = addCarImg;
    this.bluetoothImg = bluetoothImg;
    this.cancelDefencesImg = cancelDefencesImg;
    this.cancelDefencesText = cancelDefencesText;
    this.cancelDefencesView = cancelDefencesView;
    this.carInfoView = carInfoView;
    this.carLicenseNumberView = carLicenseNumberView;
    this.carView = carView;
    this.classHeader = classHeader;
    this.comingSoonImg = comingSoonImg;
    this.findCarImg = findCarImg;
    this.findCarText = findCarText;
    this.findCarView = findCarView;
    this.gpsImg = gpsImg;
    this.gpsText = gpsText;
    this.gridView = gridView;
    this.icCarLockImg = icCarLockImg;
    this.icFanImg = icFanImg;
    this.icLeftBackDoorImg = icLeftBackDoorImg;
    this.icLeftFrontDoorImg = icLeftFrontDoorImg;
    this.icRightBackDoorImg = icRightBackDoorImg;
    this.icRightFrontDoorImg = icRightFrontDoorImg;
    this.icTrunkImg = icTrunkImg;
    this.imgLeftBottomLine = imgLeftBottomLine;
    this.imgLeftTopLine = imgLeftTopLine;
    this.imgRightBottomLine = imgRightBottomLine;
    this.imgRightTopLine = imgRightTopLine;
    this.leftBottomLine = leftBottomLine;
    this.leftTopLine = leftTopLine;
    this.llVehicleControl = llVehicleControl;
    this.managerView = managerView;
    this.netTypeImg = netTypeImg;
    this.netTypeText = netTypeText;
    this.permissionImg = permissionImg;
    this.refreshImg = refreshImg;
    this.refreshLayout = refreshLayout;
    this.rightBottomLine = rightBottomLine;
    this.rightTopLine = rightTopLine;
    this.rlOnOff = rlOnOff;
    this.scrollView = scrollView;
    this.setUpDefencesImg = setUpDefencesImg;
    this.setUpDefencesText = setUpDefencesText;
    this.setUpDefencesView = setUpDefencesView;
    this.signalStrengthImg = signalStrengthImg;
    this.signalStrengthText = signalStrengthText;
    this.tempView = tempView;
    this.trunkImg = trunkImg;
    this.trunkText = trunkText;
    this.trunkView = trunkView;
    this.tvCircle = tvCircle;
    this.tvSmartHardwareHint1 = tvSmartHardwareHint1;
    this.tvWeekdayLimit = tvWeekdayLimit;
    this.weatherImg = weatherImg;
  }

  /**
   * Abstract, so the subclass decides what happens when the car model changes. Null is explicitly
   * allowed.
   */
  public abstract void setBaseModel(@Nullable SmartCarInfo baseModel);

  @Nullable
  public SmartCarInfo getBaseModel() {
    // Returns null before any base model has been set, so callers must check before using it.
    return mBaseModel;
  }

  /**
   * Weather counterpart of setBaseModel. Null is accepted here as well.
   */
  public abstract void setWeatherModel(@Nullable WeatherModel weatherModel);

  @Nullable
  public WeatherModel getWeatherModel() {
    // Null until a weather model is supplied.
    return mWeatherModel;
  }

  /**
   * Accepts a nullable View, which is stored apart from the layout's own views.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Returns the stored variable, not the binding's root. Use the inherited root accessor to get
    // the inflated layout.
    return mView;
  }

  /**
   * Common entry point when a parent is known. It delegates to the four-argument overload using
   * DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentVehicleControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_vehicle_control_group. The root gives layout parameters, and
    // attachToRoot controls whether the new view is added to it. For example, (inflater,
    // container, false) sizes the view for the container without adding it.
    return ViewDataBinding.<FragmentVehicleControlGroupBinding>inflateInternal(inflater, R.layout.fragment_vehicle_control_group, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, such as when the caller attaches the view itself later.
   */
  @NonNull
  public static FragmentVehicleControlGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the parent-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleControlGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated with no parent layout parameters and
    // is not attached anywhere.
    return ViewDataBinding.<FragmentVehicleControlGroupBinding>inflateInternal(inflater, R.layout.fragment_vehicle_control_group, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, instead of inflating a new one.
   */
  public static FragmentVehicleControlGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleControlGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id limits the lookup to this layout. The cast narrows the base ViewDataBinding
    // result to this binding type.
    return (FragmentVehicleControlGroupBinding)bind(component, view, R.layout.fragment_vehicle_control_group);
  }
}
