/*
 * Typed access to the views of fragment_coupon: two QMUIRoundButton views, a divider View, a
 * RecyclerView, a SmartRefreshLayout and a MultiStateView. It declares no bindable variables, so
 * callers only read these final fields after inflate or bind. Each default overload passes
 * DataBindingUtil.getDefaultComponent() to a @Deprecated sibling that inflates or binds this one
 * layout through ViewDataBinding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  /**
   * Stores the six views supplied by the subclass into final fields that stay fixed for the
   * binding's life.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton couponFragmentExplain, View couponFragmentLine,
      QMUIRoundButton couponFragmentOverdue, RecyclerView mRecyclerView,
      SmartRefreshLayout refreshLayout, MultiStateView ticketMulti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponFragmentExplain = couponFragmentExplain;
    this.couponFragmentLine = couponFragmentLine;
    this.couponFragmentOverdue = couponFragmentOverdue;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.ticketMulti = ticketMulti;
  }

  @NonNull
  public final QMUIRoundButton couponFragmentExplain;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View couponFragmentLine;

  @NonNull
  public final QMUIRoundButton couponFragmentOverdue;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultiStateView ticketMulti;

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the tree is returned detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, bindingComponent);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for fragment_coupon on the given view and casts it to this type.
    return (FragmentCouponBinding)bind(bindingComponent, view, R.layout.fragment_coupon);
  }
}
