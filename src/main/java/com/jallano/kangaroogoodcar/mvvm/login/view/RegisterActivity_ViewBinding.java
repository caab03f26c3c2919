/*
 * Fills RegisterActivity's annotated fields with views found under a root view, and sends clicks
 * on cdb_get_btn, user_protocol_text, login_btn and go_login_text to its onClick. Each clickable
 * view is also stored here, so unbind can later remove exactly the listeners it added. After
 * unbind, the activity's view fields are null, and a second unbind throws.
 */
package com.jallano.kangaroogoodcar.mvvm.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131296550;

  private View view2131298166;

  private View view2131297192;

  private View view2131296797;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks views up from the window's decor view, which contains them only once the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup names its field in the description string, which appears in the error
    // raised when the id is missing or the view has a different type.
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cdb_get_btn, "field 'cdbGetBtn' and method 'onClick'");
    target.cdbGetBtn = Utils.castView(view, R.id.cdb_get_btn, "field 'cdbGetBtn'", Button.class);
    view2131296550 = view;
    // Every listener forwards to the same onClick, which tells the views apart by id. The
    // debouncing wrapper drops rapid repeat clicks, so a quick double tap on the code button leads
    // to one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.verificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.verification_code_edit, "field 'verificationCodeEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    target.passwordAgainEdit = Utils.findRequiredViewAsType(source, R.id.password_again_edit, "field 'passwordAgainEdit'", EditText.class);
    // referralCodeEdit has no click handling; it is looked up only so its text can be read.
    target.referralCodeEdit = Utils.findRequiredViewAsType(source, R.id.referral_code_edit, "field 'referralCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_protocol_text, "field 'userProtocolText' and method 'onClick'");
    target.userProtocolText = Utils.castView(view, R.id.user_protocol_text, "field 'userProtocolText'", TextView.class);
    view2131298166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // go_login_text is bound for clicks only and has no field on the activity, so this class keeps
    // the only reference needed to detach its listener.
    view = Utils.findRequiredView(source, R.id.go_login_text, "method 'onClick'");
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Fails on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumEdit = null;
    target.cdbGetBtn = null;
    target.verificationCodeEdit = null;
    target.passwordEdit = null;
    target.passwordAgainEdit = null;
    target.referralCodeEdit = null;
    target.userProtocolText = null;
    target.loginBtn = null;

    // Detaching the four listeners stops these views from calling into an activity whose view
    // fields are now null.
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131298166.setOnClickListener(null);
    view2131298166 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
  }
}
