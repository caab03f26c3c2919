/*
 * Binds a CouponsModel to two text views of a coupon item. setBaseModel stores the model, marks
 * flag 0x1 and requests a rebind, while invalidateAll marks flag 0x2. executeBindings takes and
 * clears the flags under the lock. If either flag was set, it reads the name and the amount text
 * from the model and writes both views, or writes null to both when no model is set.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.mvvm.order.model.CouponsModel;

/**
 * Fills mboundView1 from baseModel.name and mboundView2 from baseModel.usedAmount (none for the
 * "不使用优惠券" entry, type 1).
 */
public class AdapterCouponItemBindingImpl extends AdapterCouponItemBinding {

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

    public AdapterCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: the root at index 0 and two children at indexes 1 and 2,
        // which the constructor casts to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Only variable id 3, the same id setBaseModel announces through notifyPropertyChanged, is
        // accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setBaseModel((CouponsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable CouponsModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so one rebind serves both reasons.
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
        String baseModelName = null;
        String baseModelUsedAmount = null;
        CouponsModel baseModel = mBaseModel;

        // 0x3 covers both flags: after construction the flags are 0x2, and after setBaseModel they
        // include 0x1, so either path reaches the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseModel != null) {
                baseModelName = baseModel.getName();
                // Type 1 hides the amount by passing null; any other type shows it after "-¥", so
                // a used amount of 5 becomes "-¥5".
                baseModelUsedAmount = baseModel.getType() == 1 ? null : "-¥" + baseModel.getUsedAmount();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelUsedAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
