/*
 * Attaches the same debouncing listener to five views of the verification activity, and every
 * listener calls its single onClick with the clicked view. The views are kept in fields only so
 * unbind can detach those listeners again. Nothing is written into the activity itself, which is
 * why unbind has no fields to clear there. The constructor must run after the layout is inflated,
 * and unbind at most once.
 */
package com.jallano.kangaroogoodcar.mvvm.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

/**
 * Binds the five click handlers of the verification code screen; its views are read through the
 * Kotlin synthetic properties, so no field is bound. unbind clears the listeners.
 */
public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  private View viewVeridicationBack;

  private View viewVerificationPasswordBtn;

  private View viewVerificationPasswordDisplay;

  private View viewVerificationConfirmPasswordDisplay;

  private View viewVerificationCodeDown;

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    // The one-argument form searches the window's decor view, so it is valid only once the
    // activity's content view exists.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    // Every view is required. If one id is missing from the layout, construction throws at that
    // point, and the views after it get no listener.
    view = Utils.findRequiredView(source, R.id.veridication_back, "method 'onClick'");
    viewVeridicationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners make the same call, so the clicked view's id is the only thing that
        // distinguishes back, password, both display toggles and the code button.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_password_btn, "method 'onClick'");
    viewVerificationPasswordBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_password_display, "method 'onClick'");
    viewVerificationPasswordDisplay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_confirm_password_display, "method 'onClick'");
    viewVerificationConfirmPasswordDisplay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_code_down, "method 'onClick'");
    viewVerificationCodeDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is checked and cleared without a local copy, since nothing below reads it. A second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // The views may outlive the activity. Removing the listeners drops the references to it that
    // each anonymous listener holds.
    viewVeridicationBack.setOnClickListener(null);
    viewVeridicationBack = null;
    viewVerificationPasswordBtn.setOnClickListener(null);
    viewVerificationPasswordBtn = null;
    viewVerificationPasswordDisplay.setOnClickListener(null);
    viewVerificationPasswordDisplay = null;
    viewVerificationConfirmPasswordDisplay.setOnClickListener(null);
    viewVerificationConfirmPasswordDisplay = null;
    viewVerificationCodeDown.setOnClickListener(null);
    viewVerificationCodeDown = null;
  }
}
