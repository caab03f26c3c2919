/*
 * Connects ChangePsdActivity's fields to the views in its layout and routes clicks on the confirm
 * and send-code buttons to its onClick; unbind undoes all of it. The constructor looks up each id
 * in the given root view, and Utils fails if a required view is missing or has the wrong type. The
 * one-argument form uses the window's decor view as that root. The two button views are kept so
 * that unbind can remove their listeners after it clears the activity's fields.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class ChangePsdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws.
   */
  private ChangePsdActivity target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View confirmBtnView;
  private View cdbGetBtnView;

  public ChangePsdActivity_ViewBinding(ChangePsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePsdActivity_ViewBinding(final ChangePsdActivity target, View source) {
    this.target = target;

    View view;
    target.old_psd_view = Utils.findRequiredViewAsType(source, R.id.old_psd_view, "field 'old_psd_view'", RelativeLayout.class);
    target.now_psd_edit = Utils.findRequiredViewAsType(source, R.id.now_psd_edit, "field 'now_psd_edit'", EditText.class);
    target.password_edit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'password_edit'", EditText.class);
    target.password_again_edit = Utils.findRequiredViewAsType(source, R.id.password_again_edit, "field 'password_again_edit'", EditText.class);
    // Looked up as a plain View and cast separately because the raw view is also needed for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to onClick, which
    // tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.set_psd_view = Utils.findRequiredViewAsType(source, R.id.set_psd_view, "field 'set_psd_view'", LinearLayout.class);
    target.phoneNumText = Utils.findRequiredViewAsType(source, R.id.phone_num_text, "field 'phoneNumText'", TextView.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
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
    ChangePsdActivity target = this.target;
    // A second call fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_psd_view = null;
    target.now_psd_edit = null;
    target.password_edit = null;
    target.password_again_edit = null;
    target.confirmBtn = null;
    target.set_psd_view = null;
    target.phoneNumText = null;
    target.codeEdit = null;
    target.cdbGetBtn = null;

    // Listeners are removed through the views kept here, since the activity's button fields are
    // already null.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cdbGetBtnView.setOnClickListener(null);
    cdbGetBtnView = null;
  }
}
