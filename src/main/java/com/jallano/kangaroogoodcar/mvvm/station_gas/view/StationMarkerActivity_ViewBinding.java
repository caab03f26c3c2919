/*
 * Connects StationMarkerActivity's two bound fields to views in its layout by id, and clears them
 * again on unbind.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;

public class StationMarkerActivity_ViewBinding implements Unbinder {
  private StationMarkerActivity target;

  public StationMarkerActivity_ViewBinding(StationMarkerActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StationMarkerActivity_ViewBinding(StationMarkerActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has the wrong type; the string names the field in
    // that error.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    StationMarkerActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mapView = null;
  }
}
