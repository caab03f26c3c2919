/*
 * Attaches UnbindSmartBoxActivity's password field to the psd_edit view found under a root view.
 * unbind clears the field again, and a second unbind call throws.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class UnbindSmartBoxActivity_ViewBinding implements Unbinder {
  private UnbindSmartBoxActivity target;

  public UnbindSmartBoxActivity_ViewBinding(UnbindSmartBoxActivity target) {
    // The default root is the window's decor view, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public UnbindSmartBoxActivity_ViewBinding(UnbindSmartBoxActivity target, View source) {
    this.target = target;

    target.psdEdit = Utils.findRequiredViewAsType(source, R.id.psd_edit, "field 'psdEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    UnbindSmartBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psdEdit = null;
  }
}
