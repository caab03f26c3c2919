/*
 * Wraps one inflated row of the adapter_shop_car_goods_item layout. It exposes the row's check box
 * image, price text, price unit and amount view as final fields, and holds the ShopCarGoodsModel
 * the row shows. Callers get an instance from one of the inflate overloads, or attach one to an
 * existing view with bind, and every path ends in the data binding library with this layout.
 * Showing a model goes through the abstract setBaseModel, which the implementation class fills in
 * to copy model values into the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.AmountView;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.ShopCarGoodsModel;

public abstract class AdapterShopCarGoodsItemBinding extends ViewDataBinding {
  /**
   * The four view fields are set once in the constructor from views the subclass has already
   * looked up, so they are never reassigned afterwards.
   */
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final ImageView checkBoxImg;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnit;

  /**
   * getBaseModel returns this field, and the subclass reads it when it refreshes the row; it stays
   * null until setBaseModel is first called.
   */
  @Bindable
  protected ShopCarGoodsModel mBaseModel;

  protected AdapterShopCarGoodsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmountView amountView, ImageView checkBoxImg, TextView priceText,
      TextView priceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.checkBoxImg = checkBoxImg;
    this.priceText = priceText;
    this.priceUnit = priceUnit;
  }

  public abstract void setBaseModel( @Nullable ShopCarGoodsModel baseModel);

  @Nullable
  public ShopCarGoodsModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static AdapterShopCarGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, the parent only supplies
    // layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() if no custom component is being used.
   */
  @NonNull
  @Deprecated
  public static AdapterShopCarGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterShopCarGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_shop_car_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShopCarGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view takes no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() if no custom component is being used.
   */
  @NonNull
  @Deprecated
  public static AdapterShopCarGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterShopCarGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_shop_car_goods_item, null, false, component);
  }

  public static AdapterShopCarGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() if no custom component is being used.
   */
  @Deprecated
  public static AdapterShopCarGoodsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_shop_car_goods_item, so a view from any
    // other layout will not give back this binding type.
    return (AdapterShopCarGoodsItemBinding)bind(component, view, R.layout.adapter_shop_car_goods_item);
  }
}
