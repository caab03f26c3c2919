/*
 * Wires LoginActivity's annotated fields and its one onClick method to the views of the login
 * layout. Each view is found by id under source. A required view that is missing fails at once,
 * and the quoted descriptions name the field or method in the error. Eight clickable views each
 * get a DebouncingOnClickListener that forwards to target.onClick. Those views are kept so unbind
 * can remove the listeners, clear the fields and mark the binding as used up.
 */
package com.jallano.kangaroogoodcar.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

/**
 * Binds the login screen's views and its click handlers, all routed to the one onClick. unbind
 * reverses them.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as already cleared.
   */
  private LoginActivity target;
  /**
   * These eight references exist only so unbind can detach their listeners.
   */
  private View viewLoginBack;
  private View viewCdbGetBtn;
  private View viewLoginBtn;
  private View viewLoginTypeText;
  private View viewForgetPasswordText;
  private View viewGoRegisterText;
  private View viewWechatLoginImg;
  private View viewUserProtocolText;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginTitle = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'loginTitle'", TextView.class);
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNumEdit'", EditText.class);
    target.codeView = Utils.findRequiredView(source, R.id.code_view, "field 'codeView'");
    target.verificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.verification_code_edit, "field 'verificationCodeEdit'", EditText.class);
    // This button is both a field and a click source: it is found once, then cast, and the
    // description names both.
    view = Utils.findRequiredView(source, R.id.cdb_get_btn, "field 'cdbGetBtn' and method 'onClick'");
    target.cdbGetBtn = Utils.castView(view, R.id.cdb_get_btn, "field 'cdbGetBtn'", Button.class);
    viewCdbGetBtn = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the first
    // one's frame has finished. That applies to all views bound this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_type_text, "field 'loginTypeText' and method 'onClick'");
    target.loginTypeText = Utils.castView(view, R.id.login_type_text, "field 'loginTypeText'", TextView.class);
    viewLoginTypeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // login_back has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.login_back, "method 'onClick'");
    viewLoginBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_text, "method 'onClick'");
    viewForgetPasswordText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_register_text, "method 'onClick'");
    viewGoRegisterText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_login_img, "method 'onClick'");
    viewWechatLoginImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_protocol_text, "method 'onClick'");
    viewUserProtocolText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released from this point on.
    this.target = null;

    target.loginTitle = null;
    target.phoneNumEdit = null;
    target.codeView = null;
    target.verificationCodeEdit = null;
    target.cdbGetBtn = null;
    target.passwordEdit = null;
    target.loginTypeText = null;

    // Removing each listener drops the views' references to the activity through the forwarding
    // lambdas.
    viewLoginBack.setOnClickListener(null);
    viewLoginBack = null;
    viewCdbGetBtn.setOnClickListener(null);
    viewCdbGetBtn = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewLoginTypeText.setOnClickListener(null);
    viewLoginTypeText = null;
    viewForgetPasswordText.setOnClickListener(null);
    viewForgetPasswordText = null;
    viewGoRegisterText.setOnClickListener(null);
    viewGoRegisterText = null;
    viewWechatLoginImg.setOnClickListener(null);
    viewWechatLoginImg = null;
    viewUserProtocolText.setOnClickListener(null);
    viewUserProtocolText = null;
  }
}
