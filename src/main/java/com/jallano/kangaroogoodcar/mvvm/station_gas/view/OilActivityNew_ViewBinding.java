/*
 * Looks up every view OilActivityNew needs from a root view, stores each in the activity's own
 * field, and attaches a debounced click listener to eleven views that all forward to
 * target.onClick. The clickable views are also kept in this class so unbind can detach their
 * listeners later. unbind nulls the activity's view fields and then the listeners, and it may run
 * only once per binding.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;

/**
 * Binds the activity's view fields by id and routes the clicks of its @OnClick views to onClick.
 */
public class OilActivityNew_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private OilActivityNew target;

  /**
   * Kept only so unbind can remove the listener from confirm_btn; the View fields below do the
   * same, in order, for tv_address, station_nav, rl_select_gun, img_station,
   * rl_discount_type_select, rl_coupon, rl_redpackge, img_back, rl_sign and
   * station_detail_activity_title.
   */
  private View view7f090153;

  private View view7f0906d0;

  private View view7f09065c;

  private View view7f0905bc;

  private View view7f090323;

  private View view7f0905a3;

  private View view7f0905a2;

  private View view7f0905b9;

  private View view7f0902fe;

  private View view7f0905bd;

  private View view7f090654;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set; otherwise the first required lookup finds nothing and throws.
   */
  public OilActivityNew_ViewBinding(OilActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order; if an id is absent from source or a view has the wrong type, the
   * lookup throws and fields assigned before it stay set while later ones stay null.
   */
  public OilActivityNew_ViewBinding(final OilActivityNew target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to the field type, stored
    // for unbind, then given a listener; the description string is only used in the error message
    // when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.station_detail_activity_title, "field 'activityTitle' and method 'onClick'");
    // castView throws if the found view is not a TextView, naming the field in the message.
    target.activityTitle = Utils.castView(view, R.id.station_detail_activity_title, "field 'activityTitle'", TextView.class);
    view7f090654 = view;
    // Every listener in this class forwards to the same target.onClick, so onClick must tell the
    // views apart by id; the debouncing listener drops further clicks on any debounced view until
    // the main thread has finished with the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use the single-step lookup that finds and casts together, so
    // they need no View field here.
    target.bTextView = Utils.findRequiredViewAsType(source, R.id.station_b, "field 'bTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'addressTextView' and method 'onClick'");
    target.addressTextView = Utils.castView(view, R.id.tv_address, "field 'addressTextView'", TextView.class);
    view7f0906d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.station_detail_time, "field 'timeTextView'", TextView.class);
    target.tv_select_gun = Utils.findRequiredViewAsType(source, R.id.tv_select_gun, "field 'tv_select_gun'", TextView.class);
    target.tv_gun = Utils.findRequiredViewAsType(source, R.id.tv_gun, "field 'tv_gun'", TextView.class);
    target.tv_oil_name = Utils.findRequiredViewAsType(source, R.id.tv_oil_name, "field 'tv_oil_name'", TextView.class);
    target.currencyOilNO = Utils.findRequiredViewAsType(source, R.id.oil_num, "field 'currencyOilNO'", TextView.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", AppCompatEditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Same find, cast, store and listen steps as the title; confirm_btn is typed TextView in this
    // binding, so the layout view at that id only needs to be a TextView.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirm_btn' and method 'onClick'");
    target.confirm_btn = Utils.castView(view, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_priceYfq = Utils.findRequiredViewAsType(source, R.id.tv_price_yfq, "field 'tv_priceYfq'", TextView.class);
    target.oil_price = Utils.findRequiredViewAsType(source, R.id.oil_price, "field 'oil_price'", TextView.class);
    target.oil_gb = Utils.findRequiredViewAsType(source, R.id.oil_gb, "field 'oil_gb'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_gun = Utils.findRequiredViewAsType(source, R.id.recyclerView_gun, "field 'recyclerView_gun'", RecyclerView.class);
    target.recyclerView_oil = Utils.findRequiredViewAsType(source, R.id.recyclerView_oil, "field 'recyclerView_oil'", RecyclerView.class);
    target.station_detail_notify = Utils.findRequiredViewAsType(source, R.id.station_detail_notify, "field 'station_detail_notify'", TextView.class);
    target.iconBackground = Utils.findRequiredViewAsType(source, R.id.new_oil_icon, "field 'iconBackground'", LinearLayout.class);
    target.stationActivity = Utils.findRequiredViewAsType(source, R.id.station_activity, "field 'stationActivity'", TextView.class);
    target.rl_activity_disscount = Utils.findRequiredViewAsType(source, R.id.rl_activity_disscount, "field 'rl_activity_disscount'", RelativeLayout.class);
    target.tv_activity_disscount = Utils.findRequiredViewAsType(source, R.id.tv_activity_disscount, "field 'tv_activity_disscount'", TextView.class);
    // img_station is both an activity field and a click target; its click reaches onClick like the
    // others.
    view = Utils.findRequiredView(source, R.id.img_station, "field 'img_station' and method 'onClick'");
    target.img_station = Utils.castView(view, R.id.img_station, "field 'img_station'", ImageView.class);
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.station_discount = Utils.findRequiredViewAsType(source, R.id.station_discount, "field 'station_discount'", TextView.class);
    target.ll_gun = Utils.findRequiredViewAsType(source, R.id.ll_gun, "field 'll_gun'", LinearLayout.class);
    target.img_more_discount = Utils.findRequiredViewAsType(source, R.id.img_more_discount, "field 'img_more_discount'", ImageView.class);
    target.ll_coupon_type_1 = Utils.findRequiredViewAsType(source, R.id.ll_coupon_type_1, "field 'll_coupon_type_1'", LinearLayout.class);
    target.ll_coupon_type_2 = Utils.findRequiredViewAsType(source, R.id.ll_coupon_type_2, "field 'll_coupon_type_2'", RelativeLayout.class);
    target.ll_coupon_type_3 = Utils.findRequiredViewAsType(source, R.id.ll_coupon_type_3, "field 'll_coupon_type_3'", RelativeLayout.class);
    target.tv_disscount_type = Utils.findRequiredViewAsType(source, R.id.tv_disscount_type, "field 'tv_disscount_type'", TextView.class);
    target.tv_e_card_balance = Utils.findRequiredViewAsType(source, R.id.tv_e_card_balance, "field 'tv_e_card_balance'", TextView.class);
    target.tv_main_card_balance = Utils.findRequiredViewAsType(source, R.id.tv_main_card_balance, "field 'tv_main_card_balance'", TextView.class);
    target.tv_deduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tv_deduction'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.mMultiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.gasNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_gasname, "field 'gasNameTextView'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_coupon_deduction = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deduction, "field 'tv_coupon_deduction'", TextView.class);
    target.tv_redpackge = Utils.findRequiredViewAsType(source, R.id.tv_redpackge, "field 'tv_redpackge'", TextView.class);
    target.tv_redpackge_deduction = Utils.findRequiredViewAsType(source, R.id.tv_redpackge_deduction, "field 'tv_redpackge_deduction'", TextView.class);
    // From here on the views only take clicks: the activity gets no field for them, and they are
    // reachable only through this class's View fields, which unbind uses to detach them.
    view = Utils.findRequiredView(source, R.id.station_nav, "method 'onClick'");
    view7f09065c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_gun, "method 'onClick'");
    view7f0905bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discount_type_select, "method 'onClick'");
    view7f0905a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onClick'");
    view7f0905a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_redpackge, "method 'onClick'");
    view7f0905b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign, "method 'onClick'");
    view7f0905bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in two phases: first the activity's view fields, then each click view's listener, so no
   * view keeps the activity reachable through the target captured by its listener.
   */
  @Override
  public void unbind() {
    OilActivityNew target = this.target;
    // A repeat call throws here, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other clearing so that every later call fails the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here, 42 in all; a newly bound field needs
    // a matching line or the activity keeps a reference to that view.
    target.activityTitle = null;
    target.bTextView = null;
    target.addressTextView = null;
    target.timeTextView = null;
    target.tv_select_gun = null;
    target.tv_gun = null;
    target.tv_oil_name = null;
    target.currencyOilNO = null;
    target.edt_price = null;
    target.tv_save = null;
    target.confirm_btn = null;
    target.tv_price = null;
    target.tv_priceYfq = null;
    target.oil_price = null;
    target.oil_gb = null;
    target.tv_service = null;
    target.recyclerView = null;
    target.recyclerView_gun = null;
    target.recyclerView_oil = null;
    target.station_detail_notify = null;
    target.iconBackground = null;
    target.stationActivity = null;
    target.rl_activity_disscount = null;
    target.tv_activity_disscount = null;
    target.img_station = null;
    target.station_discount = null;
    target.ll_gun = null;
    target.img_more_discount = null;
    target.ll_coupon_type_1 = null;
    target.ll_coupon_type_2 = null;
    target.ll_coupon_type_3 = null;
    target.tv_disscount_type = null;
    target.tv_e_card_balance = null;
    target.tv_main_card_balance = null;
    target.tv_deduction = null;
    target.scrollView = null;
    target.mMultiStateView = null;
    target.gasNameTextView = null;
    target.tv_coupon = null;
    target.tv_coupon_deduction = null;
    target.tv_redpackge = null;
    target.tv_redpackge_deduction = null;

    // Removing the listener matters because each one captures target; nulling only this field
    // would leave the view holding the activity through its listener.
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f0906d0.setOnClickListener(null);
    view7f0906d0 = null;
    view7f09065c.setOnClickListener(null);
    view7f09065c = null;
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    view7f0905a3.setOnClickListener(null);
    view7f0905a3 = null;
    view7f0905a2.setOnClickListener(null);
    view7f0905a2 = null;
    view7f0905b9.setOnClickListener(null);
    view7f0905b9 = null;
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f0905bd.setOnClickListener(null);
    view7f0905bd = null;
    view7f090654.setOnClickListener(null);
    view7f090654 = null;
  }
}
