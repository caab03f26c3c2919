/*
 * Fills the five text views of a recharge record row from a RechargeRecordModel. A caller sets the
 * model through setBaseModel, or through setVariable with id 3; this raises bit 0x1, notifies
 * listeners and asks for a rebind. executeBindings then takes the flags under the lock, reads each
 * field of the model once and writes all five texts. When the model is null, each view is given
 * null, which clears its text.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeRecordModel;

/**
 * Fills mboundView1 from baseModel.title, statusText from baseModel.statusText, mboundView3 from
 * baseModel.cardNum, mboundView4 from baseModel.price and mboundView5 from baseModel.time.
 */
public class AdapterRechargeRecordItemBindingImpl extends AdapterRechargeRecordItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id table, each view here is found by its binding tag. Slot 2 becomes the base-class
     * field statusText, while slots 1, 3, 4 and 5 stay private to this class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public AdapterRechargeRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterRechargeRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // statusText was already assigned by the base constructor, so only its tag is cleared
        // here.
        this.statusText.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The root's tag is cleared above and then set again here, so the root view leads back to
        // this binding.
        setRootTag(root);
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
        if (3 == variableId) {
            setBaseModel((RechargeRecordModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable RechargeRecordModel BaseModel) {
        this.mBaseModel = BaseModel;
        // The bit is set under the lock that executeBindings uses to read and clear the flags. A
        // model set while a pass is running therefore stays marked for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that variable 3, baseModel, changed before the rebind is
        // requested.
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
        String baseModelTitle = null;
        String baseModelStatusText = null;
        String baseModelCardNum = null;
        String baseModelPrice = null;
        String baseModelTime = null;
        // The field is read once into a local, so all five values come from the same model even if
        // setBaseModel runs meanwhile.
        RechargeRecordModel baseModel = mBaseModel;

        // The mask 0x3 passes on either bit. After setBaseModel the flags are 0x1 and after
        // invalidateAll they are 0x2, and both give a nonzero result; with flags at 0 no view is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseModel != null) {
                baseModelTitle = baseModel.getTitle();
                baseModelStatusText = baseModel.getStatusText();
                baseModelCardNum = baseModel.getCardNum();
                // The concatenation stays inside the null check, so a missing model leaves the
                // price null rather than the text ¥null. A price of 30 shows as ¥30.
                baseModelPrice = "¥" + baseModel.getPrice();
                baseModelTime = baseModel.getTime();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, baseModelStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelCardNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
