/*
 * Connects OrderAllActivity's back image to its onClick through a debouncing listener. When no
 * root view is given, the image is looked up in the window's decor view. unbind removes that
 * listener and clears both stored references.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.view;

import android.view.View;

import com.jallano.kangaroogoodcar.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class OrderAllActivity_ViewBinding implements Unbinder {
  private OrderAllActivity target;

  private View view2131297117;

  public OrderAllActivity_ViewBinding(OrderAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderAllActivity_ViewBinding(final OrderAllActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if img_back is missing from source, so the layout must contain that
    // id.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderAllActivity target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // touching a cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297117.setOnClickListener(null);
    view2131297117 = null;
  }
}
