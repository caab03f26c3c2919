/*
 * Binds SmartCarManageActivity's refreshLayout and recyclerView fields to views from the layout,
 * and sets them back to null on unbind.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class SmartCarManageActivity_ViewBinding implements Unbinder {
  private SmartCarManageActivity target;

  public SmartCarManageActivity_ViewBinding(SmartCarManageActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SmartCarManageActivity_ViewBinding(SmartCarManageActivity target, View source) {
    this.target = target;

    // A missing view or a wrong view type makes this throw, with the quoted field name in the
    // message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmartCarManageActivity target = this.target;
    // Target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
