/*
 * Binds the btn_sure view inside a CouponChoiceFragment's view to the fragment's onClick through a
 * debouncing listener, and unbind detaches that listener.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public final class CouponChoiceFragment_ViewBinding implements Unbinder {
  private CouponChoiceFragment target;

  private View view2131296492;

  public CouponChoiceFragment_ViewBinding(final CouponChoiceFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no btn_sure, so source must be the fragment's inflated layout.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Only one unbind is allowed; target is cleared first, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
