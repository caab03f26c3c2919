/*
 * Looks up every view that OilOrderDetailsActivity uses, by id under one root view, and stores
 * each on the activity's matching field. Clicks on five of those views all go to the activity's
 * single onClick. Those five clickable views are also kept in fields here so that unbind can
 * detach their listeners later. unbind must run exactly once. After it, the activity's bound
 * fields and these references are null, and a second call throws.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;

public class OilOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private OilOrderDetailsActivity target;

  /**
   * These five references exist only so unbind can clear each view's click listener; the station,
   * comment and cancel views have no matching field on the activity at all.
   */
  private View commentLookView;

  private View phoneView;

  private View stationView;

  private View commentView;

  private View cancelView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; an id missing from the window makes the lookup throw.
   */
  @UiThread
  public OilOrderDetailsActivity_ViewBinding(OilOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilOrderDetailsActivity_ViewBinding(final OilOrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable element: it is looked up once, then cast and stored if the
    // activity has a field, then kept here and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.tv_oil_fueling = Utils.findRequiredViewAsType(source, R.id.tv_oil_fueling, "field 'tv_oil_fueling'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.tv_count_price = Utils.findRequiredViewAsType(source, R.id.tv_count_price, "field 'tv_count_price'", TextView.class);
    target.tv_deductionMoney = Utils.findRequiredViewAsType(source, R.id.tv_deductionMoney, "field 'tv_deductionMoney'", TextView.class);
    target.tv_coupon_deduction = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deduction, "field 'tv_coupon_deduction'", TextView.class);
    target.tv_redpackge_deduction = Utils.findRequiredViewAsType(source, R.id.tv_redpackge_deduction, "field 'tv_redpackge_deduction'", TextView.class);
    target.tv_real_price = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tv_real_price'", TextView.class);
    target.rl_comment_content = Utils.findRequiredViewAsType(source, R.id.rl_comment_content, "field 'rl_comment_content'", RelativeLayout.class);
    // Looked up as a plain View first because the same instance needs both the cast field on the
    // activity and a click listener here.
    view = Utils.findRequiredView(source, R.id.btn_comment_look, "field 'btn_comment_look' and method 'onClick'");
    target.btn_comment_look = Utils.castView(view, R.id.btn_comment_look, "field 'btn_comment_look'", Button.class);
    commentLookView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself on
    // the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target.onClick, so the activity has to tell the sources
        // apart from the passed view, for example by its id.
        target.onClick(p0);
      }
    });
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", ImageView.class);
    target.tv_gunNo = Utils.findRequiredViewAsType(source, R.id.tv_gunNo, "field 'tv_gunNo'", TextView.class);
    target.tv_priceGun = Utils.findRequiredViewAsType(source, R.id.tv_priceGun, "field 'tv_priceGun'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_priceUnit = Utils.findRequiredViewAsType(source, R.id.tv_priceUnit, "field 'tv_priceUnit'", TextView.class);
    target.tv_amount_name = Utils.findRequiredViewAsType(source, R.id.tv_amount_name, "field 'tv_amount_name'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
    target.ll_refundOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_refundOrderNo, "field 'll_refundOrderNo'", LinearLayout.class);
    target.ll_startAt = Utils.findRequiredViewAsType(source, R.id.ll_startAt, "field 'll_startAt'", LinearLayout.class);
    target.ll_paymentAt = Utils.findRequiredViewAsType(source, R.id.ll_paymentAt, "field 'll_paymentAt'", LinearLayout.class);
    target.tv_disscount_type = Utils.findRequiredViewAsType(source, R.id.tv_disscount_type, "field 'tv_disscount_type'", TextView.class);
    target.tv_refund_successful = Utils.findRequiredViewAsType(source, R.id.tv_refund_successful, "field 'tv_refund_successful'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btn_phone' and method 'onClick'");
    target.btn_phone = Utils.castView(view, R.id.btn_phone, "field 'btn_phone'", Button.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_order_number = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'll_order_number'", LinearLayout.class);
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_station, "method 'onClick'");
    stationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be cleared before the work below; a second unbind
    // then sees null and throws.
    OilOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the layout's views so none of them is reached through the
    // activity after unbind.
    target.mMultiStateView = null;
    target.tv_oil_fueling = null;
    target.tv_price = null;
    target.tv_discount_price = null;
    target.tv_count_price = null;
    target.tv_deductionMoney = null;
    target.tv_coupon_deduction = null;
    target.tv_redpackge_deduction = null;
    target.tv_real_price = null;
    target.rl_comment_content = null;
    target.btn_comment_look = null;
    target.ll_comment = null;
    target.tv_state = null;
    target.img_state = null;
    target.tv_gunNo = null;
    target.tv_priceGun = null;
    target.tv_pay_type = null;
    target.tv_priceUnit = null;
    target.tv_amount_name = null;
    target.rl_bottom = null;
    target.ll_pay_type = null;
    target.ll_refundOrderNo = null;
    target.ll_startAt = null;
    target.ll_paymentAt = null;
    target.tv_disscount_type = null;
    target.tv_refund_successful = null;
    target.btn_phone = null;
    target.ll_order_number = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity and would otherwise keep it reachable from the view.
    commentLookView.setOnClickListener(null);
    commentLookView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    stationView.setOnClickListener(null);
    stationView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
