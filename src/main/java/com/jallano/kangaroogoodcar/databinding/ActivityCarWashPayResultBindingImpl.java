/*
 * Connects the five views of the car wash payment result layout to ActivityCarWashPayResultBinding
 * and accepts a CarDetailModel as its one variable. mapBindings places each listed view into a
 * six-slot array by its id, with slot 0 holding the root LinearLayout. The private constructor
 * passes those slots to the parent and schedules a first pass through invalidateAll.
 * executeBindings only clears the dirty flags, so the views keep whatever the layout or other code
 * gives them.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityCarWashPayResultBindingImpl extends ActivityCarWashPayResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wash_pay_status, 1);
        sViewsWithIds.put(R.id.wash_pay_status_iv, 2);
        sViewsWithIds.put(R.id.wash_pay_money, 3);
        sViewsWithIds.put(R.id.station_pay_type, 4);
        sViewsWithIds.put(R.id.wash_pay_button, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // every bit dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarWashPayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slot 0 for the root plus the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCarWashPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters. For example, stationPayType
        // comes from slot 4 and washPayStatus from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, replacing the all-ones start value.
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
        // Variable id 3 maps to the model. Any other id is refused with false.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel BaseModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mBaseModel = BaseModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset together under the lock, so a concurrent invalidateAll
            // is not cleared by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
