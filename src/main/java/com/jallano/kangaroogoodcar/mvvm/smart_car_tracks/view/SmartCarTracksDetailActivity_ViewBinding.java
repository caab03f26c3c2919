/*
 * Finds the map view and delete button by id and assigns them to the activity's fields, and routes
 * taps on the button to the activity's onClick through a debouncing listener that ignores rapid
 * repeat taps. unbind clears both fields and detaches that listener.
 */
package com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.jallano.kangaroogoodcar.R;

public class SmartCarTracksDetailActivity_ViewBinding implements Unbinder {
  private SmartCarTracksDetailActivity target;

  private View deleteBtnView;

  public SmartCarTracksDetailActivity_ViewBinding(SmartCarTracksDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartCarTracksDetailActivity_ViewBinding(final SmartCarTracksDetailActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    View view;
    target.delete_btn = Utils.castView(view = Utils.findRequiredView(source, R.id.delete_btn, "field 'delete_btn' and method 'onClick'"), R.id.delete_btn, "field 'delete_btn'", Button.class);
    // The button view is kept so unbind can remove its listener after the field is cleared.
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SmartCarTracksDetailActivity target = this.target;
    // Throws on a second unbind, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.delete_btn = null;

    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
