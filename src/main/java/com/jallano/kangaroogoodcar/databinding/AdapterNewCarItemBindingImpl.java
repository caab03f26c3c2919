/*
 * Binds one row of the new car item layout. The constructor collects five tagged views, keeps
 * them, and requests a first full bind. setBaseModel marks bit 0x1 and schedules a rebind.
 * executeBindings then takes a snapshot and clears mDirtyFlags under the lock, reads the model's
 * image URL, title, sale price and price, and writes them to the image loader and three text
 * views. Each access to the flags after construction is inside synchronized(this).
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterNewCarItemBindingImpl extends AdapterNewCarItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id, so every slot from 0 to 4 comes from a tagged view.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ImageView mboundView1;

  /**
   * All bits stay set until invalidateAll leaves only 0x2, the full-invalidation bit. 0x1 marks a
   * new model.
   */
  private long mDirtyFlags = -1L;

  public AdapterNewCarItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterNewCarItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.llRoot.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.name.setTag(null);
    this.nowPrice.setTag(null);
    this.oldPrice.setTag(null);
    setRootTag(root);
    // Forces a first bind, so with no model the image loader gets null and all three texts are set
    // to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is handled. Any other id returns false, and a value of the wrong type makes the
    // cast throw.
    if (3 == variableId) {
      setBaseModel((com.jallano.kangaroogoodcar.mvvm.car.model.CarMultiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car.model.CarMultiModel BaseModel) {
    this.mBaseModel = BaseModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock lets a model set during binding mark new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String baseModelImgUrl = null;
    com.jallano.kangaroogoodcar.mvvm.car.model.CarMultiModel baseModel = mBaseModel;
    java.lang.String baseModelTitle = null;
    java.lang.String baseModelSalePrice = null;
    java.lang.String baseModelPrice = null;

    // Mask 0x3 covers both bits. Example: after setBaseModel the flags hold 0x1, and 0x1 & 0x3 =
    // 1, so every value is read.
    if ((dirtyFlags & 0x3L) != 0) {



        if (baseModel != null) {
          // read baseModel.imgUrl
          baseModelImgUrl = baseModel.getImgUrl();
          // read baseModel.title
          baseModelTitle = baseModel.getTitle();
          // read baseModel.price
          baseModelPrice = baseModel.getPrice();
          // read baseModel.salePrice
          baseModelSalePrice = baseModel.getSalePrice();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.jallano.kangaroogoodcar.base.BaseModel.loadimageCircleTop(this.mboundView1, baseModelImgUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, baseModelTitle);
        // The current price text takes salePrice and the old price text takes price.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowPrice, baseModelSalePrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, baseModelPrice);
    }
  }

}
