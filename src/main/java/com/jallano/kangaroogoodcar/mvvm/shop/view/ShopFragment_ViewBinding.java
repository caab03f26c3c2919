/*
 * Connects ShopFragment's layout to the fragment. The constructor looks up ten views by id into
 * the fragment's fields and attaches a debouncing click listener to six more views, each
 * forwarding the tapped view to the fragment's onCLick. The six clickable views are kept in this
 * object's fields so that unbind can detach their listeners after clearing the fragment's fields.
 * unbind may run only once, and the fragment must not use these fields after it.
 */
package com.jallano.kangaroogoodcar.mvvm.shop.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of ShopFragment and sends the search, title-bar and advert taps to onCLick.
 */
public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;
  /**
   * Kept only so unbind can remove the listeners; these six views are not assigned to the
   * fragment.
   */
  private View searchEditView;
  private View toolbarLeftIconView;
  private View toolbarRightIconView;
  private View leftAdView;
  private View rightAdTopView;
  private View rightAdBottomView;

  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", LinearLayout.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // The advert image ids carry the numbers 2, 3 and 4, which AdvertModel uses for the left,
    // right-top and right-bottom slots.
    target.leftAdImg = Utils.findRequiredViewAsType(source, R.id.position_2_img, "field 'leftAdImg'", ImageView.class);
    target.rightTopAdImg = Utils.findRequiredViewAsType(source, R.id.position_3_img, "field 'rightTopAdImg'", ImageView.class);
    target.rightBottomAdImg = Utils.findRequiredViewAsType(source, R.id.position_4_img, "field 'rightBottomAdImg'", ImageView.class);
    // The search tap goes to search_edit, a different id from the search_view container bound
    // above.
    view = Utils.findRequiredView(source, R.id.search_edit, "method 'onCLick'");
    searchEditView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous tap's frame has passed,
    // so a quick double tap reaches onCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCLick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left_icon, "method 'onCLick'");
    toolbarLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCLick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_icon, "method 'onCLick'");
    toolbarRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCLick(clicked);
      }
    });
    // The click goes to the left_ad container while the picture sits in leftAdImg; the same split
    // holds for the two right slots.
    view = Utils.findRequiredView(source, R.id.left_ad, "method 'onCLick'");
    leftAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCLick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_ad_top, "method 'onCLick'");
    rightAdTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCLick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_ad_bottom, "method 'onCLick'");
    rightAdBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCLick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind throw instead of acting on null views.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.search_view = null;
    target.title_view = null;
    target.banner = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.leftAdImg = null;
    target.rightTopAdImg = null;
    target.rightBottomAdImg = null;

    // Removing the listeners detaches the anonymous classes, which hold the fragment, from the
    // views.
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    toolbarLeftIconView.setOnClickListener(null);
    toolbarLeftIconView = null;
    toolbarRightIconView.setOnClickListener(null);
    toolbarRightIconView = null;
    leftAdView.setOnClickListener(null);
    leftAdView = null;
    rightAdTopView.setOnClickListener(null);
    rightAdTopView = null;
    rightAdBottomView.setOnClickListener(null);
    rightAdBottomView = null;
  }
}
