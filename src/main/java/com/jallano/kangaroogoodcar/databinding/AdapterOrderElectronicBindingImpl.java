/*
 * Implements the electronic order binding without binding expressions. The constructor locates
 * nine views and hands them to the superclass fields, and the dirty-flag cycle runs with nothing
 * written to the views. Storing an OilOrderModel only records it for getBaseModel, and
 * executeBindings only consumes the flags. As a result hasPendingBindings turns false after the
 * first pass and stays false until invalidateAll runs again.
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
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderModel;

public class AdapterOrderElectronicBindingImpl extends AdapterOrderElectronicBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 are mapped from view ids, while slot 0, the root, comes from its binding
        // tag.
        sViewsWithIds.put(R.id.adapter_order_electronic_no, 1);
        sViewsWithIds.put(R.id.adapter_order_electronic_status, 2);
        sViewsWithIds.put(R.id.adapter_order_electronic_name, 3);
        sViewsWithIds.put(R.id.adapter_order_electronic_time, 4);
        sViewsWithIds.put(R.id.adapter_order_electronic_money, 5);
        sViewsWithIds.put(R.id.adapter_order_electronic_pay, 6);
        sViewsWithIds.put(R.id.adapter_order_electronic_cancel, 7);
        sViewsWithIds.put(R.id.adapter_order_electronic_btn, 8);
    }

    public AdapterOrderElectronicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterOrderElectronicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from the argument order: the button is slot 8 but comes first, while
        // the root item, slot 0, is third.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Only the root carried a binding tag, so only its tag needs clearing.
        this.adapterOrderElectronicItem.setTag(null);
        setRootTag(root);
        // Raises the invalidate bit and schedules one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate flag, and no other method in this class sets a bit.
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
        // Accepts only id 3, the model; other ids return false.
        if (3 == variableId) {
            setBaseModel((OilOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable OilOrderModel BaseModel) {
        // Raises no bit and requests no rebind, because no view depends on the model.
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
            // Consumes the flags under the lock, and nothing else happens in the pass.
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
