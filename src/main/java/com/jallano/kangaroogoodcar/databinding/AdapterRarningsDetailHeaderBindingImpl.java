/*
 * Maps the header's root and its three views with ids (the month spinner, the month view and the
 * top view) and hands them to the base class as typed fields. The one variable comes in through
 * setVariable or setBaseModel. The bind cycle runs on the flags that invalidateAll sets and
 * executeBindings clears.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.MonthEarningsModel;

/**
 * No view reads baseModel here: its setter only stores the model, and executeBindings only clears
 * the flags. The views are found by id for the code that fills them.
 */
public class AdapterRarningsDetailHeaderBindingImpl extends AdapterRarningsDetailHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order in which the constructor casts them: Spinner,
        // RelativeLayout, then LinearLayout. A view of another type in a slot would throw
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.month_spinner, 1);
        sViewsWithIds.put(R.id.month_view, 2);
        sViewsWithIds.put(R.id.top_view, 3);
    }
    @NonNull
    private final View mboundView0;

    public AdapterRarningsDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root in slot 0 and the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterRarningsDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Spinner) bindings[1]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit the flag map names for a full rebind; 0x1 is the one mapped to
            // baseModel.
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
        // 3 is the variable id this binding maps to baseModel. Any other id returns false, which
        // tells the caller the variable does not belong to this layout. A value of the wrong type
        // throws ClassCastException on the cast.
        if (3 == variableId) {
            setBaseModel((MonthEarningsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable MonthEarningsModel BaseModel) {
        this.mBaseModel = BaseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the field is zeroed under one lock, so hasPendingBindings
        // returns false once this has run.
        long dirtyFlags = 0;
        synchronized(this) {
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
