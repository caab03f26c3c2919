/*
 * Binds the fragment's layout and webView fields to views found by ID in the given root view, and
 * sets both back to null on unbind.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_detail.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.ExtendedWebView;

public class GoodsDetailInfoFragment_ViewBinding implements Unbinder {
  private GoodsDetailInfoFragment target;

  public GoodsDetailInfoFragment_ViewBinding(GoodsDetailInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is absent or the view has another type; the quoted
    // text names the field in that error.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ExtendedWebView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailInfoFragment target = this.target;
    // A second unbind call throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.webView = null;
  }
}
