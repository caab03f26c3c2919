/*
 * Wires DeviceActivity's radar view and activation code text, and routes clicks on the unbind and
 * change-bind buttons to the activity's onClick. Both buttons are kept only as listener hosts, so
 * unbind can remove their listeners and clear the activity's fields.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.RadarView;

public class DeviceActivity_ViewBinding implements Unbinder {
  private DeviceActivity target;

  private View viewUnbindBtn;

  private View viewChangeBindBtn;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public DeviceActivity_ViewBinding(DeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceActivity_ViewBinding(final DeviceActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with a message naming the field if the layout lacks the id or the view
    // has a different type.
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'radarView'", RadarView.class);
    target.activationCodeText = Utils.findRequiredViewAsType(source, R.id.activation_code_text, "field 'activationCodeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unbind_btn, "method 'onClick'");
    viewUnbindBtn = view;
    // Debounced, so rapid repeat taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_bind_btn, "method 'onClick'");
    viewChangeBindBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radarView = null;
    target.activationCodeText = null;

    viewUnbindBtn.setOnClickListener(null);
    viewUnbindBtn = null;
    viewChangeBindBtn.setOnClickListener(null);
    viewChangeBindBtn = null;
  }
}
