/*
 * Concrete binding for the activity_oil_new2 layout. It finds each view by id once, hands the
 * views to ActivityOilNew2Binding, and after that keeps only a dirty-flag word. The static id
 * table drives mapBindings, which fills a 21-slot array, and the private constructor casts those
 * slots into the parent's fields. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityOilNew2BindingImpl extends ActivityOilNew2Binding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root view, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.station_multi, 3);
        sViewsWithIds.put(R.id.station_img, 4);
        sViewsWithIds.put(R.id.station_b, 5);
        sViewsWithIds.put(R.id.station_name, 6);
        sViewsWithIds.put(R.id.station_ac, 7);
        sViewsWithIds.put(R.id.station_ad, 8);
        sViewsWithIds.put(R.id.station_nav_img, 9);
        sViewsWithIds.put(R.id.station_time, 10);
        sViewsWithIds.put(R.id.station_detail_notify, 11);
        sViewsWithIds.put(R.id.oil_num, 12);
        sViewsWithIds.put(R.id.tv_price_yfq, 13);
        sViewsWithIds.put(R.id.oil_price, 14);
        sViewsWithIds.put(R.id.oil_gb, 15);
        sViewsWithIds.put(R.id.ll_recycleview, 16);
        sViewsWithIds.put(R.id.recyclerView_oil, 17);
        sViewsWithIds.put(R.id.recyclerView_gun, 18);
        sViewsWithIds.put(R.id.bottom_view, 19);
        sViewsWithIds.put(R.id.station_next, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOilNew2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots are the root at 0 plus the 20 ids in sViewsWithIds, numbered 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOilNew2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not by slot number: bottomView is slot
        // 19 and imgBack is slot 2. Adding a view needs a new id entry, a larger slot count and a
        // matching cast here. If these fall out of step, a field gets the wrong view or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.jallano.kangaroogoodcar.home.station.view.StationOilGunView) bindings[18]
            , (com.jallano.kangaroogoodcar.home.station.view.StationOilNoView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once the hierarchy has been mapped. setRootTag then records
        // this binding on the root, so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding with work pending, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the value this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that guards every write, so the latest value
            // set by invalidateAll or executeBindings is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. No view is written afterward, so the
            // only effect is that hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and this never asks for a
        // rebind.
        return false;
    }

    /**
     * Starts with every bit set. The field initializer runs before the constructor body, so the
     * constructor's invalidateAll then replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
