/*
 * Wires the five views named in BalanceActivity's @OnClick list to its onClick method, and undoes
 * that on unbind. Each view is looked up as required and given a DebouncingOnClickListener that
 * forwards the clicked view to target.onClick. Each is also kept in a field so unbind can detach
 * its listener later. onClick then tells the views apart by id.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View view2131297022;

  private View view2131296595;

  private View view2131296425;

  private View view2131296430;

  private View view2131297584;

  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Uses the decor view as the root, so all five views must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // The first two lookups use numeric ids while the rest use R.id constants; all of them end up
    // with the same kind of forwarding listener.
    view = Utils.findRequiredView(source, 2131297022, "method 'onClick'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296595, "method 'onClick'");
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_card, "method 'onClick'");
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_record, "method 'onClick'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_record, "method 'onClick'");
    view2131297584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    // Throws on a second call, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching each listener drops that listener's captured reference to the activity.
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
  }
}
