/*
 * Binds the activity's views and click handling. The constructor looks up each required view in
 * the given root and assigns it to the activity's fields. For the five views in the activity's
 * @OnClick, it installs a DebouncingOnClickListener that forwards to
 * CertificationActivity.onClick. The clickable views are kept here so that unbind can detach their
 * listeners. unbind clears every field and listener and may run only once.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cdbhe.plib.widget.BounceScrollView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.RoundImageView;
import com.kennyc.view.MultiStateView;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as its already-cleared marker.
   */
  private CertificationActivity target;

  /**
   * Held only so unbind can remove their listeners; re_upload_btn and vertification_status have no
   * field on the activity.
   */
  private View submitBtnView;
  private View bgFaceImgView;
  private View bgBackImgView;
  private View reUploadBtnView;
  private View verticationStatusView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the view is missing or has a
    // different type.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so quick repeated taps on submit reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.idNumEdit = Utils.findRequiredViewAsType(source, R.id.id_num_edit, "field 'idNumEdit'", EditText.class);
    target.auditView = Utils.findRequiredViewAsType(source, R.id.audit_view, "field 'auditView'", BounceScrollView.class);
    target.auditingView = Utils.findRequiredViewAsType(source, R.id.auditing_view, "field 'auditingView'", LinearLayout.class);
    target.auditFailureView = Utils.findRequiredViewAsType(source, R.id.audit_failure_view, "field 'auditFailureView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bg_face_img, "field 'bg_face_img' and method 'onClick'");
    target.bg_face_img = Utils.castView(view, R.id.bg_face_img, "field 'bg_face_img'", RoundImageView.class);
    bgFaceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_back_img, "field 'bg_back_img' and method 'onClick'");
    target.bg_back_img = Utils.castView(view, R.id.bg_back_img, "field 'bg_back_img'", RoundImageView.class);
    bgBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remark_text = Utils.findRequiredViewAsType(source, R.id.remark_text, "field 'remark_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_upload_btn, "method 'onClick'");
    reUploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached; the view itself is stored just for unbind.
    view = Utils.findRequiredView(source, R.id.vertification_status, "method 'onClick'");
    verticationStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.submitBtn = null;
    target.nameEdit = null;
    target.idNumEdit = null;
    target.auditView = null;
    target.auditingView = null;
    target.auditFailureView = null;
    target.bg_face_img = null;
    target.bg_back_img = null;
    target.remark_text = null;

    // Removing each listener drops the views' references to the activity through the forwarding
    // listeners.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    bgFaceImgView.setOnClickListener(null);
    bgFaceImgView = null;
    bgBackImgView.setOnClickListener(null);
    bgBackImgView = null;
    reUploadBtnView.setOnClickListener(null);
    reUploadBtnView = null;
    verticationStatusView.setOnClickListener(null);
    verticationStatusView = null;
  }
}
