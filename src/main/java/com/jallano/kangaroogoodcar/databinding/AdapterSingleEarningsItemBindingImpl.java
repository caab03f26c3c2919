/*
 * Fills the four text views of an earnings row from a SingleEarningsModel. The constructor maps
 * the layout into a five-slot array, hands the views to the parent and calls invalidateAll.
 * setBaseModel and invalidateAll each set a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and, if either bit was set, reads four strings
 * from the model and pushes them into the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.SingleEarningsModel;

/**
 * Fills typeNameText from baseModel.typeName, consumerText from baseModel.consumerMobile,
 * earningsText from baseModel.earningsStr, createdAtText from baseModel.createdAt.
 * The other views are only found by id.
 */
public class AdapterSingleEarningsItemBindingImpl extends AdapterSingleEarningsItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids
        // take 1 to 4 and mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_name_text, 1);
        sViewsWithIds.put(R.id.consumer_text, 2);
        sViewsWithIds.put(R.id.earnings_text, 3);
        sViewsWithIds.put(R.id.created_at_text, 4);
    }
    @NonNull
    private final View mboundView0;

    public AdapterSingleEarningsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterSingleEarningsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers: consumerText comes
        // from slot 2, createdAtText from 4, earningsText from 3 and typeNameText from 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        // Clears the root's plain tag; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 so the first pass writes every view even when no model has been set, which
        // leaves them with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Flag 1 alone is 0x2, and the 0x3 mask in executeBindings
            // still catches it, so every view is rewritten.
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
        // 3 is the id for baseModel here. Any other id changes nothing and returns false, telling
        // the caller the variable is not in this layout.
        if (3 == variableId) {
            setBaseModel((SingleEarningsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable SingleEarningsModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // ORs bit 0 so a pending invalidateAll bit survives. For example, 0x2 | 0x1 gives 0x3,
            // which still produces one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step. A setter running during the pass then sets a
            // fresh bit and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseModelTypeName = null;
        String baseModelConsumerMobile = null;
        String baseModelEarningsStr = null;
        String baseModelCreatedAt = null;
        com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.SingleEarningsModel baseModel = mBaseModel;

        // Both bits lead to the same work. 0x1 & 0x3 and 0x2 & 0x3 are each nonzero, so only flags
        // of 0 skip the pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, all four strings stay null and each view receives null.
            if (baseModel != null) {
                baseModelTypeName = baseModel.getTypeName();
                baseModelConsumerMobile = baseModel.getConsumerMobile();
                baseModelEarningsStr = baseModel.getEarningsStr();
                baseModelCreatedAt = baseModel.getCreatedAt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, baseModelTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumerText, baseModelConsumerMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earningsText, baseModelEarningsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtText, baseModelCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
