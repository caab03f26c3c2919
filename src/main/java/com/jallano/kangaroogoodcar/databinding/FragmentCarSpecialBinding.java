/*
 * Typed access to the eleven views of fragment_car_special: a search box with a cancel text and a
 * top bar, a refresh layout with its header and list, an empty-data view, and a history tag flow
 * with its container and delete icon. It declares no bindable variables, so callers only read the
 * final view fields after inflate or bind. Default overloads pass
 * DataBindingUtil.getDefaultComponent() to @Deprecated siblings that inflate or bind this single
 * layout through ViewDataBinding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.ClearEditText;
import com.jallano.kangaroogoodcar.custom.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentCarSpecialBinding extends ViewDataBinding {
  /**
   * Takes the eleven views in the order the subclass casts them and fixes each in a final field.
   */
  protected FragmentCarSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classHeader, ImageView deleteHistoryImg, ClearEditText edtSerach,
      TagFlowLayout historyFlowLayout, LinearLayout historyFlowView, LinearLayout llSerach,
      LinearLayout llTop, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvCancel, View viewNotData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classHeader = classHeader;
    this.deleteHistoryImg = deleteHistoryImg;
    this.edtSerach = edtSerach;
    this.historyFlowLayout = historyFlowLayout;
    this.historyFlowView = historyFlowView;
    this.llSerach = llSerach;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.viewNotData = viewNotData;
  }

  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final ImageView deleteHistoryImg;

  /**
   * Typed as the app's ClearEditText, not a plain EditText, so that class's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ClearEditText edtSerach;

  /**
   * A TagFlowLayout, separate from historyFlowView, the LinearLayout stored just below.
   */
  @NonNull
  public final TagFlowLayout historyFlowLayout;

  @NonNull
  public final LinearLayout historyFlowView;

  @NonNull
  public final LinearLayout llSerach;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewNotData;

  @NonNull
  public static FragmentCarSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCarSpecialBinding>inflateInternal(inflater, R.layout.fragment_car_special, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCarSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return the tree detached, with no parent-derived layout parameters.
    return ViewDataBinding.<FragmentCarSpecialBinding>inflateInternal(inflater, R.layout.fragment_car_special, null, false, bindingComponent);
  }

  public static FragmentCarSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarSpecialBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for fragment_car_special on the given view and casts it to this type.
    return (FragmentCarSpecialBinding)bind(bindingComponent, view, R.layout.fragment_car_special);
  }
}
