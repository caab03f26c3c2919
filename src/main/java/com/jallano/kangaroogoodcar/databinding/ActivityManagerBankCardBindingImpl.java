/*
 * Binds a BankCardModel to the bank-card text views. setBaseModel stores the model, sets bit 0x1
 * of mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * object's lock, reads the bank name, card number and cardholder, and sets the three texts.
 * invalidateAll (bit 0x2) forces the same pass without a new model, and the constructor calls it
 * so the views are written once from the start.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.balance.model.BankCardModel;

/**
 * Fills bankNameText from baseModel.bank.name, cardNumberText from baseModel.footerNum,
 * cardholderText from baseModel.cardholder.
 * The other views are only found by id.
 */
public class ActivityManagerBankCardBindingImpl extends ActivityManagerBankCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids go to slots 1 to 5 of the array mapBindings fills; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.delete_btn, 2);
        sViewsWithIds.put(R.id.bank_name_text, 3);
        sViewsWithIds.put(R.id.card_number_text, 4);
        sViewsWithIds.put(R.id.cardholder_text, 5);
    }
    @NonNull
    private final View mboundView0;

    public ActivityManagerBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityManagerBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects: backBtn stays a plain View, while
        // delete_btn (slot 2) must be a Button. Zero local fields means no observable is tracked.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (Button) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing; dropping a pending 0x1 loses nothing, since both bits lead
            // to the same pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed, for example right after setBaseModel sets
            // 0x1 and before executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBaseModel((BankCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable BankCardModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model after it was set reach
        // the views only when setBaseModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.balance.model.BankModel baseModelBank = null;
        String baseModelBankName = null;
        String baseModelFooterNum = null;
        String baseModelCardholder = null;
        com.jallano.kangaroogoodcar.mvvm.balance.model.BankCardModel baseModel = mBaseModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // getBank() and the other two getters are read independently. A card with a null bank
            // still shows footerNum and cardholder, with bankNameText given null, while a null
            // model gives null to all three.
            if (baseModel != null) {
                baseModelBank = baseModel.getBank();
            }
            if (baseModelBank != null) {
                baseModelBankName = baseModelBank.getName();
            }
            if (baseModel != null) {
                baseModelFooterNum = baseModel.getFooterNum();
                baseModelCardholder = baseModel.getCardholder();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, baseModelBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, baseModelFooterNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardholderText, baseModelCardholder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
