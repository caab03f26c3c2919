/*
 * Writes an ECardItemModel.ListBean into three text views of an e-card item. setBaseModel stores
 * the model, sets flag 0x1 and asks for a rebind, while the constructor's invalidateAll sets flag
 * 0x2. executeBindings swaps the flags for zero under the lock. When either bit was set, it
 * formats the model's fields into strings and passes them to TextViewBindingAdapter.setText; a
 * null model leaves all three texts null.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.mvvm.my_card.model.ECardItemModel;

/**
 * Fills mboundView1 from baseModel.gasName, mboundView2 from baseModel.cardDeductionMoney and
 * mboundView3 from baseModel.createdAt.
 */
public class AdapterEcardItemBindingImpl extends AdapterEcardItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public AdapterEcardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested: the root at index 0 and the three text views at 1 to 3,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterEcardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind finds all views in
        // place.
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
        // Accepts only variable id 3, the id setBaseModel passes to notifyPropertyChanged; other
        // ids return false.
        if (3 == variableId) {
            setBaseModel((ECardItemModel.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable ECardItemModel.ListBean BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // The lock guards mDirtyFlags because executeBindings reads and clears it under the
            // same monitor.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseModelGasName = null;
        String baseModelCardDeductionMoney = null;
        String baseModelCreatedAt = null;
        ECardItemModel.ListBean baseModel = mBaseModel;

        // Mask 0x3 tests both flags, for example 0x2 after construction or 0x1 after a new model.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseModel != null) {
                baseModelGasName = baseModel.getGasName();
                // The amount is wrapped as a deduction, so 30 is shown as "-30元".
                baseModelCardDeductionMoney = "-" + baseModel.getCardDeductionMoney() + "元";
                baseModelCreatedAt = baseModel.getCreatedAt();
            }
            // setText gets null for every view when baseModel is null, which clears all three
            // texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelGasName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelCardDeductionMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
