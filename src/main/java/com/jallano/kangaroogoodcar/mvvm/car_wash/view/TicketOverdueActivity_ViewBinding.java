/*
 * Binds TicketOverdueActivity's iv_back view to its onClick through ButterKnife and keeps the view
 * so unbind() can remove the listener.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

/**
 * Routes clicks from one view to the activity's onClick. unbind() may run only once; a second
 * call throws.
 */
public final class TicketOverdueActivity_ViewBinding implements Unbinder {
  private TicketOverdueActivity target;

  private View clickView1;

  public TicketOverdueActivity_ViewBinding(TicketOverdueActivity target) {
    // Uses the window decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TicketOverdueActivity_ViewBinding(final TicketOverdueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    clickView1 = view;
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
    // Once target is null the check above rejects any further call before clickView1, now null, is
    // touched.
    target = null;

    clickView1.setOnClickListener(null);
    clickView1 = null;
  }
}
