/*
 * Connects LogisticsMessageActivity's refreshLayout and recyclerView fields to their views and
 * clears them again on unbind.
 */
package com.jallano.kangaroogoodcar.mvvm.message.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class LogisticsMessageActivity_ViewBinding implements Unbinder {
  private LogisticsMessageActivity target;

  public LogisticsMessageActivity_ViewBinding(LogisticsMessageActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsMessageActivity_ViewBinding(LogisticsMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this id or the view has another type, so
    // the layout must keep both ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsMessageActivity target = this.target;
    // A second unbind has nothing left to clear and throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
