/*
 * Looks up the refresh layout and recycler view by id and assigns them to the activity's @BindView
 * fields; the one-argument constructor searches the window's decor view. unbind clears both
 * fields.
 */
package com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class SmartCarTrackActivity_ViewBinding implements Unbinder {
  private SmartCarTrackActivity target;

  public SmartCarTrackActivity_ViewBinding(SmartCarTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartCarTrackActivity_ViewBinding(SmartCarTrackActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmartCarTrackActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
