/*
 * Wires the activity to its inflated layout. The constructor stores three EditText views in the
 * activity's fields. It then attaches a debouncing listener to three clickable views, and each
 * listener forwards to the activity's single onClick, which can tell them apart only by the
 * clicked view. The clicked views are kept in fields so that unbind can take their listeners off
 * and null everything again. Binding must run after the content view is set, and unbind may run
 * only once.
 */
package com.jallano.kangaroogoodcar.mvvm.login.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

/**
 * Binds the WeChat registration screen's three inputs and three click handlers. unbind reverses
 * them.
 */
public class RegisterByWeChatActivity_ViewBinding implements Unbinder {
  private RegisterByWeChatActivity target;

  private View viewRegisterBack;

  private View viewCdbGetBtn;

  private View viewLoginBtn;

  public RegisterByWeChatActivity_ViewBinding(RegisterByWeChatActivity target) {
    // The window's decor view is the root that gets searched, so every id below must already be in
    // the inflated content. A missing id makes findRequiredView throw, and the quoted description
    // names the field or method being bound.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterByWeChatActivity_ViewBinding(final RegisterByWeChatActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNumEdit'", EditText.class);
    target.verificationCodeEdit = Utils.findRequiredViewAsType(source, R.id.verification_code_edit, "field 'verificationCodeEdit'", EditText.class);
    target.referralCodeEdit = Utils.findRequiredViewAsType(source, R.id.referral_code_edit, "field 'referralCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_back, "method 'onClick'");
    viewRegisterBack = view;
    // DebouncingOnClickListener ignores further clicks until the current one has passed through
    // the main thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdb_get_btn, "method 'onClick'");
    viewCdbGetBtn = view;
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
  }

  @Override
  public void unbind() {
    RegisterByWeChatActivity target = this.target;
    // A second call throws instead of silently returning, because target is cleared just below and
    // would be null then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumEdit = null;
    target.verificationCodeEdit = null;
    target.referralCodeEdit = null;

    // Each anonymous listener captured the activity, so detaching it keeps the views from holding
    // the activity through it. Nulling the fields then drops the views.
    viewRegisterBack.setOnClickListener(null);
    viewRegisterBack = null;
    viewCdbGetBtn.setOnClickListener(null);
    viewCdbGetBtn = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
  }
}
