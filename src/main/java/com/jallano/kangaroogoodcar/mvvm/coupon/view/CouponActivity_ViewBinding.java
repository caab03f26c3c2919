/*
 * Wires two views of a CouponActivity, img_back and tv_explan, to the activity's onClick through
 * debouncing listeners, and undoes that in unbind. The constructor keeps each found view in a
 * field so unbind can later detach its listener; unbind may run only once.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public final class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View view2131297022;

  private View view2131298042;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the debouncing listener drops a click
    // that follows too closely on another.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explan, "method 'onClick'");
    view2131298042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here instead of touching view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
  }
}
