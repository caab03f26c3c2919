/*
 * Connects OilCardEarningsActivity's annotated fields and onClick to the views of its layout. The
 * one-argument constructor searches from the window's decor view. The constructor assigns each
 * required view by id, including refreshLayout, and forwards taps on year_view and
 * earnings_img_back to target.onClick. unbind nulls the fields and listeners; calling it twice
 * throws IllegalStateException.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilCardEarningsActivity_ViewBinding implements Unbinder {
  private OilCardEarningsActivity target;

  /**
   * Holds the year_view view so unbind can detach its listener.
   */
  private View view2131298243;

  /**
   * Holds the earnings_img_back view for the same purpose.
   */
  private View view2131296676;

  public OilCardEarningsActivity_ViewBinding(OilCardEarningsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilCardEarningsActivity_ViewBinding(final OilCardEarningsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if a required id is missing; the quoted text names the field in that
    // error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.yearText = Utils.findRequiredViewAsType(source, R.id.year_text, "field 'yearText'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_totalIncome = Utils.findRequiredViewAsType(source, R.id.tv_totalIncome, "field 'tv_totalIncome'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.ear_status, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.year_view, "method 'onClick'");
    view2131298243 = view;
    // DebouncingOnClickListener filters rapid repeat taps, which keeps a double tap from opening
    // the year popup logic twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.earnings_img_back, "method 'onClick'");
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OilCardEarningsActivity target = this.target;
    // target is nulled just below, so a repeated unbind fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.yearText = null;
    target.tv_totalPrice = null;
    target.tv_totalIncome = null;
    target.multiStateView = null;

    view2131298243.setOnClickListener(null);
    view2131298243 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
  }
}
