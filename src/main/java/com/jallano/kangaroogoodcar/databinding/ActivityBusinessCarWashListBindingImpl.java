/*
 * Connects the car wash list binding to its layout: the constructor locates 16 views, hands 15 of
 * them to the parent's fields and schedules a first pass. No view here is written from the model:
 * setBaseModel only stores it, and executeBindings just takes and clears the dirty flags.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this).
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessCarWashListBindingImpl extends ActivityBusinessCarWashListBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view in this layout is found by id: the ids map to slots 1 to 15, for example rl_title
     * to slot 1, which becomes the rlTitle field. Slot 0 is the root and is read apart from this
     * map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.rl_title, 1);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.ll_back, 2);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.ll_map, 3);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.img_map, 4);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.mMultiStateView, 5);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.content_view, 6);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.ll_sort, 7);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.ll_oil, 8);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.tv_oil, 9);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.ll_distance, 10);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.tv_distance, 11);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.view_pop_line, 12);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.refreshLayout, 13);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.classHeader, 14);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.recycler_view, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Id 3 goes to setBaseModel and any other id returns false; a wrong value type for id 3 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_wash.model.CarWashModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, and getBaseModel
     * returns the stored value.
     */
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_wash.model.CarWashModel BaseModel) {
        this.mBaseModel = BaseModel;
    }

    /**
     * Sixteen slots: the root plus the 15 id-mapped views.
     */
    public ActivityBusinessCarWashListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the parent constructor's parameter order, and 0 local fields means
     * onFieldChange never has a field to handle.
     */
    private ActivityBusinessCarWashListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jallano.kangaroogoodcar.custom.header.ClassicsHeader) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            );
        // The root is a RelativeLayout; its tag is cleared after mapBindings has located it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains; only executeBindings clears them.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here; clearing the flags is what lets hasPendingBindings return false
     * after a pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
