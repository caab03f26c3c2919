/*
 * Looks up the banner view by ID in the root view, assigns it to the fragment, and sets it back to
 * null on unbind.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_detail.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
  private GoodsInfoFragment target;

  public GoodsInfoFragment_ViewBinding(GoodsInfoFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
  }

  @Override
  public void unbind() {
    GoodsInfoFragment target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
