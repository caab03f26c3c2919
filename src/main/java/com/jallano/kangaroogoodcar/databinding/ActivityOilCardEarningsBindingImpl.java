/*
 * The constructor finds the earnings layout's views, passes them to the parent and schedules a
 * first pass, but no model value is ever copied into a view. setBaseModel only stores the model,
 * and executeBindings only takes and clears the dirty flags. Any view content must therefore be
 * set through the public fields.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.OilCardEarningModel;

@SuppressWarnings("unchecked")
public class ActivityOilCardEarningsBindingImpl extends ActivityOilCardEarningsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 are found by id; slot 0, the root LinearLayout, has no entry here and is
        // found by its binding tag.
        sViewsWithIds.put(R.id.earnings_img_back, 1);
        // Literal keys are compared with view ids just like the R.id keys.
        sViewsWithIds.put(2131297663, 2);
        sViewsWithIds.put(R.id.classHeader, 3);
        sViewsWithIds.put(R.id.tv_totalPrice, 4);
        sViewsWithIds.put(R.id.tv_totalIncome, 5);
        sViewsWithIds.put(R.id.year_view, 6);
        sViewsWithIds.put(R.id.year_text, 7);
        sViewsWithIds.put(R.id.ear_status, 8);
        sViewsWithIds.put(2131297660, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOilCardEarningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: index 0 for the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOilCardEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls the slot registered for that view, for example slot 2 to refreshLayout
        // and slot 9 to recyclerView, in the parent's field order.
        super(bindingComponent, root, 0
            , (com.jallano.kangaroogoodcar.custom.header.ClassicsHeader) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2 and requests a pass, which here only clears the flags.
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

    /**
     * Accepts only variable id 3; anything else returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBaseModel((OilCardEarningModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable OilCardEarningModel BaseModel) {
        // Only the reference is stored: no dirty bit, no property-change notice and no rebind, so
        // getBaseModel returns the new model while the views do not change.
        this.mBaseModel = BaseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
