/*
 * Connects the views of the car wash payment layout to the fields of ActivityCarWashPayBinding and
 * accepts a CarDetailModel as its one variable. The public constructor has mapBindings walk the
 * inflated view tree into an 18-slot array, placing each view listed in sViewsWithIds at its slot.
 * The private constructor then casts those slots into the parent's fields and calls invalidateAll
 * to schedule the first pass. Dirty bits in mDirtyFlags record pending work, and executeBindings
 * here only clears them and writes nothing to any view.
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

public class ActivityCarWashPayBindingImpl extends ActivityCarWashPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wash_pay_back, 1);
        sViewsWithIds.put(2131297231, 2);
        sViewsWithIds.put(2131298210, 3);
        sViewsWithIds.put(2131298211, 4);
        sViewsWithIds.put(2131298081, 5);
        sViewsWithIds.put(2131298218, 6);
        sViewsWithIds.put(2131298215, 7);
        sViewsWithIds.put(R.id.ll_pay_type, 8);
        sViewsWithIds.put(2131297732, 9);
        sViewsWithIds.put(R.id.img_wechat_left, 10);
        sViewsWithIds.put(2131297063, 11);
        sViewsWithIds.put(2131297689, 12);
        sViewsWithIds.put(R.id.img_pay_left, 13);
        sViewsWithIds.put(2131297021, 14);
        sViewsWithIds.put(R.id.pay_bottom, 15);
        sViewsWithIds.put(2131296595, 16);
        sViewsWithIds.put(2131298223, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // every bit dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarWashPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slot 0 for the root plus slots 1 to 17 from sViewsWithIds. A
        // slot number at or above this length would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCarWashPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order. For
        // example, the first view argument is slot 16 and the last is slot 17. The 0 is the count
        // of observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding from
        // that view returns this instance.
        setRootTag(root);
        // Schedules the first binding pass as soon as the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed, for example 0x2 right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setBaseModel. Any other id returns false so
        // the caller knows the variable was not taken.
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
        // Only stores the model. No dirty bit is set here, and executeBindings reads nothing from
        // the model.
        this.mBaseModel = BaseModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock. A bit set by another thread after this
            // point is therefore kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
