/*
 * Connects SettingPayPsdActivity's four input fields and two buttons to the views in its layout
 * and forwards clicks on both buttons to its onClick. The constructor looks up each id in the
 * given root view, which by default is the window's decor view. Utils fails if a view is missing
 * or has the wrong type. unbind clears the activity's fields and detaches the two listeners
 * through the views kept here.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class SettingPayPsdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws.
   */
  private SettingPayPsdActivity target;

  private View confirmBtnView;
  private View cdbGetBtnView;

  public SettingPayPsdActivity_ViewBinding(SettingPayPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPayPsdActivity_ViewBinding(final SettingPayPsdActivity target, View source) {
    this.target = target;

    View view;
    // The phone_num_edit id is bound as a TextView, which matches the field's declared type.
    target.phoneNumText = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNumText'", TextView.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    target.passwordAgainEdit = Utils.findRequiredViewAsType(source, R.id.password_again_edit, "field 'passwordAgainEdit'", EditText.class);
    // Looked up as a plain View and cast separately because the raw view is also needed for the
    // debounced listener and for unbind.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdb_get_btn, "field 'cdbGetBtn' and method 'onClick'");
    target.cdbGetBtn = Utils.castView(view, R.id.cdb_get_btn, "field 'cdbGetBtn'", Button.class);
    cdbGetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPayPsdActivity target = this.target;
    // A second call fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumText = null;
    target.codeEdit = null;
    target.passwordEdit = null;
    target.passwordAgainEdit = null;
    target.confirmBtn = null;
    target.cdbGetBtn = null;

    // Listeners are removed through the views kept here, since the activity's button fields are
    // already null.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cdbGetBtnView.setOnClickListener(null);
    cdbGetBtnView = null;
  }
}
