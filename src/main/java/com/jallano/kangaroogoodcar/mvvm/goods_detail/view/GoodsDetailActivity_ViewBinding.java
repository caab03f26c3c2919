/*
 * Connects GoodsDetailActivity's annotated fields and click handler to views under a root view;
 * the one-argument constructor uses the window's decor view. Each required view is looked up by id
 * and cast, and the three clickable views forward to target.onClick through a debouncing listener.
 * unbind clears the fields and listeners, and a second call throws.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_detail.view;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.custom.ExtendedWebView;
import com.kennyc.view.MultiStateView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * These clicked views are kept only so that unbind can remove their listeners.
   */
  private View view7f090079;

  private View view7f0905fa;

  private View view7f0900f2;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // add_shop_car_btn is both a field and a click source, so one lookup serves both; share_view
    // and buy_btn are only click sources.
    view = Utils.findRequiredView(source, R.id.add_shop_car_btn, "field 'add_shop_car_btn' and method 'onClick'");
    target.add_shop_car_btn = Utils.castView(view, R.id.add_shop_car_btn, "field 'add_shop_car_btn'", Button.class);
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.mMultiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ExtendedWebView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.share_view, "method 'onClick'");
    view7f0905fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_btn, "method 'onClick'");
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // target is cleared on the first call, so unbinding again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_shop_car_btn = null;
    target.mMultiStateView = null;
    target.webView = null;
    target.scroll_view = null;
    target.banner = null;

    // Removing the listeners drops their references to the activity.
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f0905fa.setOnClickListener(null);
    view7f0905fa = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
  }
}
