/*
 * Holds final references to three views of the fragment_order_all layout: a refresh container, its
 * header and a list. Static factories either inflate that layout or bind a hierarchy that is
 * already inflated. No variables are declared, so a concrete subclass only has to supply the
 * views. Overloads without a component pass DataBindingUtil.getDefaultComponent() on, and each
 * factory ends in a ViewDataBinding helper given R.layout.fragment_order_all.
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
import com.jallano.kangaroogoodcar.custom.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderAllBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each view argument is stored in the field of the same name. The root layout is not among them,
   * so the subclass has to keep it itself if it needs it.
   */
  protected FragmentOrderAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classHeader, RecyclerView mRecyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classHeader = classHeader;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true the tree joins root immediately; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight to inflateInternal together with this layout's id.
    return ViewDataBinding.<FragmentOrderAllBinding>inflateInternal(inflater, R.layout.fragment_order_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderAllBinding>inflateInternal(inflater, R.layout.fragment_order_all, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_order_all.
   */
  public static FragmentOrderAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a FragmentOrderAllBinding.
    return (FragmentOrderAllBinding)bind(component, view, R.layout.fragment_order_all);
  }
}
