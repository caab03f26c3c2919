/*
 * Fills the comment list activity's three view fields from its window and clears them on unbind.
 * The constructor throws if any required id is missing or has the wrong widget type.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;

public class StationCommentActivity_ViewBinding implements Unbinder {
  private StationCommentActivity target;

  public StationCommentActivity_ViewBinding(StationCommentActivity target) {
    // The activity form uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public StationCommentActivity_ViewBinding(StationCommentActivity target, View source) {
    this.target = target;

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StationCommentActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
