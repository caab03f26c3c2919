/*
 * Binds the activity's switch and web container from a view tree, routing switch clicks to onClick
 * through a debouncing listener; unbind clears both fields and the listener.
 */
package com.jallano.kangaroogoodcar.mvvm.voltage_monitor.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class VoltageMonitorActivity_ViewBinding implements Unbinder {
  private VoltageMonitorActivity target;

  private View unusualSwitchView;

  public VoltageMonitorActivity_ViewBinding(VoltageMonitorActivity target) {
    // Searches from the window's decor view, which holds the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public VoltageMonitorActivity_ViewBinding(final VoltageMonitorActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the text names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.unusual_switch, "field 'unusualSwitch' and method 'onClick'");
    target.unusualSwitch = Utils.castView(view, R.id.unusual_switch, "field 'unusualSwitch'", Switch.class);
    unusualSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoltageMonitorActivity target = this.target;
    // Unbinding twice fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unusualSwitch = null;
    target.webView = null;

    unusualSwitchView.setOnClickListener(null);
    unusualSwitchView = null;
  }
}
