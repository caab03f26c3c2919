/*
 * Wires BusinessListActivity's ll_back, ll_oil, ll_map and ll_distance views to its onClick
 * through ButterKnife. The constructor finds each view under a root, stores it in its own field
 * and attaches a debounced listener that hands the tapped view to target.onClick; unbind() walks
 * the same four fields to detach them.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

/**
 * Routes clicks from four views to the activity's onClick. unbind() may run only once; a second
 * call throws.
 */
public final class BusinessListActivity_ViewBinding implements Unbinder {
  private BusinessListActivity target;

  private View clickView1;

  private View clickView2;

  private View clickView3;

  private View clickView4;

  public BusinessListActivity_ViewBinding(BusinessListActivity target) {
    // With no root given, views are looked up under the window's decor view, so setContentView
    // must already have run or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessListActivity_ViewBinding(final BusinessListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the id and "method 'onClick'" when the
    // layout lacks it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oil, "method 'onClick'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_map, "method 'onClick'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distance, "method 'onClick'");
    clickView4 = view;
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
    // Nulling target is what makes the check above fire on a second call; without it that call
    // would reach the already-nulled clickView1 and throw a NullPointerException instead.
    target = null;

    // Each anonymous listener captured target, so detaching it stops the view from keeping the
    // activity reachable.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
  }
}
