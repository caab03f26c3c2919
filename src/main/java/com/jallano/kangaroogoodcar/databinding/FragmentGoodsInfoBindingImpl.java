/*
 * Copies five strings from a GoodsDetailModel into the goods-info layout's text views.
 * setBaseModel stores the model, ORs bit 0x1 into the dirty flags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock. When bit 0x1 or the
 * invalidate-all bit 0x2 is set, it reads the model's getters and writes the results into the text
 * views in slots 1 to 5. The banner and price-unit views are found by id in slots 6 and 7, passed
 * to the base class and never written here.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallano.kangaroogoodcar.R;

public class FragmentGoodsInfoBindingImpl extends FragmentGoodsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids appear here; slots 0 to 5 hold the root and five text views that
        // mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.price_unit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five text views, the banner and the price unit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the model is not observed, so changes inside it show only
        // after setBaseModel or invalidateAll.
        super(bindingComponent, root, 0
            , (com.jallano.kangaroogoodcar.component.bgabanner.BGABanner) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view is held in a field, the binding tag that located it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass fills all five text views even if no model is ever set; they
        // then get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, but the pass tests the mask 0x3, so both
                // bits lead to the same reads and writes.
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
        // Id 3 is baseModel; any other id returns false so the caller knows this binding did not
        // take it.
        boolean variableSet = true;
        // 3: baseModel
        if (3 == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel BaseModel) {
        // The field is written before the bit is set, so the pass that sees the bit also sees the
        // new model.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // ORing keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property 3, the model slot, not fields inside
        // the model.
        notifyPropertyChanged(3);
        // Only schedules executeBindings, so several setter calls before the next frame lead to
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; a setter that runs after this sets fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so one pass uses a single model even if the setter runs
        // meanwhile.
        com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel baseModel = mBaseModel;
        java.lang.String baseModelSoldStr = null;
        java.lang.String baseModelSubhead = null;
        java.lang.String baseModelChoosePriceStr = null;
        java.lang.String baseModelName = null;
        java.lang.String baseModelPostageText = null;

        // 0x3 covers both bits. After only setBaseModel, flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all five strings null, and the text views get null.
                if (baseModel != null) {
                    // read baseModel.soldStr
                    baseModelSoldStr = baseModel.getSoldStr();
                    // read baseModel.subhead
                    baseModelSubhead = baseModel.getSubhead();
                    // read baseModel.choosePriceStr
                    baseModelChoosePriceStr = baseModel.getChoosePriceStr();
                    // read baseModel.name
                    baseModelName = baseModel.getName();
                    // read baseModel.postageText
                    baseModelPostageText = baseModel.getPostageText();
                }
        }
        // Writes name, subhead, chosen price, postage text and sold text to slots 1 to 5, in
        // layout order.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, baseModelName);
            TextViewBindingAdapter.setText(this.mboundView2, baseModelSubhead);
            TextViewBindingAdapter.setText(this.mboundView3, baseModelChoosePriceStr);
            TextViewBindingAdapter.setText(this.mboundView4, baseModelPostageText);
            TextViewBindingAdapter.setText(this.mboundView5, baseModelSoldStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
