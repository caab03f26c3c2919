/*
 * Connects ForgetPasswordActivity's annotated fields to views under a root view and routes clicks
 * on confirm_btn, ll_right and back into its onClick. The constructor looks each view up by id and
 * assigns it to the activity's field. It also keeps the three clickable views in its own fields so
 * unbind can detach their listeners later. unbind works once: it nulls the activity's view fields
 * and every listener this class set.
 */
package com.jallano.kangaroogoodcar.mvvm.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view2131296595;

  private View view2131297166;

  private View view2131297117;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.passwordOld = Utils.findRequiredViewAsType(source, R.id.passwordOld, "field 'passwordOld'", EditText.class);
    target.passwordNew = Utils.findRequiredViewAsType(source, R.id.passwordNew, "field 'passwordNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    view2131296595 = view;
    // The debouncing wrapper suppresses rapid repeat clicks before passing the view to onClick,
    // whose switch on the id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_resetpwd = Utils.findRequiredViewAsType(source, R.id.tv_resetpwd, "field 'tv_resetpwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'll_right' and method 'onClick'");
    target.ll_right = Utils.castView(view, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // back has no field on the activity, but its view is still kept here so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is cleared before anything else, so a second unbind hits this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordOld = null;
    target.passwordNew = null;
    target.confirmBtn = null;
    target.tv_resetpwd = null;
    target.ll_right = null;
    target.tv_right = null;

    // Removing the listeners means these views no longer hold the anonymous classes that reference
    // the activity.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
  }
}
