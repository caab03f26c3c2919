/*
 * Connects AdCouponActivity's three bound fields and its click handler to views under a root view.
 * It looks up the lottie_advert layout, the bottom panel and the recycler view. It also attaches
 * debouncing listeners to btn_go, rl_view and ll_close that forward to onClick, and keeps those
 * three views so unbind can detach their listeners and null every field.
 */
package com.jallano.kangaroogoodcar.mvvm.update.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class AdCouponActivity_ViewBinding implements Unbinder {
  private AdCouponActivity target;

  private View view7f0900e1;

  private View view7f090366;

  private View view7f0905c3;

  @UiThread
  public AdCouponActivity_ViewBinding(AdCouponActivity target) {
    // The decor view root covers all content in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdCouponActivity_ViewBinding(final AdCouponActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with a message naming the field.
    target.lottie_advert = Utils.findRequiredViewAsType(source, R.id.lottie_advert, "field 'lottie_advert'", RelativeLayout.class);
    target.ll_view_bottom = Utils.findRequiredViewAsType(source, R.id.ll_view_bottom, "field 'll_view_bottom'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onClick'");
    view7f0900e1 = view;
    // Listeners ignore quick repeat taps, so btn_go cannot start the coupon page twice from a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_view, "method 'onClick'");
    view7f0905c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
    view7f090366 = view;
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
    AdCouponActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottie_advert = null;
    target.ll_view_bottom = null;
    target.recyclerView = null;

    // Listeners are removed before the view references are dropped, so the views stop pointing
    // back at the activity.
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0905c3.setOnClickListener(null);
    view7f0905c3 = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
  }
}
