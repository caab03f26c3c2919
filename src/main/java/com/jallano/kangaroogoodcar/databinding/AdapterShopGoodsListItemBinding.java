/*
 * Wraps one inflated row of the adapter_shop_goods_list_item layout for an OrderListGoodsModel. It
 * exposes the price text, price unit, right-hand layout and sold text as final fields. The inflate
 * overloads and bind all end in the data binding library with this layout, and setBaseModel is
 * left abstract for an implementation class to supply.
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
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderListGoodsModel;

public abstract class AdapterShopGoodsListItemBinding extends ViewDataBinding {
  /**
   * The four view fields are set once in the constructor from views the subclass passes in.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final TextView soldText;

  /**
   * Returned by getBaseModel, and null until setBaseModel has been called.
   */
  @Bindable
  protected OrderListGoodsModel mBaseModel;

  protected AdapterShopGoodsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView priceText, TextView priceUnit, LinearLayout rightView,
      TextView soldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.priceUnit = priceUnit;
    this.rightView = rightView;
    this.soldText = soldText;
  }

  /**
   * Takes a nullable model; how it reaches the views depends on the implementing subclass.
   */
  public abstract void setBaseModel( @Nullable OrderListGoodsModel baseModel);

  @Nullable
  public OrderListGoodsModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static AdapterShopGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() if no custom component is being used.
   */
  @NonNull
  @Deprecated
  public static AdapterShopGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterShopGoodsListItemBinding>inflateInternal(inflater, R.layout.adapter_shop_goods_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShopGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root takes no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() if no custom component is being used.
   */
  @NonNull
  @Deprecated
  public static AdapterShopGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterShopGoodsListItemBinding>inflateInternal(inflater, R.layout.adapter_shop_goods_list_item, null, false, component);
  }

  public static AdapterShopGoodsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() if no custom component is being used.
   */
  @Deprecated
  public static AdapterShopGoodsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_shop_goods_list_item, so a view from any
    // other layout will not give back this binding type.
    return (AdapterShopGoodsListItemBinding)bind(component, view, R.layout.adapter_shop_goods_list_item);
  }
}
