/*
 * Fills StationPayActivity's view fields from its layout by id and attaches click handling to six
 * views. Each clickable view gets a debouncing listener that forwards to the activity's single
 * onClick, so that method has to tell the buttons apart by the view it receives. The clickable
 * views are also kept in this object's own fields, so unbind can detach their listeners after
 * clearing the activity's references. unbind may run only once.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cdbhe.plib.widget.RatingBar;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.view.HomePayDetailView;
import com.kennyc.view.MultiStateView;
import com.zhy.view.flowlayout.FlowLayout;

public class StationPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind call uses this to detect the cleared state.
   */
  private StationPayActivity target;

  /**
   * These are held only so unbind can remove the listeners; the activity itself keeps no reference
   * to btn_back_home.
   */
  private View imgBackClick;
  private View wxClick;
  private View zfbClick;
  private View moreClick;
  private View shareClick;
  private View backHomeClick;

  public StationPayActivity_ViewBinding(StationPayActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public StationPayActivity_ViewBinding(final StationPayActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: each is first found untyped, then cast to the field type,
    // then given its listener.
    View view;
    // Each lookup throws if the id is missing or the view is of another class, and the string
    // names the field in that error message.
    target.statusBackground = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'statusBackground'", RelativeLayout.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", RelativeLayout.class);
    target.sl_pay_successd = Utils.findRequiredViewAsType(source, R.id.sl_pay_successd, "field 'sl_pay_successd'", ScrollView.class);
    // Lookup and type check are split so the untyped view can be stored in imgBackClick and wired
    // for clicks.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackClick = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pay_detail_wx container is clickable, while its icon is bound below as a plain field.
    view = Utils.findRequiredView(source, R.id.pay_detail_wx, "field 'wxBackground' and method 'onClick'");
    target.wxBackground = Utils.castView(view, R.id.pay_detail_wx, "field 'wxBackground'", RelativeLayout.class);
    wxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wxImageView = Utils.findRequiredViewAsType(source, R.id.pay_detail_wx_iv, "field 'wxImageView'", ImageView.class);
    // Same pattern for the pay_detail_zfb container and its icon.
    view = Utils.findRequiredView(source, R.id.pay_detail_zfb, "field 'zfbBackground' and method 'onClick'");
    target.zfbBackground = Utils.castView(view, R.id.pay_detail_zfb, "field 'zfbBackground'", RelativeLayout.class);
    zfbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zfbImageView = Utils.findRequiredViewAsType(source, R.id.pay_detail_zfb_iv, "field 'zfbImageView'", ImageView.class);
    // The third clickable container in the same pattern; its text and icon are bound separately
    // without listeners.
    view = Utils.findRequiredView(source, R.id.pay_detail_more, "field 'moreBackground' and method 'onClick'");
    target.moreBackground = Utils.castView(view, R.id.pay_detail_more, "field 'moreBackground'", RelativeLayout.class);
    moreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moreTextView = Utils.findRequiredViewAsType(source, R.id.pay_detail_more_tv, "field 'moreTextView'", TextView.class);
    target.moreImageView = Utils.findRequiredViewAsType(source, R.id.pay_detail_more_iv, "field 'moreImageView'", ImageView.class);
    // The type check runs against the custom HomePayDetailView class, so the layout must declare
    // that exact view type.
    target.payDetailView = Utils.findRequiredViewAsType(source, R.id.pay_detail_view, "field 'payDetailView'", HomePayDetailView.class);
    target.detailBackground = Utils.findRequiredViewAsType(source, R.id.pay_detail_background, "field 'detailBackground'", LinearLayout.class);
    target.pay_detail_name = Utils.findRequiredViewAsType(source, R.id.pay_detail_name, "field 'pay_detail_name'", TextView.class);
    target.tv_name_succesd = Utils.findRequiredViewAsType(source, R.id.tv_name_succesd, "field 'tv_name_succesd'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", FlowLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tv_degree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tv_degree'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    // The share icon is the last clickable view that also has a field in the activity.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'onClick'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    shareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The plain fields from here down to jsMoney have no listeners, so unbind only nulls them.
    target.payableTextView = Utils.findRequiredViewAsType(source, R.id.pay_detail_payable, "field 'payableTextView'", TextView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.confirm_btn = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirm_btn'", TextView.class);
    target.electronicSuccess = Utils.findRequiredViewAsType(source, R.id.station_pay_success, "field 'electronicSuccess'", LinearLayout.class);
    target.electronicMoney = Utils.findRequiredViewAsType(source, R.id.station_pay_money, "field 'electronicMoney'", TextView.class);
    target.electronicType = Utils.findRequiredViewAsType(source, R.id.station_pay_type, "field 'electronicType'", TextView.class);
    target.lookButton = Utils.findRequiredViewAsType(source, R.id.station_pay_look_btn, "field 'lookButton'", TextView.class);
    target.downBackground = Utils.findRequiredViewAsType(source, R.id.station_pay_down_background, "field 'downBackground'", LinearLayout.class);
    target.downTimeTextView = Utils.findRequiredViewAsType(source, R.id.station_pay_down_time, "field 'downTimeTextView'", TextView.class);
    target.jsBackground = Utils.findRequiredViewAsType(source, R.id.js_background, "field 'jsBackground'", NestedScrollView.class);
    target.jsButton = Utils.findRequiredViewAsType(source, R.id.js_button, "field 'jsButton'", TextView.class);
    target.jsCard = Utils.findRequiredViewAsType(source, R.id.js_card, "field 'jsCard'", TextView.class);
    target.jsMoney = Utils.findRequiredViewAsType(source, R.id.js_money, "field 'jsMoney'", TextView.class);
    // btn_back_home is bound for its click only; the message names no field because the activity
    // holds none.
    view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'onClick'");
    backHomeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StationPayActivity target = this.target;
    // A second call throws IllegalStateException instead of failing on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views found in the constructor.
    target.statusBackground = null;
    target.ll_pay = null;
    target.sl_pay_successd = null;
    target.img_back = null;
    target.wxBackground = null;
    target.wxImageView = null;
    target.zfbBackground = null;
    target.zfbImageView = null;
    target.moreBackground = null;
    target.moreTextView = null;
    target.moreImageView = null;
    target.payDetailView = null;
    target.detailBackground = null;
    target.pay_detail_name = null;
    target.tv_name_succesd = null;
    target.tv_pay_price = null;
    target.flow_layout = null;
    target.ratingBar = null;
    target.tv_degree = null;
    target.tv_title = null;
    target.tv_invoice = null;
    target.img_share = null;
    target.payableTextView = null;
    target.mMultiStateView = null;
    target.webview = null;
    target.confirm_btn = null;
    target.electronicSuccess = null;
    target.electronicMoney = null;
    target.electronicType = null;
    target.lookButton = null;
    target.downBackground = null;
    target.downTimeTextView = null;
    target.jsBackground = null;
    target.jsButton = null;
    target.jsCard = null;
    target.jsMoney = null;

    // Listeners are removed through the copies held here, and each copy is then set to null so the
    // view no longer calls into the activity.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    wxClick.setOnClickListener(null);
    wxClick = null;
    zfbClick.setOnClickListener(null);
    zfbClick = null;
    moreClick.setOnClickListener(null);
    moreClick = null;
    shareClick.setOnClickListener(null);
    shareClick = null;
    backHomeClick.setOnClickListener(null);
    backHomeClick = null;
  }
}
