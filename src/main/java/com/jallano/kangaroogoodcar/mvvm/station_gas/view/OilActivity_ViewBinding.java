/*
 * Fills OilActivity's view fields from a root view and attaches a debounced click listener to nine
 * views, all of which forward to target.onClick. Those nine views are also held here so unbind can
 * detach them. unbind nulls the activity's fields first, then the listeners, and may run only
 * once.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cdbhe.plib.widget.RatingBar;
import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;

/**
 * Binds the activity's view fields by id and routes the clicks of its @OnClick views to onClick.
 */
public class OilActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OilActivity target;

  /**
   * Held for unbind only; these View fields pair, in order, with confirm_btn, img_station,
   * ll_location, the three tv_coupon_type labels, rl_select_gun, rl_redpackge and rl_coupon.
   */
  private View view7f090153;

  private View view7f090323;

  private View viewLlLocation;

  private View viewTvCouponType1;

  private View viewTvCouponType2;

  private View viewTvCouponType3;

  private View view7f0905bc;

  private View view7f0905b9;

  private View view7f0905a2;

  /**
   * Decor view as lookup root: the content must be set first or the first required lookup throws.
   */
  public OilActivity_ViewBinding(OilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws midway, leaving the fields bound so far set
   * and the rest null.
   */
  public OilActivity_ViewBinding(final OilActivity target, View source) {
    this.target = target;

    View view;
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    // The layout must use the RatingBar class from com.cdbhe.plib at ratingBar, or the cast
    // throws.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_select_gun = Utils.findRequiredViewAsType(source, R.id.tv_select_gun, "field 'tv_select_gun'", TextView.class);
    target.tv_gun = Utils.findRequiredViewAsType(source, R.id.tv_gun, "field 'tv_gun'", TextView.class);
    target.ll_gun = Utils.findRequiredViewAsType(source, R.id.ll_gun, "field 'll_gun'", LinearLayout.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // confirm_btn must be a Button in this layout; the cast throws if the view at that id is any
    // other type.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirm_btn' and method 'onClick'");
    target.confirm_btn = Utils.castView(view, R.id.confirm_btn, "field 'confirm_btn'", Button.class);
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", AppCompatEditText.class);
    target.tv_deduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tv_deduction'", TextView.class);
    target.ll_coupon_type_1 = Utils.findRequiredViewAsType(source, R.id.ll_coupon_type_1, "field 'll_coupon_type_1'", LinearLayout.class);
    // Each coupon type label is both a field and a click target; all three share onClick, which
    // must separate them by id.
    view = Utils.findRequiredView(source, R.id.tv_coupon_type_1, "field 'tv_coupon_type_1' and method 'onClick'");
    target.tv_coupon_type_1 = Utils.castView(view, R.id.tv_coupon_type_1, "field 'tv_coupon_type_1'", TextView.class);
    viewTvCouponType1 = view;
    // The debounce drops further clicks on any debounced view until the main thread has finished
    // with the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_coupon_type_2 = Utils.findRequiredViewAsType(source, R.id.ll_coupon_type_2, "field 'll_coupon_type_2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_type_2, "field 'tv_coupon_type_2' and method 'onClick'");
    target.tv_coupon_type_2 = Utils.castView(view, R.id.tv_coupon_type_2, "field 'tv_coupon_type_2'", TextView.class);
    viewTvCouponType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_e_card_balance = Utils.findRequiredViewAsType(source, R.id.tv_e_card_balance, "field 'tv_e_card_balance'", TextView.class);
    target.ll_coupon_type_3 = Utils.findRequiredViewAsType(source, R.id.ll_coupon_type_3, "field 'll_coupon_type_3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_type_3, "field 'tv_coupon_type_3' and method 'onClick'");
    target.tv_coupon_type_3 = Utils.castView(view, R.id.tv_coupon_type_3, "field 'tv_coupon_type_3'", TextView.class);
    viewTvCouponType3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_main_card_balance = Utils.findRequiredViewAsType(source, R.id.tv_main_card_balance, "field 'tv_main_card_balance'", TextView.class);
    target.tv_oil_name = Utils.findRequiredViewAsType(source, R.id.tv_oil_name, "field 'tv_oil_name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_redpackge = Utils.findRequiredViewAsType(source, R.id.tv_redpackge, "field 'tv_redpackge'", TextView.class);
    target.tv_redpackge_deduction = Utils.findRequiredViewAsType(source, R.id.tv_redpackge_deduction, "field 'tv_redpackge_deduction'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_coupon_deduction = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deduction, "field 'tv_coupon_deduction'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.mMultiStateView, "field 'mMultiStateView'", MultiStateView.class);
    // img_station, ll_location, rl_select_gun, rl_redpackge and rl_coupon only take clicks here
    // and get no activity field.
    view = Utils.findRequiredView(source, R.id.img_station, "method 'onClick'");
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    viewLlLocation = view;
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
    view = Utils.findRequiredView(source, R.id.rl_redpackge, "method 'onClick'");
    view7f0905b9 = view;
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
  }

  /**
   * Nulls the 30 fields set by the constructor, then detaches all nine listeners so none of the
   * views keeps the activity reachable through the captured target.
   */
  @Override
  public void unbind() {
    OilActivity target = this.target;
    // A second call throws, because the first nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_logo = null;
    target.tv_distance = null;
    target.ratingBar = null;
    target.tv_service = null;
    target.tv_select_gun = null;
    target.tv_gun = null;
    target.ll_gun = null;
    target.ll_price = null;
    target.tv_default = null;
    target.tv_save = null;
    target.tv_price = null;
    target.confirm_btn = null;
    target.edt_price = null;
    target.tv_deduction = null;
    target.ll_coupon_type_1 = null;
    target.tv_coupon_type_1 = null;
    target.ll_coupon_type_2 = null;
    target.tv_coupon_type_2 = null;
    target.tv_e_card_balance = null;
    target.ll_coupon_type_3 = null;
    target.tv_coupon_type_3 = null;
    target.tv_main_card_balance = null;
    target.tv_oil_name = null;
    target.recyclerView = null;
    target.tv_redpackge = null;
    target.tv_redpackge_deduction = null;
    target.tv_coupon = null;
    target.tv_coupon_deduction = null;
    target.tv_discount_price = null;
    target.mMultiStateView = null;

    // Removing each listener drops that view's hold on the activity; nulling the field alone would
    // not.
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
    viewTvCouponType1.setOnClickListener(null);
    viewTvCouponType1 = null;
    viewTvCouponType2.setOnClickListener(null);
    viewTvCouponType2 = null;
    viewTvCouponType3.setOnClickListener(null);
    viewTvCouponType3 = null;
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f0905b9.setOnClickListener(null);
    view7f0905b9 = null;
    view7f0905a2.setOnClickListener(null);
    view7f0905a2 = null;
  }
}
