/*
 * Assigns OilRecordActivity's four view fields by id under a root view and clears them again on
 * unbind; no click listeners are set. The one-argument constructor searches the activity's decor
 * view, so the layout must already be set. A missing id or a view of the wrong type throws.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class OilRecordActivity_ViewBinding implements Unbinder {
  private OilRecordActivity target;

  @UiThread
  public OilRecordActivity_ViewBinding(OilRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilRecordActivity_ViewBinding(OilRecordActivity target, View source) {
    this.target = target;

    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_realPrice = Utils.findRequiredViewAsType(source, R.id.tv_realPrice, "field 'tv_realPrice'", TextView.class);
    target.tv_discountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discountPrice, "field 'tv_discountPrice'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilRecordActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;
    target.tv_realPrice = null;
    target.tv_discountPrice = null;
    target.viewPager = null;
  }
}
