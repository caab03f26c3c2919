/*
 * Fills a goods row from a GoodsModel. setBaseModel stores the model, raises flag 0x1, notifies
 * property listeners and asks for a rebind, and invalidateAll raises flag 0x2. executeBindings
 * takes the flags and clears them under the lock, reads all five model values in one pass and
 * writes them to the views. Any dirty bit rewrites every view together, so no view is updated on
 * its own.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;

/**
 * Fills goodsImg from baseModel.imgUrl, goodsNameText from baseModel.name, goodsSpecsText from
 * baseModel.specs, goodsPriceText from baseModel.discountPrice, goodsOriginalPriceText from
 * baseModel.originalPriceStr.
 * The other views are only found by id.
 */
public class AdapterGoodsItemBindingImpl extends AdapterGoodsItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 5 decide where each view lands in the mapped array. The private
        // constructor's casts rely on this numbering, so changing one means changing the other.
        sViewsWithIds.put(R.id.goods_img, 1);
        sViewsWithIds.put(R.id.goods_name_text, 2);
        sViewsWithIds.put(R.id.goods_specs_text, 3);
        sViewsWithIds.put(R.id.goods_price_text, 4);
        sViewsWithIds.put(R.id.goods_original_price_text, 5);
    }
    @NonNull
    private final View mboundView0;

    public AdapterGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots, the root at index 0 plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the array into the super constructor's parameter order. For example,
        // goodsOriginalPriceText is at index 5 but is the third argument, and goodsSpecsText is at
        // index 3 but is the last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 pending, so the first bind runs even with no model. That bind clears the
        // texts and shows "0.0" as the price.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because a full rebind already covers the model bit.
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
        // Id 3 is routed to baseModel. Other ids return false, and a value of the wrong type fails
        // the cast.
        if (3 == variableId) {
            setBaseModel((GoodsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable GoodsModel BaseModel) {
        this.mBaseModel = BaseModel;
        // The OR keeps any pending 0x2 bit. The views change only in the scheduled
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 3, the id setVariable maps to baseModel, before the rebind
        // runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model is null: every text and the URL are null, and the
        // price is 0.0.
        String baseModelImgUrl = null;
        String baseModelName = null;
        String baseModelSpecs = null;
        double baseModelDiscountPrice = 0.0;
        String baseModelOriginalPriceStr = null;
        // The field is read once into a local, so every view in this pass gets its values from the
        // same model even if setBaseModel runs in the meantime.
        com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel baseModel = mBaseModel;

        // Both checks test the same mask 0x3, so a set bit both reads the model and writes all
        // five views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseModel != null) {
                baseModelImgUrl = baseModel.getImgUrl();
                baseModelName = baseModel.getName();
                baseModelSpecs = baseModel.getSpecs();
                baseModelDiscountPrice = baseModel.getDiscountPrice();
                baseModelOriginalPriceStr = baseModel.getOriginalPriceStr();
            }
        }
        // Flags of 0 after the swap skip every write and leave the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage receives the view and the URL, and the URL is null when there is no model.
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.goodsImg, baseModelImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, baseModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsSpecsText, baseModelSpecs);
            // String.valueOf formats the double in Java's usual way. For example, 12.5 becomes
            // "12.5", 12 becomes "12.0", and a null model shows "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceText, String.valueOf(baseModelDiscountPrice));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsOriginalPriceText, baseModelOriginalPriceStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
