/*
 * Wraps one inflated row of the adapter_shop_goods_item layout. It exposes the amount view, the
 * original and discounted price texts and the price unit as final fields, and holds the GoodsModel
 * the row shows. The inflate overloads and bind all end in the data binding library with this
 * layout. The implementation class fills in setBaseModel to copy the model into the views.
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
import com.jallano.kangaroogoodcar.custom.AmountView;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;

public abstract class AdapterShopGoodsItemBinding extends ViewDataBinding {
  /**
   * All four view fields are assigned once in the constructor from slots the subclass resolved,
   * and are not reassigned afterwards.
   */
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnit;

  /**
   * Returned by getBaseModel and read during each refresh. It is null until setBaseModel is
   * called.
   */
  @Bindable
  protected GoodsModel mBaseModel;

  protected AdapterShopGoodsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmountView amountView, TextView originalPriceText, TextView priceText,
      TextView priceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.priceUnit = priceUnit;
  }

  public abstract void setBaseModel( @Nullable GoodsModel baseModel);

  @Nullable
  public GoodsModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static AdapterShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() if no custom component is being used.
   */
  @NonNull
  @Deprecated
  public static AdapterShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterShopGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_shop_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() if no custom component is being used.
   */
  @NonNull
  @Deprecated
  public static AdapterShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterShopGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_shop_goods_item, null, false, component);
  }

  public static AdapterShopGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() if no custom component is being used.
   */
  @Deprecated
  public static AdapterShopGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from adapter_shop_goods_item.
    return (AdapterShopGoodsItemBinding)bind(component, view, R.layout.adapter_shop_goods_item);
  }
}
