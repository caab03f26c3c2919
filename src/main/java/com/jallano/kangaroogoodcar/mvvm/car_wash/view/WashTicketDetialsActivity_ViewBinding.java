/*
 * Connects three views of the ticket-details screen to the activity's single onClick handler, and
 * detaches them again on unbind. The constructor looks up each view under the given root, keeps it
 * in a field and installs a debouncing listener. unbind may run only once, and it clears every
 * field.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public final class WashTicketDetialsActivity_ViewBinding implements Unbinder {
  private WashTicketDetialsActivity target;

  private View clickView1;

  private View clickView2;

  private View clickView3;

  public WashTicketDetialsActivity_ViewBinding(WashTicketDetialsActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WashTicketDetialsActivity_ViewBinding(final WashTicketDetialsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131297117, "method 'onClick'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explan, "method 'onClick'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_merchant, "method 'onClick'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
  }
}
