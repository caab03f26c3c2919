/*
 * Abstract binding for the activity_editor_address layout. It exposes nine of the layout's views
 * as final fields and holds one bindable AddressDetailModel. The static inflate overloads inflate
 * that layout resource into a new binding, and the bind overloads wrap a view that was already
 * inflated from it. Overloads that take no component pass DataBindingUtil's default component.
 * Subclasses implement setBaseModel, which stores the model that getBaseModel returns.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.jallano.kangaroogoodcar.custom.ShadowLayout;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressDetailModel;

public abstract class ActivityEditorAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final LinearLayout areaView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Switch defaultSwitch;

  @NonNull
  public final RelativeLayout defaultView;

  @NonNull
  public final EditText personEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final ShadowLayout slSave;

  @Bindable
  protected AddressDetailModel mBaseModel;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields to watch; the shown subclass passes 0.
   */
  protected ActivityEditorAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEdit, LinearLayout areaView, Button btnSave, Switch defaultSwitch,
      RelativeLayout defaultView, EditText personEdit, EditText phoneEdit, TextView regionText,
      ShadowLayout slSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.areaView = areaView;
    this.btnSave = btnSave;
    this.defaultSwitch = defaultSwitch;
    this.defaultView = defaultView;
    this.personEdit = personEdit;
    this.phoneEdit = phoneEdit;
    this.regionText = regionText;
    this.slSave = slSave;
  }

  /**
   * The shown implementation also accepts null. It then binds null text to every field and leaves
   * the default switch unchecked.
   */
  public abstract void setBaseModel(@Nullable AddressDetailModel baseModel);

  @Nullable
  public AddressDetailModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static ActivityEditorAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component. When attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_editor_address and returns the binding created
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityEditorAddressBinding>inflateInternal(inflater, R.layout.activity_editor_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditorAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated view is detached and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ActivityEditorAddressBinding>inflateInternal(inflater, R.layout.activity_editor_address, null, false, component);
  }

  public static ActivityEditorAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_editor_address. Another layout's root
    // would yield a different binding type.
    return (ActivityEditorAddressBinding)bind(component, view, R.layout.activity_editor_address);
  }
}
