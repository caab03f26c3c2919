/*
 * Looks up the refresh layout and list of a NearByGasStationActivity and stores them in its
 * fields. unbind clears them and throws if it is called again.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NearByGasStationActivity_ViewBinding implements Unbinder {
  private NearByGasStationActivity target;

  public NearByGasStationActivity_ViewBinding(NearByGasStationActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NearByGasStationActivity_ViewBinding(NearByGasStationActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297665, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297660, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NearByGasStationActivity target = this.target;
    // target is cleared first, so any second unbind ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
