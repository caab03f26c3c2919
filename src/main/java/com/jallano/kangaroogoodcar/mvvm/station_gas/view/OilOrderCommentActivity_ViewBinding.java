/*
 * Binds the activity's rating bar, text field and submit button from a view tree, and sends
 * debounced submit clicks to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that tree. unbind nulls the fields, detaches the click listener and can
 * run only once.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cdbhe.plib.widget.RatingBar;
import com.jallano.kangaroogoodcar.R;

public class OilOrderCommentActivity_ViewBinding implements Unbinder {
  private OilOrderCommentActivity target;

  private View btnSubmitView;

  @UiThread
  public OilOrderCommentActivity_ViewBinding(OilOrderCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilOrderCommentActivity_ViewBinding(final OilOrderCommentActivity target, View source) {
    this.target = target;

    View view;
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    // The view is looked up once and kept untyped, so it can serve both as the typed button field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    // Kept so that unbind can remove the click listener.
    btnSubmitView = view;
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
    OilOrderCommentActivity target = this.target;
    // target is cleared just below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.edt_content = null;
    target.btn_submit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
