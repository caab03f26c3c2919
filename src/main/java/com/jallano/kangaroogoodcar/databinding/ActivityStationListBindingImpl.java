/*
 * Concrete binding for the station list layout. The constructor fills 20 view slots from the
 * layout and passes them to the base class, and the class uses the same dirty-flag fields as the
 * other bindings. The model never reaches a view: setBaseModel only stores it, and executeBindings
 * just clears the flags. invalidateAll and hasPendingBindings still work through mDirtyFlags under
 * synchronized(this).
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityStationListBindingImpl extends ActivityStationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, located without an entry here. Slots 1 to 19 are keyed
        // by layout id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.ll_map, 3);
        sViewsWithIds.put(R.id.img_map, 4);
        sViewsWithIds.put(R.id.ma_container, 5);
        sViewsWithIds.put(2131296604, 6);
        sViewsWithIds.put(R.id.edt_serach, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.ll_sort, 9);
        sViewsWithIds.put(R.id.ll_oil, 10);
        sViewsWithIds.put(R.id.tv_oil, 11);
        sViewsWithIds.put(R.id.ll_brand, 12);
        sViewsWithIds.put(R.id.tv_brand, 13);
        sViewsWithIds.put(R.id.ll_distance, 14);
        sViewsWithIds.put(R.id.tv_distance, 15);
        sViewsWithIds.put(R.id.view_pop_line, 16);
        sViewsWithIds.put(2131297665, 17);
        sViewsWithIds.put(R.id.classHeader, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityStationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. If the view at that slot has
        // another type, construction fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.jallano.kangaroogoodcar.custom.header.ClassicsHeader) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jallano.kangaroogoodcar.custom.ClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root LinearLayout is mapped, its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first executeBindings clears
        // it.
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
        // Id 3 routes to setBaseModel. Any other id returns false, and a value of another type
        // fails with ClassCastException.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel BaseModel) {
        // Only stores the model. No dirty bit, notification or rebind follows, so setting it
        // changes neither the views nor hasPendingBindings.
        this.mBaseModel = BaseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. Since no expression follows, clearing is the whole
        // pass, and hasPendingBindings returns false afterwards.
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
