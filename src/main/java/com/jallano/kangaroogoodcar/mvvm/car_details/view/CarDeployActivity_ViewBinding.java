/*
 * Looks up tv_w_h in a CarDeployActivity's view tree and assigns it to the activity's field, then
 * clears that field again on unbind.
 */
package com.jallano.kangaroogoodcar.mvvm.car_details.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class CarDeployActivity_ViewBinding implements Unbinder {
  private CarDeployActivity target;

  public CarDeployActivity_ViewBinding(CarDeployActivity target) {
    // Without an explicit root view, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CarDeployActivity_ViewBinding(CarDeployActivity target, View source) {
    this.target = target;

    target.tv_w_h = Utils.findRequiredViewAsType(source, R.id.tv_w_h, "field 'tv_w_h'", TextView.class);
  }

  @Override
  public void unbind() {
    CarDeployActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_w_h = null;
  }
}
