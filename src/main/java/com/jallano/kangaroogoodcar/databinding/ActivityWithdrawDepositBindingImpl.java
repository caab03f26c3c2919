/*
 * Binds the withdraw-deposit screen. The constructor uses mapBindings to collect the root and
 * seven views into an array, hands the views to the parent, and then marks the whole binding
 * dirty. setBaseModel, or setVariable with id 3, stores the model and sets a dirty bit.
 * requestRebind later runs executeBindings, which takes and clears the bits under the object lock
 * and writes the model's bank info into bankText. No observable fields are watched, so a change
 * inside the model shows only after another set or invalidateAll.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawDepositModel;

/**
 * Fills bankText from baseModel.bankInfo.
 * The other views are only found by id.
 */
public class ActivityWithdrawDepositBindingImpl extends ActivityWithdrawDepositBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no child
     * bindings to build.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // seven ids plus the root give the size 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_use_money, 1);
        sViewsWithIds.put(R.id.bank_view, 2);
        sViewsWithIds.put(R.id.confirm_btn, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.money_edit, 6);
        sViewsWithIds.put(R.id.bank_text, 7);
    }
    @NonNull
    private final View mboundView0;

    public ActivityWithdrawDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, not their order in the list: bank_text sits in
        // slot 7 but is the second view argument. The 0 means no observable fields are watched,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (Button) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (EditText) bindings[6]);
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag, which mapBindings used to find the root, before setRootTag stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full rebind. It replaces the all-ones starting value, so after
            // construction the flags are 0x2, and 0x2 & 0x3 = 0x2 passes the checks in
            // executeBindings.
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
        // Only id 3 is accepted. Any other id changes nothing and returns false.
        if (3 == variableId) {
            setBaseModel((WithdrawDepositModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable WithdrawDepositModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. OR keeps any pending 0x2 from invalidateAll.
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
        // Copying and clearing under the same lock used by the setters means that a setBaseModel
        // racing with this run sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseModelBankInfo = null;
        com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawDepositModel baseModel = mBaseModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves baseModelBankInfo null, so bankText is given null text.
            if (baseModel != null) {
                baseModelBankInfo = baseModel.getBankInfo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankText, baseModelBankInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
