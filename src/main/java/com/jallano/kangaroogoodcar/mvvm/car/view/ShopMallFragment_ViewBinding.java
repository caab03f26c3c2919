/*
 * Connects ShopMallFragment to its layout: the constructor looks up five views by id and stores
 * them in the fragment's fields, then sends clicks on the sign-in, search and message views to
 * onViewClicked through debouncing listeners. The three clicked views are kept in fields so unbind
 * can detach their listeners. unbind also nulls the fragment's view fields and may run only once.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.google.android.material.tabs.TabLayout;

public class ShopMallFragment_ViewBinding implements Unbinder {
  private ShopMallFragment target;

  private View view7f09030d;

  private View view7f0905df;

  private View view7f090428;

  public ShopMallFragment_ViewBinding(final ShopMallFragment target, View source) {
    this.target = target;

    // view is reused for each clickable view before it is stored in its own field.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", LinearLayout.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", LinearLayout.class);
    target.packgeImageView = Utils.findRequiredViewAsType(source, R.id.shop_toolbar_packge, "field 'packgeImageView'", ImageView.class);
    // findRequiredView fails when the id is absent from source, so every listed view must exist in
    // the fragment's layout.
    view = Utils.findRequiredView(source, R.id.sign_in_view, "method 'onViewClicked'");
    view7f09030d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "method 'onViewClicked'");
    view7f0905df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_view, "method 'onViewClicked'");
    view7f090428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopMallFragment target = this.target;
    // target becomes null after the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titlebar = null;
    target.search_view = null;
    target.packgeImageView = null;

    // Each listener holds the fragment, so removing it stops the views from keeping the fragment
    // reachable.
    view7f09030d.setOnClickListener(null);
    view7f09030d = null;
    view7f0905df.setOnClickListener(null);
    view7f0905df = null;
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
  }
}
