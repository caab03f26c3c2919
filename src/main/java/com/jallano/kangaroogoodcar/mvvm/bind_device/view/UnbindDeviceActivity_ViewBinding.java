/*
 * Binds only the password field of UnbindDeviceActivity; no clicks are wired here because the
 * confirm action comes from the title bar.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class UnbindDeviceActivity_ViewBinding implements Unbinder {
  private UnbindDeviceActivity target;

  public UnbindDeviceActivity_ViewBinding(UnbindDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnbindDeviceActivity_ViewBinding(UnbindDeviceActivity target, View source) {
    this.target = target;

    target.psdEdit = Utils.findRequiredViewAsType(source, R.id.psd_edit, "field 'psdEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    UnbindDeviceActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psdEdit = null;
  }
}
