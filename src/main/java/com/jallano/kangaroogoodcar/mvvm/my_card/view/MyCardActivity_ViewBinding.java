/*
 * Binds MyCardActivity's rl_my_card view so its clicks reach the activity's onClick, and undoes
 * that on unbind. The one-argument constructor searches the window's decor view. After unbind runs
 * once, the view reference and its listener are released.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public final class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;

  /**
   * Kept only so unbind can detach the listener it set.
   */
  private View rlMyCardView;

  public MyCardActivity_ViewBinding(MyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_my_card, "method 'onClick'");
    rlMyCardView = view;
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

    rlMyCardView.setOnClickListener(null);
    rlMyCardView = null;
  }
}
