/*
 * Hooks OrderConfirmActivity's rl_coupon and back views up to its onClick via ButterKnife; the
 * constructor stores each found view so unbind() can strip the same listeners.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

/**
 * Routes clicks from two views to the activity's onClick. unbind() may run only once; a second
 * call throws.
 */
public final class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  private View clickView1;

  private View clickView2;

  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // The root defaults to the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if rl_coupon is absent under source, so construction fails
    // before any listener is set.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onClick'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Setting null drops the listener, and with it the captured activity, from each view.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
  }
}
