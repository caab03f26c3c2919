/*
 * Looks up the activity's RecyclerView by id into its recyclerView field when constructed, and
 * clears that field on unbind. target is nulled first, so a second unbind throws
 * IllegalStateException.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class CarChooseActivity_ViewBinding implements Unbinder {
  private CarChooseActivity target;

  public CarChooseActivity_ViewBinding(CarChooseActivity target) {
    // Uses the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CarChooseActivity_ViewBinding(CarChooseActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
