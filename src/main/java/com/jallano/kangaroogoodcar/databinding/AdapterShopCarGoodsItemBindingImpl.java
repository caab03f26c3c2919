/*
 * Fills a shop car goods row from a ShopCarGoodsModel. The row's views are resolved into eight
 * slots, and what has changed is tracked in a dirty bit mask. On each rebind the model's
 * thumbnail, goods name, specs and discount price are copied into the views. setBaseModel and
 * invalidateAll only set bits and request a rebind; executeBindings later takes and clears the
 * bits and writes the views. No observable fields are watched, so edits made inside the model
 * appear only after setBaseModel or invalidateAll runs again.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class AdapterShopCarGoodsItemBindingImpl extends AdapterShopCarGoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID are found by that ID and stored in the given slot: the check box
        // goes to 5, the price unit to 6 and the amount view to 7. Slots 0 to 4 hold views that
        // have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_box_img, 5);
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

    public AdapterShopCarGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates eight slots, 0 through 7, matching the highest index used below; the filled
        // array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterShopCarGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jallano.kangaroogoodcar.custom.AmountView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view found through its binding tag has that tag cleared once it is stored. This
        // includes priceText, which sits in slot 4. Views found by ID keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty, so the first pass writes every view even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The 0x2 bit alone stands for a full refresh, and
                // executeBindings treats it the same as a model change through its 0x3 test.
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
        // 3 is the variable id this row uses for baseModel. Any other id is ignored and reported
        // as false, and an object of the wrong type for id 3 fails at the cast.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.shop_car.model.ShopCarGoodsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.shop_car.model.ShopCarGoodsModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so changes inside the
        // model never start a rebind by themselves.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a setBaseModel call that arrives
        // during the pass is not lost: its bit goes into the fresh mask and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseModelGetThumbnail = null;
        
        double baseModelGetDiscountPrice = 0;
        java.lang.String baseModelGetSpecs = null;
        com.jallano.kangaroogoodcar.mvvm.shop_car.model.ShopCarGoodsModel baseModel = mBaseModel;
        java.lang.String baseModelGetGoodsName = null;
        java.lang.String baseModelDiscountPriceGetJavaLangObjectNullString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every string stays null and the price stays 0, so priceText
                // shows "0.0". With a discount price of 12.5, String.valueOf gives "12.5".
                if (baseModel != null) {
                    // read baseModel.discountPrice
                    baseModelGetDiscountPrice = baseModel.getDiscountPrice();
                    // read baseModel.specs
                    baseModelGetSpecs = baseModel.getSpecs();
                    // read baseModel.goodsName
                    baseModelGetGoodsName = baseModel.getGoodsName();
                    // read baseModel.thumbnail
                    baseModelGetThumbnail = baseModel.getThumbnail();
                }


                // read String.valueOf(baseModel.getDiscountPrice())
                baseModelDiscountPriceGetJavaLangObjectNullString = java.lang.String.valueOf(baseModelGetDiscountPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image view and the thumbnail value to BaseModel.loadImage; the name,
            // specs and price views get plain text.
            BaseModel.loadImage(this.mboundView1, baseModelGetThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelGetGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelGetSpecs);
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
