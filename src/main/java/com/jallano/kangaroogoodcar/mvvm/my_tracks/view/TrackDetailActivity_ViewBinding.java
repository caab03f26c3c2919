/*
 * Connects TrackDetailActivity's annotated fields to views in its layout and routes clicks on the
 * status text and the delete button to its onClick. The constructor looks up each view by id,
 * casting those that fill a field and failing if a view is missing. unbind, which may run only
 * once, clears the fields and both click listeners.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.jallano.kangaroogoodcar.R;

public class TrackDetailActivity_ViewBinding implements Unbinder {
  private TrackDetailActivity target;

  /**
   * Both click views are kept so that unbind can detach their listeners.
   */
  private View statusTextView;

  private View deleteBtnView;

  public TrackDetailActivity_ViewBinding(TrackDetailActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TrackDetailActivity_ViewBinding(final TrackDetailActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.detailInfoView = Utils.findRequiredViewAsType(source, R.id.detail_info_view, "field 'detailInfoView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.status_text, "field 'statusText' and method 'onClick'");
    target.statusText = Utils.castView(view, R.id.status_text, "field 'statusText'", TextView.class);
    statusTextView = view;
    // Both listeners pass clicks to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", ImageView.class);
    // delete_btn has a click handler but no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.delete_btn, "method 'onClick'");
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrackDetailActivity target = this.target;
    // A binding can be cleared only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.detailInfoView = null;
    target.statusText = null;
    target.statusImg = null;

    // Detaching the listeners stops them from calling a target whose fields are now null.
    statusTextView.setOnClickListener(null);
    statusTextView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
