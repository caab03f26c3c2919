/*
 * Links the gallery activity's view fields and close button to the views in its window. The
 * constructor looks up each required id, and it routes clicks on img_close to the activity's
 * onClick. unbind nulls the fields and detaches that click listener.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;

public class StationCardGalleryActivity_ViewBinding implements Unbinder {
  private StationCardGalleryActivity target;

  /**
   * Holds the close button so that unbind can remove its click listener later.
   */
  private View view2131297033;

  public StationCardGalleryActivity_ViewBinding(StationCardGalleryActivity target) {
    // The activity form uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public StationCardGalleryActivity_ViewBinding(final StationCardGalleryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.top_bg_view = Utils.findRequiredViewAsType(source, R.id.top_bg_view, "field 'top_bg_view'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    view2131297033 = view;
    // Clicks go through DebouncingOnClickListener, which suppresses rapid repeated clicks before
    // calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StationCardGalleryActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.rl_top = null;
    target.recyclerView = null;
    target.top_bg_view = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
  }
}
