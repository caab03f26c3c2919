/*
 * Wires BindDeviceActivity's views and clicks. It looks up qrCodeEdit and confirmBtn in the source
 * view and routes clicks on the confirm button and the scan image to the activity's onClick. The
 * clickable views are kept so that unbind can detach their listeners and drop every reference.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class BindDeviceActivity_ViewBinding implements Unbinder {
  private BindDeviceActivity target;

  private View viewConfirmBtn;

  private View viewScanImg;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   */
  public BindDeviceActivity_ViewBinding(BindDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindDeviceActivity_ViewBinding(final BindDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.qrCodeEdit = Utils.findRequiredViewAsType(source, R.id.qr_code_edit, "field 'qrCodeEdit'", EditText.class);
    // Required lookup: a missing id fails with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    viewConfirmBtn = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // released, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_img, "method 'onClick'");
    viewScanImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindDeviceActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeEdit = null;
    target.confirmBtn = null;

    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
    viewScanImg.setOnClickListener(null);
    viewScanImg = null;
  }
}
