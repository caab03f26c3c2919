/*
 * Connects OilActivityNew2's annotated fields to views found under a root view and routes clicks
 * on five views to the activity's onClick. The one-argument constructor uses the window's decor
 * view as that root. unbind clears the fields and detaches every listener, and may run only once:
 * a second call throws IllegalStateException.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.station.view.StationOilGunView;
import com.jallano.kangaroogoodcar.home.station.view.StationOilNoView;
import com.kennyc.view.MultiStateView;

public class OilActivityNew2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private OilActivityNew2 target;

  /**
   * Each clickable view is kept here so unbind can remove its listener.
   */
  private View view7f0800b3;

  private View view7f07006a;

  private View view7f0700cc;

  private View view7f0700bb;

  private View view7f07001a;

  public OilActivityNew2_ViewBinding(OilActivityNew2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilActivityNew2_ViewBinding(OilActivityNew2 target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener.
    View view;
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.station_multi, "field 'mMultiStateView'", MultiStateView.class);
    target.station_name = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'station_name'", TextView.class);
    // Views that are both a field and clickable are found once, cast to the field type and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.station_ad, "field 'station_address' and method 'onClick'");
    target.station_address = Utils.castView(view, R.id.station_ad, "field 'station_address'", TextView.class);
    view7f0700bb = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, so double taps do not trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.station_time = Utils.findRequiredViewAsType(source, R.id.station_time, "field 'station_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.station_img, "field 'station_img' and method 'onClick'");
    target.station_img = Utils.castView(view, R.id.station_img, "field 'station_img'", ImageView.class);
    view7f07006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oil_num = Utils.findRequiredViewAsType(source, R.id.oil_num, "field 'oil_num'", TextView.class);
    target.tv_priceYfq = Utils.findRequiredViewAsType(source, R.id.tv_priceYfq, "field 'tv_priceYfq'", TextView.class);
    target.oil_price = Utils.findRequiredViewAsType(source, R.id.oil_price, "field 'oil_price'", TextView.class);
    target.oil_gb = Utils.findRequiredViewAsType(source, R.id.oil_gb, "field 'oil_gb'", TextView.class);
    target.bTextView = Utils.findRequiredViewAsType(source, R.id.station_b, "field 'bTextView'", TextView.class);
    target.oilNoView = Utils.findRequiredViewAsType(source, R.id.recyclerView_oil, "field 'oilNoView'", StationOilNoView.class);
    target.oilGunView = Utils.findRequiredViewAsType(source, R.id.recyclerView_gun, "field 'oilGunView'", StationOilGunView.class);
    target.activityTxetVeiw = Utils.findRequiredViewAsType(source, R.id.station_ac, "field 'activityTxetVeiw'", TextView.class);
    // station_next has no field; it only forwards clicks to onClick.
    view = Utils.findRequiredView(source, R.id.station_next, "method 'onClick'");
    view7f0700cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_nav_img, "method 'onClick'");
    view7f0800b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f07001a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OilActivityNew2 target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor assigned.
    target.mMultiStateView = null;
    target.station_name = null;
    target.station_address = null;
    target.station_time = null;
    target.station_img = null;
    target.oil_num = null;
    target.tv_priceYfq = null;
    target.oil_price = null;
    target.oil_gb = null;
    target.bTextView = null;
    target.oilNoView = null;
    target.oilGunView = null;
    target.activityTxetVeiw = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    view7f0700bb.setOnClickListener(null);
    view7f0700bb = null;
    view7f07006a.setOnClickListener(null);
    view7f07006a = null;
    view7f0700cc.setOnClickListener(null);
    view7f0700cc = null;
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
    view7f07001a.setOnClickListener(null);
    view7f07001a = null;
  }
}
