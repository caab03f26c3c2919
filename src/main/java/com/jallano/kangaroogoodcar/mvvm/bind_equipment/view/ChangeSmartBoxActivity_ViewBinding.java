/*
 * Butter Knife binding for ChangeSmartBoxActivity. The constructor looks up the code field, the
 * password field and the confirm button, and routes taps on confirm and scan to target.onClick.
 * unbind clears the target's fields and both listeners, and may run only once.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class ChangeSmartBoxActivity_ViewBinding implements Unbinder {
  private ChangeSmartBoxActivity target;

  /**
   * Keeps the confirm button so unbind can remove its listener.
   */
  private View view7f090153;

  /**
   * Keeps the scan view; it is bound only for clicks, with no matching field on the activity.
   */
  private View view7f0905d2;

  public ChangeSmartBoxActivity_ViewBinding(ChangeSmartBoxActivity target) {
    // With this constructor the activity's decor view is the root used to look up every view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeSmartBoxActivity_ViewBinding(final ChangeSmartBoxActivity target, View source) {
    this.target = target;

    View view;
    target.qrCodeEdit = Utils.findRequiredViewAsType(source, R.id.qr_code_edit, "field 'qrCodeEdit'", EditText.class);
    // A required lookup: a layout without psd_edit fails here, before any listener is attached.
    target.psdEdit = Utils.findRequiredViewAsType(source, R.id.psd_edit, "field 'psdEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    view7f090153 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on confirm sends one change
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_img, "method 'onClick'");
    view7f0905d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeSmartBoxActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeEdit = null;
    target.psdEdit = null;
    target.confirmBtn = null;

    // Removing the listeners stops them from holding the activity after unbinding.
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f0905d2.setOnClickListener(null);
    view7f0905d2 = null;
  }
}
