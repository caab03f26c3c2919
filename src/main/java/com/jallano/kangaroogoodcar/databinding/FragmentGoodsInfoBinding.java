/*
 * Declares the binding for the goods-info layout: two views that callers reach directly, one
 * bindable GoodsDetailModel, and static factories. Every inflate and bind overload ends in a
 * ViewDataBinding helper with R.layout.fragment_goods_info, which builds the concrete subclass.
 * That subclass implements setBaseModel, which stores the model and schedules a rebind that copies
 * its strings into the layout's text views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel;

public abstract class FragmentGoodsInfoBinding extends ViewDataBinding {
  /**
   * Banner and price-unit views are non-null and are set once in the constructor from slots the
   * subclass picked by view id.
   */
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final TextView priceUnit;

  /**
   * Written only by the subclass setter; the getter returns it as is and may return null before
   * any model is set.
   */
  @Bindable
  protected GoodsDetailModel mBaseModel;

  /**
   * _localFieldCount is how many observable objects the binding watches; the subclass passes 0.
   */
  protected FragmentGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, TextView priceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.priceUnit = priceUnit;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind, so the views change on
   * a later pass, not during this call.
   */
  public abstract void setBaseModel(@Nullable GoodsDetailModel baseModel);

  @Nullable
  public GoodsDetailModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only types the result; the object built for this layout is the concrete
    // subclass.
    return ViewDataBinding.<FragmentGoodsInfoBinding>inflateInternal(inflater, R.layout.fragment_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached; the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentGoodsInfoBinding>inflateInternal(inflater, R.layout.fragment_goods_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the helper built the binding for R.layout.fragment_goods_info from this
    // view.
    return (FragmentGoodsInfoBinding)bind(component, view, R.layout.fragment_goods_info);
  }
}
