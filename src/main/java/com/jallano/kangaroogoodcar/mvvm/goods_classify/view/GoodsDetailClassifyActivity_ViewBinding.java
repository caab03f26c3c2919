/*
 * Wires GoodsDetailClassifyActivity's tabLayout and viewPager fields to their layout views and
 * clears them again in unbind. The one-argument constructor binds against the window's decor view.
 * A missing or mistyped view makes findRequiredViewAsType fail during binding.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.google.android.material.tabs.TabLayout;

public class GoodsDetailClassifyActivity_ViewBinding implements Unbinder {
  private GoodsDetailClassifyActivity target;

  @UiThread
  public GoodsDetailClassifyActivity_ViewBinding(GoodsDetailClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailClassifyActivity_ViewBinding(GoodsDetailClassifyActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GoodsDetailClassifyActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
