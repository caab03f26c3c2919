/*
 * Wraps one inflated row of the adapter_shop_car_item layout. It exposes the row's check box image
 * and nested RecyclerView as final fields, and holds the ShopCarModel the row shows. Instances
 * come from the inflate overloads or from bind on an existing view, and all of them end in the
 * data binding library with this layout. The implementation class fills in setBaseModel to copy
 * model values into the row.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.ShopCarModel;

public abstract class AdapterShopCarItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views the subclass has already looked up. The nested
   * RecyclerView receives no data here; the caller must give it its own adapter.
   */
  @NonNull
  public final ImageView checkBoxImg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getBaseModel and read by the subclass during a refresh; it is null until
   * setBaseModel is first called.
   */
  @Bindable
  protected ShopCarModel mBaseModel;

  protected AdapterShopCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBoxImg, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxImg = checkBoxImg;
    this.recyclerView = recyclerView;
  }

  public abstract void setBaseModel( @Nullable ShopCarModel baseModel);

  @Nullable
  public ShopCarModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static AdapterShopCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The parent only supplies layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() if no custom component is being used.
   */
  @NonNull
  @Deprecated
  public static AdapterShopCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterShopCarItemBinding>inflateInternal(inflater, R.layout.adapter_shop_car_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShopCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout parameters come from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() if no custom component is being used.
   */
  @NonNull
  @Deprecated
  public static AdapterShopCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterShopCarItemBinding>inflateInternal(inflater, R.layout.adapter_shop_car_item, null, false, component);
  }

  public static AdapterShopCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() if no custom component is being used.
   */
  @Deprecated
  public static AdapterShopCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_shop_car_item.
    return (AdapterShopCarItemBinding)bind(component, view, R.layout.adapter_shop_car_item);
  }
}
