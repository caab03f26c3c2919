/*
 * Wires MaintenanceModeActivity's @BindView fields: the constructors look up the refresh layout
 * and the recycler view by id in the given root view, which defaults to the window's decor view,
 * and unbind clears them again.
 */
package com.jallano.kangaroogoodcar.mvvm.maintenance_mode.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class MaintenanceModeActivity_ViewBinding implements Unbinder {
  private MaintenanceModeActivity target;

  public MaintenanceModeActivity_ViewBinding(MaintenanceModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceModeActivity_ViewBinding(MaintenanceModeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaintenanceModeActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
