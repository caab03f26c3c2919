package com.jallano.kangaroogoodcar.mvvm.coupon.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public final class CouponOverdueActivity_ViewBinding implements Unbinder {
  private CouponOverdueActivity target;

  private View view2131297022;

  /**
   * imgBack is looked up in the decor view, so setContentView must have run first.
   */
  public CouponOverdueActivity_ViewBinding(CouponOverdueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponOverdueActivity_ViewBinding(final CouponOverdueActivity target, View source) {
    this.target = target;

    View view;
    // Throws if imgBack is absent. The debouncing listener ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297022.setOnClickListener(null);
    view2131297022 = null;
  }
}
