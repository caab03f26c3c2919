/*
 * Wires up the car-wash list item, which has no layout variables. The constructor fills ten slots,
 * with the root in slot 0 and nine views found by id, hands the views to the parent and
 * invalidates. executeBindings only clears the single dirty bit. setVariable refuses every id, and
 * onFieldChange reports no watched fields, so nothing in this row is filled by binding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;

/**
 * The layout has no variables. This binding only finds its root and its views by id.
 */
public class AdapterCarWashItemBindingImpl extends AdapterCarWashItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 follow the id order here and match the constructor's casts one to one. With
        // the root in slot 0 the array size is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_wash_address, 1);
        sViewsWithIds.put(R.id.car_wash_close, 2);
        sViewsWithIds.put(R.id.car_wash_logo, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.norderStr, 6);
        sViewsWithIds.put(R.id.rl_item, 7);
        sViewsWithIds.put(R.id.tv_discount_show, 8);
        sViewsWithIds.put(R.id.tv_navigation, 9);
    }
    @NonNull
    private final View mboundView0;

    public AdapterCarWashItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterCarWashItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException. Slots 3 and 7 are RelativeLayouts, and slots 2 and 4 are ImageViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]);
        this.mboundView0 = (View) bindings[0];
        // Clears the root's lookup tag, then setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, standing for a full rebind. hasPendingBindings is true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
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
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags is all the work done.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
