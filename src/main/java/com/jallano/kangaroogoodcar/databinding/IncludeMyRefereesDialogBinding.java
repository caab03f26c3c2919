/*
 * Declares the typed holder for the referee dialog layout, exposing its avatar, confirm button,
 * title, nickname and identity views as final fields alongside one bindable MyTeamModel. All
 * inflate and bind overloads end in a ViewDataBinding call with
 * R.layout.include_my_referees_dialog, and subclasses must implement setBaseModel to push model
 * values into the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdbhe.plib.widget.CircleImageView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.my_team.model.MyTeamModel;

public abstract class IncludeMyRefereesDialogBinding extends ViewDataBinding {
  /**
   * Holds the model last given to setBaseModel and stays null until one is set; getBaseModel
   * returns it as is.
   */
  @Bindable
  protected MyTeamModel mBaseModel;

  @NonNull
  public final CircleImageView avatarImg;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView identityText;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView titleText;

  /**
   * Receives views already located by the subclass and keeps them; the three leading arguments go
   * to ViewDataBinding unchanged.
   */
  protected IncludeMyRefereesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImg, Button confirmBtn, TextView identityText, RelativeLayout layout,
      TextView nickNameText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.confirmBtn = confirmBtn;
    this.identityText = identityText;
    this.layout = layout;
    this.nickNameText = nickNameText;
    this.titleText = titleText;
  }

  @Nullable
  public MyTeamModel getBaseModel() {
    return mBaseModel;
  }

  public abstract void setBaseModel(@Nullable MyTeamModel baseModel);

  /**
   * Fills in the default binding component and delegates to the four-argument form; with
   * attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static IncludeMyRefereesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyRefereesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMyRefereesDialogBinding>inflateInternal(inflater, R.layout.include_my_referees_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is not added to any view
   * group.
   */
  @NonNull
  public static IncludeMyRefereesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyRefereesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMyRefereesDialogBinding>inflateInternal(inflater, R.layout.include_my_referees_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one; the view is expected to come from
   * include_my_referees_dialog, since that layout id is what the lookup uses.
   */
  public static IncludeMyRefereesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyRefereesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMyRefereesDialogBinding)bind(component, view, R.layout.include_my_referees_dialog);
  }
}
