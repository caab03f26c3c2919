/*
 * Binds nine views of HomeFragmentNew's layout to the fragment's single onClick method, which
 * receives the tapped view and must tell them apart by id. The constructor looks each view up,
 * keeps it in a field and attaches a debouncing listener. unbind clears the target and then every
 * listener; a second call throws.
 */
package com.jallano.kangaroogoodcar.mvvm.home.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

/**
 * Sends the clicks of HomeFragmentNew's title bar, location hint and station card to onClick; unbind removes
 * the listeners again.
 */
public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value marks the binding as
   * already cleared.
   */
  private HomeFragmentNew target;

  /**
   * Each view field exists only so unbind can reach the view again and remove its listener.
   */
  private View viewMessageView;

  private View viewSearchEdit;

  private View viewTvNavigation;

  private View viewLlOpenLocation;

  private View viewImgSign;

  private View viewRlPay;

  private View viewImgBottom;

  private View viewTxOil;

  private View viewTvMore;

  public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
    this.target = target;

    // One local is reused for every lookup; only the field copy of each view outlives the
    // constructor.
    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is absent
    // from source, so a layout missing this view fails at bind time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.message_view, "method 'onClick'");
    viewMessageView = view;
    // The listener captures the fragment, so while it stays set the view keeps the fragment
    // reachable; the debouncing base drops repeat clicks that arrive in quick succession.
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
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onClick'");
    viewTvNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_location, "method 'onClick'");
    viewLlOpenLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sign, "method 'onClick'");
    viewImgSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay, "method 'onClick'");
    viewRlPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bottom, "method 'onClick'");
    viewImgBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_oil, "method 'onClick'");
    viewTxOil = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragmentNew target = this.target;
    // Reading into a local and nulling the field first makes a second unbind throw before it
    // touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops the captured fragment reference, and nulling the field lets the
    // view itself be released.
    viewMessageView.setOnClickListener(null);
    viewMessageView = null;
    viewSearchEdit.setOnClickListener(null);
    viewSearchEdit = null;
    viewTvNavigation.setOnClickListener(null);
    viewTvNavigation = null;
    viewLlOpenLocation.setOnClickListener(null);
    viewLlOpenLocation = null;
    viewImgSign.setOnClickListener(null);
    viewImgSign = null;
    viewRlPay.setOnClickListener(null);
    viewRlPay = null;
    viewImgBottom.setOnClickListener(null);
    viewImgBottom = null;
    viewTxOil.setOnClickListener(null);
    viewTxOil = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
