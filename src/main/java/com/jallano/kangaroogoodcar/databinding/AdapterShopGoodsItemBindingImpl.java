/*
 * Fills a goods row from a GoodsModel. The model's image URL, name, specs, original price string
 * and discount price are copied into the row's views. Eight view slots are resolved once in the
 * constructor, and a two-bit dirty mask records a model change (0x1) or a full invalidation (0x2).
 * setBaseModel and invalidateAll only set bits and request a rebind, while executeBindings takes
 * and clears the mask and then writes every bound view. Changes inside the model are not observed.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class AdapterShopGoodsItemBindingImpl extends AdapterShopGoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the price unit (slot 6) and amount view (slot 7) are found by ID. Slots 0 to 5,
        // including both price texts, are found through binding tags.
        sViewsWithIds.put(R.id.price_unit, 6);
        sViewsWithIds.put(R.id.amount_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterShopGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates eight slots, 0 through 7, which matches the highest index, 7, that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterShopGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jallano.kangaroogoodcar.custom.AmountView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The original and discounted price texts were found through tags, so their tags are
        // cleared just like the unnamed views' tags.
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: the mask becomes exactly 0x2, which passes the 0x3 test in
                // executeBindings, so every view is rewritten.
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
        // Variable id 3 is baseModel; other ids return false, and a wrong object type for id 3
        // fails at the cast.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable accepts. The views change only in the later rebind
        // pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no model fields are observed (local field count 0).
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so bits set by a concurrent setBaseModel
        // land in the fresh mask and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel baseModel = mBaseModel;
        java.lang.String baseModelGetSpecs = null;
        double baseModelGetDiscountPrice = 0;
        java.lang.String baseModelGetOriginalPriceStr = null;
        java.lang.String baseModelGetName = null;
        java.lang.String baseModelDiscountPriceGetJavaLangObjectNullString = null;
        java.lang.String baseModelGetImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Skipping these reads for a null model leaves every string null and the discount
                // price at 0.
                if (baseModel != null) {
                    // read baseModel.imgUrl
                    baseModelGetImgUrl = baseModel.getImgUrl();
                    // read baseModel.discountPrice
                    baseModelGetDiscountPrice = baseModel.getDiscountPrice();
                    // read baseModel.specs
                    baseModelGetSpecs = baseModel.getSpecs();
                    // read baseModel.originalPriceStr
                    baseModelGetOriginalPriceStr = baseModel.getOriginalPriceStr();
                    // read baseModel.name
                    baseModelGetName = baseModel.getName();
                }


                // read String.valueOf(baseModel.getDiscountPrice())
                baseModelDiscountPriceGetJavaLangObjectNullString = java.lang.String.valueOf(baseModelGetDiscountPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image view and URL to BaseModel.loadImage; the four text views are set
            // directly with setText.
            BaseModel.loadImage(this.mboundView1, baseModelGetImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelGetSpecs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, baseModelGetOriginalPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, baseModelDiscountPriceGetJavaLangObjectNullString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
