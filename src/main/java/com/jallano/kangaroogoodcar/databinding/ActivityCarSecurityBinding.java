/*
 * Holds typed references to the views of the activity_car_security layout: seven reminder
 * switches, two reminder info texts, and three emergency contact rows with their texts and an
 * enclosing layout. It also holds two bindable variables, a CarSecurityModel and a View. The
 * variable setters are abstract and left to a subclass, while the getters return the stored
 * fields. Static factories inflate the layout or bind an existing view, passing the layout id to
 * ViewDataBinding and using DataBindingUtil's default component when none is given.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_security.model.CarSecurityModel;

public abstract class ActivityCarSecurityBinding extends ViewDataBinding {
  @NonNull
  public final Switch collideRemindSwitch;

  @NonNull
  public final TextView emergencyContactPerson1Text;

  @NonNull
  public final RelativeLayout emergencyContactPerson1View;

  @NonNull
  public final TextView emergencyContactPerson2Text;

  @NonNull
  public final RelativeLayout emergencyContactPerson2View;

  @NonNull
  public final TextView emergencyContactPerson3Text;

  @NonNull
  public final RelativeLayout emergencyContactPerson3View;

  @NonNull
  public final LinearLayout emergencyContactPersonView;

  @NonNull
  public final Switch flameOutRemindSwitch;

  @NonNull
  public final Switch lowPowerRemindSwitch;

  @NonNull
  public final Switch outageRemindSwitch;

  @NonNull
  public final Switch overSpeedRemindSwitch;

  @NonNull
  public final TextView rollRemindInfoText;

  @NonNull
  public final Switch rollRemindSwitch;

  @NonNull
  public final TextView shakeRemindInfoText;

  @NonNull
  public final Switch shakeRemindSwitch;

  /**
   * Returned unchanged by getBaseModel; written through setBaseModel.
   */
  @Bindable
  protected CarSecurityModel mBaseModel;

  /**
   * A bindable View variable declared by the layout, distinct from the inflated root that getRoot
   * returns.
   */
  @Bindable
  protected View mView;

  /**
   * Views are assigned in parameter order, and several parameters share a type, so swapping two
   * switches or two texts would still compile; as final fields the references stay fixed for the
   * binding's life.
   */
  protected ActivityCarSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch collideRemindSwitch, TextView emergencyContactPerson1Text,
      RelativeLayout emergencyContactPerson1View, TextView emergencyContactPerson2Text,
      RelativeLayout emergencyContactPerson2View, TextView emergencyContactPerson3Text,
      RelativeLayout emergencyContactPerson3View, LinearLayout emergencyContactPersonView,
      Switch flameOutRemindSwitch, Switch lowPowerRemindSwitch, Switch outageRemindSwitch,
      Switch overSpeedRemindSwitch, TextView rollRemindInfoText, Switch rollRemindSwitch,
      TextView shakeRemindInfoText, Switch shakeRemindSwitch) {
    // _localFieldCount is the number of observable fields the base class can track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.collideRemindSwitch = collideRemindSwitch;
    this.emergencyContactPerson1Text = emergencyContactPerson1Text;
    this.emergencyContactPerson1View = emergencyContactPerson1View;
    this.emergencyContactPerson2Text = emergencyContactPerson2Text;
    this.emergencyContactPerson2View = emergencyContactPerson2View;
    this.emergencyContactPerson3Text = emergencyContactPerson3Text;
    this.emergencyContactPerson3View = emergencyContactPerson3View;
    this.emergencyContactPersonView = emergencyContactPersonView;
    this.flameOutRemindSwitch = flameOutRemindSwitch;
    this.lowPowerRemindSwitch = lowPowerRemindSwitch;
    this.outageRemindSwitch = outageRemindSwitch;
    this.overSpeedRemindSwitch = overSpeedRemindSwitch;
    this.rollRemindInfoText = rollRemindInfoText;
    this.rollRemindSwitch = rollRemindSwitch;
    this.shakeRemindInfoText = shakeRemindInfoText;
    this.shakeRemindSwitch = shakeRemindSwitch;
  }

  /**
   * Use this setter rather than the protected field, because writing the field alone does not
   * request a rebind.
   */
  public abstract void setBaseModel(@Nullable CarSecurityModel baseModel);

  @Nullable
  public CarSecurityModel getBaseModel() {
    return mBaseModel;
  }

  /**
   * Sets the layout's view variable; it has nothing to do with the root returned by getRoot.
   */
  public abstract void setView(@Nullable View view);

  /**
   * Returns the stored variable, which stays null until a view is set.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Inflates with no parent container, so the root takes no layout params from one and is not
   * attached.
   */
  @NonNull
  public static ActivityCarSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, its layout params apply to the root; attachToRoot controls whether the root is
   * also added to that parent.
   */
  @NonNull
  public static ActivityCarSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarSecurityBinding>inflateInternal(inflater, R.layout.activity_car_security, root, attachToRoot, component);
  }

  /**
   * A null root and a false attach flag match the one-argument inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityCarSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarSecurityBinding>inflateInternal(inflater, R.layout.activity_car_security, null, false, component);
  }

  /**
   * Binds a hierarchy that was already inflated from activity_car_security.
   */
  @NonNull
  public static ActivityCarSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base class returning the binding registered for this layout id.
    return (ActivityCarSecurityBinding)bind(component, view, R.layout.activity_car_security);
  }
}
