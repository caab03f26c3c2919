/*
 * Binds ShopMallCarFragment's smartRefreshLayout and recyclerView fields to the views with ids
 * smartRefreshLayout and rcv_view inside the given root view, and clears both fields again on
 * unbind.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopMallCarFragment_ViewBinding implements Unbinder {
  private ShopMallCarFragment target;

  public ShopMallCarFragment_ViewBinding(ShopMallCarFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopMallCarFragment target = this.target;
    // target becomes null after the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
