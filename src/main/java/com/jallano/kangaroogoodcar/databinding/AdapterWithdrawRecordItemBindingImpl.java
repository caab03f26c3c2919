/*
 * Concrete binding for the withdrawal record row. It maps the layout's views into a seven-slot
 * array, passes six of them to the parent and keeps the root LinearLayout itself. A long of dirty
 * flags, guarded by synchronizing on this, tracks pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. The two variable setters store their
 * values without touching those flags, and executeBindings writes nothing to any view, so a bind
 * pass only resets the flags.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawRecordModel;

public class AdapterWithdrawRecordItemBindingImpl extends AdapterWithdrawRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0, the root, is not listed here;
     * the constructor casts it to LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.withdraw_item_title, 1);
        sViewsWithIds.put(R.id.withdraw_item_balance, 2);
        sViewsWithIds.put(R.id.withdraw_item_commission, 3);
        sViewsWithIds.put(R.id.withdraw_item_money, 4);
        sViewsWithIds.put(R.id.withdraw_item_time, 5);
        sViewsWithIds.put(R.id.withdraw_item_line, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterWithdrawRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six listed ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterWithdrawRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then registers this binding on root through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than ORing into them, so any earlier bits are
                // dropped.
                mDirtyFlags = 0x4L;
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
        // Id 2 selects view and id 3 selects baseModel. Any other id returns false, telling the
        // caller the variable is not declared here.
        if (2 == variableId) {
            setView((View) variable);
        }
        else if (3 == variableId) {
            setBaseModel((WithdrawRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable View View) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mView = View;
    }
    public void setBaseModel(@Nullable WithdrawRecordModel BaseModel) {
        this.mBaseModel = BaseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no fields are observed and every id
        // falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a bit set after this point is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x4,
     * because field initializers run before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
