/*
 * Connects AccountSecurityActivity to its views. It finds tv_password and the login-password,
 * payment-password and back views under a source view. Each of those three clickable views routes
 * its clicks to the activity's onClick through a DebouncingOnClickListener. unbind reverses this
 * by clearing the field and the listeners, and it works only once per instance.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View view7f0903bd;

  private View view7f090513;

  private View view7f0905f4;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the activity window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the failure message if the id is not found under source.
    target.tv_password = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tv_password'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_psd_view, "method 'onClick'");
    view7f0903bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_psd_view, "method 'onClick'");
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_account_back, "method 'onClick'");
    view7f0905f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // target is nulled below, so a second call to unbind throws here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_password = null;

    // Listeners are removed so these views no longer hold click handlers that reach back into the
    // activity.
    view7f0903bd.setOnClickListener(null);
    view7f0903bd = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f0905f4.setOnClickListener(null);
    view7f0905f4 = null;
  }
}
