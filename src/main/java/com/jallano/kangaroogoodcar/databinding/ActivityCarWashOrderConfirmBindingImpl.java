/*
 * Binds the order-confirmation layout to a TicketPackgeModel. mapBindings fills a 19-slot view
 * array, and the constructor passes most slots to the superclass, keeps the root and one text
 * view, then calls invalidateAll to schedule the first pass. setBaseModel stores the model, sets
 * flag 0x1 and requests a rebind. executeBindings takes and clears the flags under the object
 * lock, and when either low bit is set it copies carType and packageNumStr into mboundView1 and
 * tvNum. The lock guards only mDirtyFlags; the model field is read outside it.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityCarWashOrderConfirmBindingImpl extends ActivityCarWashOrderConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a key with the slot index that mapBindings fills for that view. Slots 0
        // to 2 are not listed; those are the root, mboundView1 and tvNum, the views whose tags the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297728, 3);
        sViewsWithIds.put(2131297117, 4);
        sViewsWithIds.put(2131297022, 5);
        sViewsWithIds.put(2131298128, 6);
        sViewsWithIds.put(R.id.rl_info, 7);
        sViewsWithIds.put(R.id.rl_item, 8);
        sViewsWithIds.put(2131297017, 9);
        sViewsWithIds.put(R.id.ll_price, 10);
        sViewsWithIds.put(2131298081, 11);
        sViewsWithIds.put(2131297698, 12);
        sViewsWithIds.put(2131298020, 13);
        sViewsWithIds.put(2131298021, 14);
        sViewsWithIds.put(2131298033, 15);
        sViewsWithIds.put(2131298090, 16);
        sViewsWithIds.put(2131298091, 17);
        sViewsWithIds.put(2131296595, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityCarWashOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, slots 0 through 18, which matches the highest index used here and
        // in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCarWashOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, which is why onFieldChange just
        // returns false. Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are reset once each view is held in a field; only the three views that
        // executeBindings writes get this.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // invalidateAll must come after every field is assigned, because the pass it schedules
        // writes to mboundView1 and tvNum.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x2.
                // executeBindings treats 0x2 and 0x1 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the baseModel variable
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPackgeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPackgeModel BaseModel) {
        // The field is written before the flag is raised, so the pass that requestRebind triggers
        // sees the new model.
        this.mBaseModel = BaseModel;
        synchronized(this) {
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
        // Copying and clearing under the lock means a setBaseModel call during this pass sets a
        // fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPackgeModel baseModel = mBaseModel;
        java.lang.String carType = null;
        java.lang.String packageNumStr = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the values are
        // read. If baseModel is null both strings stay null, and both text views are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (baseModel != null) {
                    // read baseModel::packageNumStr
                    packageNumStr = baseModel.getPackageNumStr();
                    // read baseModel::carType
                    carType = baseModel.getCarType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, packageNumStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
