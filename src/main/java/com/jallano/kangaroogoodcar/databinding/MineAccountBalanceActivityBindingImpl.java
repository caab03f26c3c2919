/*
 * Implements the balance screen binding. The constructor maps nine views from the layout into an
 * array, hands eight of them to the base class and keeps the root LinearLayout privately. No view
 * reads the model, so setBaseModel only stores it and executeBindings just clears the dirty flags
 * without touching any view. The flag bits follow the same scheme as the dialog binding (0x1 for
 * the model, 0x2 for invalidate-all) and only affect what hasPendingBindings reports.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class MineAccountBalanceActivityBindingImpl extends MineAccountBalanceActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 8; slot 0 is left for the root, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv_banlance, 2);
        sViewsWithIds.put(R.id.confirm_btn, 3);
        sViewsWithIds.put(R.id.balance_totalIncome, 4);
        sViewsWithIds.put(R.id.balance_freezeBalance, 5);
        sViewsWithIds.put(R.id.balance_record, 6);
        sViewsWithIds.put(R.id.profit_record, 7);
        sViewsWithIds.put(R.id.balance_card, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineAccountBalanceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineAccountBalanceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: 8 card, 5 frozen balance, 6 balance record, 4
        // income, 3 confirm, 1 back, 7 profit record, 2 balance text.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The base class has no field for the root, so it is kept here; its tag is cleared before
        // setRootTag tags root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and queues a pass, which only clears them again since nothing is
        // bound.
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
        // Id 3 routes to setBaseModel; any other id returns false and changes nothing.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.balance.model.BalanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.balance.model.BalanceModel baseModel) {
        // No dirty bit is set and no rebind is requested; the value is only visible through
        // getBaseModel.
        this.mBaseModel = baseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot only serves to reset the flags; with nothing bound, the pass's sole
            // effect is that hasPendingBindings then reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
