/*
 * Connects HomeFragment's layout to the fragment: it writes thirty view references straight into
 * the fragment's fields and attaches a debouncing listener to thirteen views, all forwarding to
 * the one onClick, which must tell them apart by view id. Seven of the clickable views are also
 * stored in fragment fields; the other six are reached only through this class. Because fields are
 * assigned directly, they must not be private in HomeFragment. unbind reverses the work: fragment
 * fields first, then listeners.
 */
package com.jallano.kangaroogoodcar.mvvm.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cdbhe.plib.widget.NoScrollGridView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.component.cardgallery.GravitySnapRecyclerView;
import com.jallano.kangaroogoodcar.custom.DragFloatActionButton;
import com.jallano.kangaroogoodcar.custom.ScrollScrollView;
import com.jallano.kangaroogoodcar.custom.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up HomeFragment's views and sends the clicks of its title bar, adverts and floating buttons to onClick;
 * unbind must run exactly once, when those views go away.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to refuse a second call.
   */
  private HomeFragment target;

  /**
   * These thirteen fields keep each clickable view so unbind can remove its listener, including
   * views the fragment has no field for.
   */
  private View viewLocationText;

  private View viewGasStation;

  private View viewSearchEdit;

  private View viewPosition2Img;

  private View viewPosition3Img;

  private View viewLottieSign;

  private View viewMessageView;

  private View viewLottieAdvert;

  private View viewRlOiling;

  private View viewLottieSideLeft;

  private View viewLottieSideRight;

  /**
   * This view and the next are named by their numeric ids because the constructor looks them up by
   * raw integer rather than by an R constant.
   */
  private View view2131297190;

  private View view2131297857;

  /**
   * All lookups run eagerly in this order; the first missing or mistyped view throws, leaving the
   * views bound before it already wired to the fragment.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class, throwing
    // IllegalStateException with this description if the id is missing or the view is of another
    // type.
    target.classHeader = Utils.findRequiredViewAsType(source, R.id.classHeader, "field 'classHeader'", ClassicsHeader.class);
    // Looked up by a raw integer id, so it binds only while that integer matches a view id in the
    // layout being bound.
    target.search_view = Utils.findRequiredViewAsType(source, 2131297766, "field 'search_view'", LinearLayout.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", LinearLayout.class);
    target.lottie_station = Utils.findRequiredViewAsType(source, R.id.lottie_station, "field 'lottie_station'", LottieAnimationView.class);
    // A view that is both a field and a click source is found once and then cast, so the same
    // instance serves both roles.
    view = Utils.findRequiredView(source, R.id.location_text, "field 'locationText' and method 'onClick'");
    // castView checks the type and, on a mismatch, throws with the field description.
    target.locationText = Utils.castView(view, R.id.location_text, "field 'locationText'", TextView.class);
    viewLocationText = view;
    // Every listener hands the clicked view itself to onClick, so that method must read its id to
    // know which element was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener refers to the fragment, keeping it reachable from this view until unbind
        // clears the listener.
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.position_2_img, "field 'leftAdImg' and method 'onClick'");
    target.leftAdImg = Utils.castView(view, R.id.position_2_img, "field 'leftAdImg'", ImageView.class);
    viewPosition2Img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.position_3_img, "field 'rightTopAdImg' and method 'onClick'");
    target.rightTopAdImg = Utils.castView(view, R.id.position_3_img, "field 'rightTopAdImg'", ImageView.class);
    viewPosition3Img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.ll_special_car = Utils.findRequiredViewAsType(source, R.id.ll_special_car, "field 'll_special_car'", LinearLayout.class);
    target.ll_oil_crad = Utils.findRequiredViewAsType(source, R.id.ll_oil_crad, "field 'll_oil_crad'", LinearLayout.class);
    // Another raw-integer lookup; like search_view it depends on that integer matching a view in
    // this layout.
    target.ll_background = Utils.findRequiredViewAsType(source, 2131297118, "field 'll_background'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.view_advert = Utils.findRequiredViewAsType(source, R.id.view_advert, "field 'view_advert'", View.class);
    // lottie_advert is both a fragment field and a click source, bound the same way as
    // locationText.
    view = Utils.findRequiredView(source, R.id.lottie_advert, "field 'lottie_advert' and method 'onClick'");
    target.lottie_advert = Utils.castView(view, R.id.lottie_advert, "field 'lottie_advert'", LottieAnimationView.class);
    viewLottieAdvert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tv_station_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lottie_side_left, "field 'lottie_side_left' and method 'onClick'");
    // Cast to DragFloatActionButton; if the layout declares a different class at this id, binding
    // fails here.
    target.lottie_side_left = Utils.castView(view, R.id.lottie_side_left, "field 'lottie_side_left'", DragFloatActionButton.class);
    viewLottieSideLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottie_side_right, "field 'lottie_side_right' and method 'onClick'");
    target.lottie_side_right = Utils.castView(view, R.id.lottie_side_right, "field 'lottie_side_right'", DragFloatActionButton.class);
    viewLottieSideRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottie_sign, "field 'lottie_sign' and method 'onClick'");
    target.lottie_sign = Utils.castView(view, R.id.lottie_sign, "field 'lottie_sign'", LottieAnimationView.class);
    viewLottieSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_background = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rl_background'", RelativeLayout.class);
    target.rl_top_bg_view = Utils.findRequiredViewAsType(source, R.id.rl_top_bg_view, "field 'rl_top_bg_view'", RelativeLayout.class);
    target.top_bg_view = Utils.findRequiredViewAsType(source, R.id.top_bg_view, "field 'top_bg_view'", View.class);
    target.img_top_bg_view = Utils.findRequiredViewAsType(source, R.id.img_top_bg_view, "field 'img_top_bg_view'", ImageView.class);
    target.bannerSpecialCar = Utils.findRequiredViewAsType(source, R.id.banner_special_car, "field 'bannerSpecialCar'", BGABanner.class);
    target.tv_words = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tv_words'", TextView.class);
    target.navGridView = Utils.findRequiredViewAsType(source, R.id.nav_grid_view, "field 'navGridView'", NoScrollGridView.class);
    target.specialCarRecyclerView = Utils.findRequiredViewAsType(source, R.id.special_car_recycler_view, "field 'specialCarRecyclerView'", GravitySnapRecyclerView.class);
    // The installment list is bound as a plain RecyclerView while the special-car list uses
    // GravitySnapRecyclerView; each cast is checked against the class the layout declares.
    target.installmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.installment_recycler_view, "field 'installmentRecyclerView'", RecyclerView.class);
    // The scroll view and refresh layout are bound as fields only; no listener is attached to them
    // here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // From here on, views are bound only for clicks; the fragment keeps no field for them, so
    // these binding fields are the only references.
    view = Utils.findRequiredView(source, R.id.gas_station, "method 'onClick'");
    viewGasStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "method 'onClick'");
    viewSearchEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_view, "method 'onClick'");
    viewMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_oiling, "method 'onClick'");
    viewRlOiling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Raw numeric ids again; the stored reference is the only way unbind can find this view.
    view = Utils.findRequiredView(source, 2131297190, "method 'onClick'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297857, "method 'onClick'");
    view2131297857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else so the cleared state is recorded even if a later line throws.
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree, so code that
    // touches them after unbind sees null.
    target.classHeader = null;
    target.search_view = null;
    target.title_view = null;
    target.lottie_station = null;
    target.locationText = null;
    target.banner = null;
    target.leftAdImg = null;
    target.rightTopAdImg = null;
    target.ll_service = null;
    target.ll_special_car = null;
    target.ll_oil_crad = null;
    target.ll_background = null;
    target.layout = null;
    target.view_advert = null;
    target.lottie_advert = null;
    target.tv_station_name = null;
    target.lottie_side_left = null;
    target.lottie_side_right = null;
    target.lottie_sign = null;
    target.rl_background = null;
    target.rl_top_bg_view = null;
    target.top_bg_view = null;
    target.img_top_bg_view = null;
    target.bannerSpecialCar = null;
    target.tv_words = null;
    target.navGridView = null;
    target.specialCarRecyclerView = null;
    target.installmentRecyclerView = null;
    target.scrollView = null;
    target.refreshLayout = null;

    // Removing the listeners ends the views' hold on the fragment through the anonymous listeners;
    // the thirteen removals match the thirteen listeners set in the constructor.
    viewLocationText.setOnClickListener(null);
    viewLocationText = null;
    viewGasStation.setOnClickListener(null);
    viewGasStation = null;
    viewSearchEdit.setOnClickListener(null);
    viewSearchEdit = null;
    viewPosition2Img.setOnClickListener(null);
    viewPosition2Img = null;
    viewPosition3Img.setOnClickListener(null);
    viewPosition3Img = null;
    viewLottieSign.setOnClickListener(null);
    viewLottieSign = null;
    viewMessageView.setOnClickListener(null);
    viewMessageView = null;
    viewLottieAdvert.setOnClickListener(null);
    viewLottieAdvert = null;
    viewRlOiling.setOnClickListener(null);
    viewRlOiling = null;
    viewLottieSideLeft.setOnClickListener(null);
    viewLottieSideLeft = null;
    viewLottieSideRight.setOnClickListener(null);
    viewLottieSideRight = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297857.setOnClickListener(null);
    view2131297857 = null;
  }
}
