/*
 * Connects CarDetailActivity's fields and click handling to its inflated views. The constructor
 * finds each required view by id in source, assigns the activity's fields, and attaches debounced
 * click listeners to four ids that all forward to target.onClick. unbind reverses this: it clears
 * the fields, removes the listeners, and may run only once.
 */
package com.jallano.kangaroogoodcar.mvvm.car_details.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.custom.ExtendedWebView;
import com.kennyc.view.MultiStateView;

public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CarDetailActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View back;

  private View rl_more_deploy;

  private View ll_phone;

  private View img_share;

  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // The activity's decor view is the default search root.
    this(target, target.getWindow().getDecorView());
  }

  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that names the field when the view is missing or has the
    // wrong type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ExtendedWebView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.mMultiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.tv_banner_index = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'tv_banner_index'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_more_deploy, "method 'onClick'");
    rl_more_deploy = view;
    // The debouncing listener drops rapid repeated taps, so onClick is not run twice for one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    ll_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    img_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CarDetailActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_price = null;
    target.tv_sale_price = null;
    target.webView = null;
    target.mMultiStateView = null;
    target.tv_banner_index = null;

    // Listeners are removed before the references are dropped, so the views no longer call the
    // activity.
    rl_more_deploy.setOnClickListener(null);
    rl_more_deploy = null;
    ll_phone.setOnClickListener(null);
    ll_phone = null;
    img_share.setOnClickListener(null);
    img_share = null;
    back.setOnClickListener(null);
    back = null;
  }
}
