/*
 * Binds the views of CarSecurityActivity's layout into the activity's fields and routes clicks on
 * seven switches and three contact rows to the activity's single onClick method. The constructor
 * finds and casts the views and attaches the listeners, and unbind later reverses that work. The
 * binder keeps the activity and every clickable view so that unbind can clear them. Each instance
 * must be unbound at most once, because a second call throws.
 */
package com.jallano.kangaroogoodcar.mvvm.car_security.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

/**
 * The binder holds references to the activity and its views until unbind is called, so an instance
 * lives for one bind/unbind cycle.
 */
public class CarSecurityActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private CarSecurityActivity target;

  /**
   * The clickable views are kept here, not only on the activity, so unbind can detach their
   * listeners; the three contact row views exist only in this class.
   */
  private View outageRemindSwitchView;
  private View lowPowerRemindSwitchView;
  private View shakeRemindSwitchView;
  private View overSpeedRemindSwitchView;
  private View collideRemindSwitchView;
  private View rollRemindSwitchView;
  private View flameOutRemindSwitchView;
  private View emergencyContactPerson1View;
  private View emergencyContactPerson2View;
  private View emergencyContactPerson3View;

  /**
   * The window's decor view is used as the lookup root, so the activity's content view must
   * already be set or the required-view lookups below throw.
   */
  public CarSecurityActivity_ViewBinding(CarSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain text and layout fields are bound first; then each clickable view is found, cast into its
   * field if it has one, stored, and given a listener.
   */
  public CarSecurityActivity_ViewBinding(final CarSecurityActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has a different type, findRequiredViewAsType throws, and
    // the quoted description names the field in the error message.
    target.shakeRemindInfoText = Utils.findRequiredViewAsType(source, R.id.shake_remind_info_text, "field 'shakeRemindInfoText'", TextView.class);
    target.rollRemindInfoText = Utils.findRequiredViewAsType(source, R.id.roll_remind_info_text, "field 'rollRemindInfoText'", TextView.class);
    target.emergencyContactPersonView = Utils.findRequiredViewAsType(source, R.id.emergency_contact_person_view, "field 'emergencyContactPersonView'", LinearLayout.class);
    target.emergencyContactPerson1Text = Utils.findRequiredViewAsType(source, R.id.emergency_contact_person_1_text, "field 'emergencyContactPerson1Text'", TextView.class);
    target.emergencyContactPerson2Text = Utils.findRequiredViewAsType(source, R.id.emergency_contact_person_2_text, "field 'emergencyContactPerson2Text'", TextView.class);
    target.emergencyContactPerson3Text = Utils.findRequiredViewAsType(source, R.id.emergency_contact_person_3_text, "field 'emergencyContactPerson3Text'", TextView.class);
    // The view is looked up once and then cast, so the same instance serves both the switch field
    // and the click binding; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.outage_remind_switch, "field 'outageRemindSwitch' and method 'onClick'");
    target.outageRemindSwitch = Utils.castView(view, R.id.outage_remind_switch, "field 'outageRemindSwitch'", Switch.class);
    outageRemindSwitchView = view;
    // The debouncing listener drops a click that comes too soon after another click on any of
    // these views, so quick repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten views share this one handler, so the activity has to tell them apart by the
        // clicked view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.low_power_remind_switch, "field 'lowPowerRemindSwitch' and method 'onClick'");
    target.lowPowerRemindSwitch = Utils.castView(view, R.id.low_power_remind_switch, "field 'lowPowerRemindSwitch'", Switch.class);
    lowPowerRemindSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shake_remind_switch, "field 'shakeRemindSwitch' and method 'onClick'");
    target.shakeRemindSwitch = Utils.castView(view, R.id.shake_remind_switch, "field 'shakeRemindSwitch'", Switch.class);
    shakeRemindSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.over_speed_remind_switch, "field 'overSpeedRemindSwitch' and method 'onClick'");
    target.overSpeedRemindSwitch = Utils.castView(view, R.id.over_speed_remind_switch, "field 'overSpeedRemindSwitch'", Switch.class);
    overSpeedRemindSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collide_remind_switch, "field 'collideRemindSwitch' and method 'onClick'");
    target.collideRemindSwitch = Utils.castView(view, R.id.collide_remind_switch, "field 'collideRemindSwitch'", Switch.class);
    collideRemindSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.roll_remind_switch, "field 'rollRemindSwitch' and method 'onClick'");
    target.rollRemindSwitch = Utils.castView(view, R.id.roll_remind_switch, "field 'rollRemindSwitch'", Switch.class);
    rollRemindSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flame_out_remind_switch, "field 'flameOutRemindSwitch' and method 'onClick'");
    target.flameOutRemindSwitch = Utils.castView(view, R.id.flame_out_remind_switch, "field 'flameOutRemindSwitch'", Switch.class);
    flameOutRemindSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contact rows are only click targets, with no matching activity field, so only the
    // binder's own reference is kept.
    view = Utils.findRequiredView(source, R.id.emergency_contact_person_1_view, "method 'onClick'");
    emergencyContactPerson1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_contact_person_2_view, "method 'onClick'");
    emergencyContactPerson2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency_contact_person_3_view, "method 'onClick'");
    emergencyContactPerson3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the activity's fields can still be cleared after this.target is set
    // to null.
    CarSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so it no longer holds these views after teardown.
    target.shakeRemindInfoText = null;
    target.rollRemindInfoText = null;
    target.emergencyContactPersonView = null;
    target.emergencyContactPerson1Text = null;
    target.emergencyContactPerson2Text = null;
    target.emergencyContactPerson3Text = null;
    target.outageRemindSwitch = null;
    target.lowPowerRemindSwitch = null;
    target.shakeRemindSwitch = null;
    target.overSpeedRemindSwitch = null;
    target.collideRemindSwitch = null;
    target.rollRemindSwitch = null;
    target.flameOutRemindSwitch = null;

    // Listeners are removed because each anonymous listener refers to the activity; otherwise the
    // views would keep it reachable.
    outageRemindSwitchView.setOnClickListener(null);
    outageRemindSwitchView = null;
    lowPowerRemindSwitchView.setOnClickListener(null);
    lowPowerRemindSwitchView = null;
    shakeRemindSwitchView.setOnClickListener(null);
    shakeRemindSwitchView = null;
    overSpeedRemindSwitchView.setOnClickListener(null);
    overSpeedRemindSwitchView = null;
    collideRemindSwitchView.setOnClickListener(null);
    collideRemindSwitchView = null;
    rollRemindSwitchView.setOnClickListener(null);
    rollRemindSwitchView = null;
    flameOutRemindSwitchView.setOnClickListener(null);
    flameOutRemindSwitchView = null;
    emergencyContactPerson1View.setOnClickListener(null);
    emergencyContactPerson1View = null;
    emergencyContactPerson2View.setOnClickListener(null);
    emergencyContactPerson2View = null;
    emergencyContactPerson3View.setOnClickListener(null);
    emergencyContactPerson3View = null;
  }
}
