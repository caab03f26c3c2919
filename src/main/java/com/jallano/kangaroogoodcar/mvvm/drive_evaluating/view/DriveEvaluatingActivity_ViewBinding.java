/*
 * Finds radar_view in an activity's layout and assigns it to DriveEvaluatingActivity.radarView;
 * unbind sets that field back to null and refuses a second call.
 */
package com.jallano.kangaroogoodcar.mvvm.drive_evaluating.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.RadarView;

public class DriveEvaluatingActivity_ViewBinding implements Unbinder {
  private DriveEvaluatingActivity target;

  public DriveEvaluatingActivity_ViewBinding(DriveEvaluatingActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DriveEvaluatingActivity_ViewBinding(DriveEvaluatingActivity target, View source) {
    this.target = target;

    target.radarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'radarView'", RadarView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for clearing radarView after this.target is set
    // to null.
    DriveEvaluatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radarView = null;
  }
}
