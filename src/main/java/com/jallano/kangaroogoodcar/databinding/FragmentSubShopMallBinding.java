/*
 * Exposes three views of the fragment_sub_shop_mall layout, a RelativeLayout container, a
 * RecyclerView and a SmartRefreshLayout, as final fields filled once by the protected constructor.
 * Callers get an instance through inflate, which creates a new tree from the layout, or through
 * bind, which wraps an existing tree. Every overload ends in a ViewDataBinding call with the
 * layout's resource id. Those without a component argument supply DataBindingUtil's default.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSubShopMallBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views arrive already looked up from the inflated tree, so these fields are never reassigned.
   * In FragmentSubShopMallBindingImpl the container is the layout's root view.
   */
  protected FragmentSubShopMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, RecyclerView rcvView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rcvView = rcvView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentSubShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. With attachToRoot true, the new tree is
    // added to root, which must then be non-null.
    return ViewDataBinding.<FragmentSubShopMallBinding>inflateInternal(inflater, R.layout.fragment_sub_shop_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentSubShopMallBinding>inflateInternal(inflater, R.layout.fragment_sub_shop_mall, null, false, component);
  }

  public static FragmentSubShopMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubShopMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_sub_shop_mall. The cast narrows the general ViewDataBinding
    // result.
    return (FragmentSubShopMallBinding)bind(component, view, R.layout.fragment_sub_shop_mall);
  }
}
