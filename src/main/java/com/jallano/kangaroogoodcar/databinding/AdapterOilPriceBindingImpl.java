/*
 * Implements the oil price binding with no binding expressions. The three views are located once,
 * and storing an OilGoodsPrice only records it for getBaseModel. Dirty flags still run the usual
 * cycle: invalidateAll raises a bit and executeBindings clears it. The pass itself writes nothing
 * to the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilGoodsPrice;

public class AdapterOilPriceBindingImpl extends AdapterOilPriceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are found by view id, while slot 0, the root, is found through its binding
        // tag.
        sViewsWithIds.put(R.id.tv_amount1, 1);
        sViewsWithIds.put(R.id.tv_amount_save1, 2);
    }

    public AdapterOilPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root plus the two id-mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterOilPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.llAmount1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit from the flag mapping; it only keeps
                // hasPendingBindings true until the next pass.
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
        // Only id 3 belongs to this layout; other ids report false.
        if (3 == variableId) {
            setBaseModel((OilGoodsPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable OilGoodsPrice BaseModel) {
        // Just stores the model, raising no bit and requesting no rebind, because no view reads
        // it.
        this.mBaseModel = BaseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are consumed and zeroed, and no view update follows because no expression
            // uses the model.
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
