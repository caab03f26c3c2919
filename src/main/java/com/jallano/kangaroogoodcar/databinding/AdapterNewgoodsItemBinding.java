/*
 * Gives typed access to the new goods item layout: a buy button text view, a root LinearLayout, a
 * name text view and the bound GoodsDetailClassifyModel. Each static factory either inflates
 * R.layout.adapter_newgoods_item or binds an existing view of it by passing that layout id to
 * ViewDataBinding. Writing the model into the views is left to the subclass through setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsDetailClassifyModel;

public abstract class AdapterNewgoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView name;

  @Bindable
  protected GoodsDetailClassifyModel mBaseModel;

  /**
   * Called by the subclass after the layout's views are collected. The three final references stay
   * bound to the same views for this binding's life.
   */
  protected AdapterNewgoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyBtn, LinearLayout llRoot, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyBtn = buyBtn;
    this.llRoot = llRoot;
    this.name = name;
  }

  /**
   * Subclasses decide how the model reaches the views. getBaseModel only returns the stored field,
   * which is null until a model is set.
   */
  public abstract void setBaseModel(@Nullable GoodsDetailClassifyModel baseModel);

  @Nullable
  public GoodsDetailClassifyModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static AdapterNewgoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewgoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNewgoodsItemBinding>inflateInternal(inflater, R.layout.adapter_newgoods_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewgoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNewgoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<AdapterNewgoodsItemBinding>inflateInternal(inflater, R.layout.adapter_newgoods_item, null, false, component);
  }

  public static AdapterNewgoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewgoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this type.
    return (AdapterNewgoodsItemBinding)bind(component, view, R.layout.adapter_newgoods_item);
  }
}
