/*
 * Holds final references to four views of the fragment_oil_record layout: a refresh container with
 * its header, a list and a base linear layout. Static factories either inflate the layout or bind
 * a hierarchy that is already inflated. The layout declares no variables, so there are no getters
 * or setters, and a concrete subclass only supplies the views. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and each factory ends in a ViewDataBinding helper
 * given R.layout.fragment_oil_record.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOilRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each view argument goes into the field of the same name. The subclass takes them from its
   * bindings array, so a wrong slot there surfaces as a wrong view or a cast failure.
   */
  protected FragmentOilRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classHeader, LinearLayout llBase, RecyclerView mRecyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classHeader = classHeader;
    this.llBase = llBase;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the views
   * itself.
   */
  @NonNull
  public static FragmentOilRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOilRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed straight to inflateInternal together with this layout's id.
    return ViewDataBinding.<FragmentOilRecordBinding>inflateInternal(inflater, R.layout.fragment_oil_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentOilRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOilRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOilRecordBinding>inflateInternal(inflater, R.layout.fragment_oil_record, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_oil_record.
   */
  public static FragmentOilRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOilRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a FragmentOilRecordBinding.
    return (FragmentOilRecordBinding)bind(component, view, R.layout.fragment_oil_record);
  }
}
