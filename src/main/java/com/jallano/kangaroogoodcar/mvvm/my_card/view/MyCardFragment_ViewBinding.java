/*
 * Wires the rl_my_card click of a MyCardFragment to its onClick. Unlike the activity binding, the
 * caller must pass the root view to search, since there is no window to fall back on.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public final class MyCardFragment_ViewBinding implements Unbinder {
  private MyCardFragment target;

  private View rlMyCardView;

  public MyCardFragment_ViewBinding(final MyCardFragment target, View source) {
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
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlMyCardView.setOnClickListener(null);
    rlMyCardView = null;
  }
}
