/*
 * Looks up the activity's RecyclerView and status ImageView by id into its fields when
 * constructed, and nulls both on unbind. target is cleared first, so a second unbind throws
 * IllegalStateException.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class CarDetailActivity_ViewBinding implements Unbinder {
  private CarDetailActivity target;

  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CarDetailActivity_ViewBinding(CarDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.activityStatusImg = Utils.findRequiredViewAsType(source, R.id.activity_status_img, "field 'activityStatusImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.activityStatusImg = null;
  }
}
