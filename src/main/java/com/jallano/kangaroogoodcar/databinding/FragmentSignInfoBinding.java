/*
 * Gives typed access to three views of the fragment_sign_info layout: a ClassicsHeader, a
 * RecyclerView and a SmartRefreshLayout. The protected constructor sets these final fields once.
 * The static inflate overloads build a new view tree from the layout, while bind wraps a tree that
 * already exists. Both routes end in ViewDataBinding helpers keyed to the layout's resource id,
 * and the overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class FragmentSignInfoBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes views it has already found in the inflated tree. _localFieldCount is the
   * number of observable fields the binding watches, and FragmentSignInfoBindingImpl passes 0.
   */
  protected FragmentSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classHeader, RecyclerView mRecyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classHeader = classHeader;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new tree is attached to root follows attachToRoot. When root is null, the
    // inflater has no parent from which to derive layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInfoBinding>inflateInternal(inflater, R.layout.fragment_sign_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentSignInfoBinding>inflateInternal(inflater, R.layout.fragment_sign_info, null, false, component);
  }

  public static FragmentSignInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_sign_info. The cast narrows the
    // general ViewDataBinding result to this type.
    return (FragmentSignInfoBinding)bind(component, view, R.layout.fragment_sign_info);
  }
}
