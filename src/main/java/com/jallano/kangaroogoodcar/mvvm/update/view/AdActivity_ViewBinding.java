/*
 * Wires AdActivity's annotated fields and its onClick handler to views found under a root view.
 * The constructor looks up each view, stores it in the activity's fields, and attaches debouncing
 * listeners to ad_img, ll_close and btn_ok that all forward to AdActivity.onClick. It keeps those
 * three views so unbind can later detach the listeners and clear every reference.
 */
package com.jallano.kangaroogoodcar.mvvm.update.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class AdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the sign that bindings are already cleared.
   */
  private AdActivity target;

  private View view7f090063;

  private View view7f090366;

  private View view7f0900e5;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time instead of as a later
    // null.
    target.ad_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'ad_view'", RelativeLayout.class);
    target.notice_view = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'notice_view'", CardView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // ad_img is both a bound field and a click source, so it is looked up once as a plain View,
    // then cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.ad_img, "field 'ad_img' and method 'onClick'");
    target.ad_img = Utils.castView(view, R.id.ad_img, "field 'ad_img'", ImageView.class);
    view7f090063 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onClick, and
    // through it finish and routing, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
    view7f090366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    view7f0900e5 = view;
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
    AdActivity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_view = null;
    target.notice_view = null;
    target.scroll_view = null;
    target.ad_img = null;
    target.title_text = null;
    target.content_text = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it reachable.
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
