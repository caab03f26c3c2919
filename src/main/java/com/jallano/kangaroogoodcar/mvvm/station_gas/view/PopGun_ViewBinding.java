/*
 * Assigns PopGun's two recycler views by id from the given root and nulls them on unbind. A lookup
 * throws if an id is missing or is not a RecyclerView, and unbind throws if called a second time.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class PopGun_ViewBinding implements Unbinder {
  private PopGun target;

  @UiThread
  public PopGun_ViewBinding(PopGun target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_gun = Utils.findRequiredViewAsType(source, R.id.recyclerView_gun, "field 'recyclerView_gun'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopGun target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView_gun = null;
  }
}
