/*
 * Finds DrivingFenceActivity's annotated views under a root view, assigns them to its fields, and
 * routes clicks on the confirm text to the Activity's onClick. The one-argument constructor uses
 * the window's decor view as the root. unbind nulls all five fields, removes the click listener
 * and may be called only once.
 */
package com.jallano.kangaroogoodcar.mvvm.electron_fence.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.jallano.kangaroogoodcar.R;

public class DrivingFenceActivity_ViewBinding implements Unbinder {
  private DrivingFenceActivity target;

  /**
   * Stored so that unbind can remove the click listener from the same view.
   */
  private View view2131296597;

  public DrivingFenceActivity_ViewBinding(DrivingFenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrivingFenceActivity_ViewBinding(final DrivingFenceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the root has no view with this id.
    view = Utils.findRequiredView(source, R.id.confirm_text, "field 'confirmText' and method 'onClick'");
    target.confirmText = Utils.castView(view, R.id.confirm_text, "field 'confirmText'", TextView.class);
    view2131296597 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.detailInfoView = Utils.findRequiredViewAsType(source, R.id.detail_info_view, "field 'detailInfoView'", TextView.class);
    target.scopeText = Utils.findRequiredViewAsType(source, R.id.scope_text, "field 'scopeText'", TextView.class);
  }

  @Override
  public void unbind() {
    DrivingFenceActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmText = null;
    target.mapView = null;
    target.addressText = null;
    target.detailInfoView = null;
    target.scopeText = null;

    view2131296597.setOnClickListener(null);
    view2131296597 = null;
  }
}
