/*
 * Wires six views of CarWashOrderDetatilsActivity (btn_cancel, img_back, rl_pay, tv_next, tv_last,
 * btn_wash) to its single onClick via ButterKnife. Construction looks each one up under the root,
 * keeps it in clickView1 to clickView6 in that order and sets a debounced listener that forwards
 * the clicked view; unbind() clears the same six in the same order.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

/**
 * Routes clicks from six views to the activity's onClick. unbind() may run only once; a second
 * call throws.
 */
public final class CarWashOrderDetatilsActivity_ViewBinding implements Unbinder {
  private CarWashOrderDetatilsActivity target;

  private View clickView1;

  private View clickView2;

  private View clickView3;

  private View clickView4;

  private View clickView5;

  private View clickView6;

  public CarWashOrderDetatilsActivity_ViewBinding(CarWashOrderDetatilsActivity target) {
    // Uses the window's decor view as the root, so this form works only once the activity's
    // content view is set; before that the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CarWashOrderDetatilsActivity_ViewBinding(final CarWashOrderDetatilsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException with the id and "method
    // 'onClick'" in the message, so any layout this activity shows needs all six views.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    clickView1 = view;
    // The debouncing base class drops a click that arrives before the re-enable posted by the last
    // accepted click has run, so near-simultaneous taps on, say, rl_pay and btn_wash reach onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay, "method 'onClick'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last, "method 'onClick'");
    clickView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wash, "method 'onClick'");
    clickView6 = view;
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

    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;
  }
}
