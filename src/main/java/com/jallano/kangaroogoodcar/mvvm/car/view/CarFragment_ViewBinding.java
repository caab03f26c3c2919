/*
 * Finds CarFragment's tab layout, pager and title view in the inflated layout, stores them in its
 * fields, and forwards clicks on the toolbar icon to onClick. unbind reverses all of this and may
 * be called only once.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.google.android.material.tabs.TabLayout;

public class CarFragment_ViewBinding implements Unbinder {
  private CarFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View view7f0906b0;

  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or of another type; the quoted text names the field in that
    // error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_icon, "method 'onClick'");
    view7f0906b0 = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.title_view = null;

    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
  }
}
