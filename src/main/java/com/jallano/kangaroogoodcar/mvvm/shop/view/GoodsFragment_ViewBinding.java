/*
 * Binds GoodsFragment's recyclerView on construction and clears it in unbind. A missing id makes
 * the required lookup throw an error that names the field.
 */
package com.jallano.kangaroogoodcar.mvvm.shop.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

/**
 * Binds the goods grid of GoodsFragment.
 */
public class GoodsFragment_ViewBinding implements Unbinder {
  private GoodsFragment target;

  public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsFragment target = this.target;
    // Nulling target first makes a second unbind fail with this message instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
