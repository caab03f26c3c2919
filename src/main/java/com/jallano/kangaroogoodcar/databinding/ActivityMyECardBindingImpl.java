/*
 * Connects an inflated e-card screen layout to its sixteen id-bearing views and binds no data,
 * since the layout declares no variables. The public constructor asks mapBindings to walk the root
 * and place each view at the index that sViewsWithIds gives its id. The private constructor then
 * hands those array slots to the superclass in its parameter order. Construction ends with
 * invalidateAll, which sets the single dirty flag and schedules a rebind; executeBindings only
 * clears that flag.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;

/**
 * The layout has no variables. This binding only finds its root and its views by id.
 */
public class ActivityMyECardBindingImpl extends ActivityMyECardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at 1
     * and the highest slot is 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.ic_question, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.ll_background, 4);
        sViewsWithIds.put(R.id.ll_circle_big, 5);
        sViewsWithIds.put(R.id.ll_circle_small, 6);
        sViewsWithIds.put(R.id.ll_status, 7);
        sViewsWithIds.put(R.id.mMultiStateView, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.rl_banlance, 10);
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tv_banlance, 13);
        sViewsWithIds.put(R.id.tv_right, 14);
        sViewsWithIds.put(R.id.tv_status, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
    }
    @NonNull
    private final View mboundView0;

    public ActivityMyECardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root at index 0 plus slots 1 to 16 from sViewsWithIds.
        // bindingComponent may be null here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityMyECardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Each slot is cast to the type the superclass expects, so a view type changed in
        // the layout needs a matching cast here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (MultiStateView) bindings[8]
            , (RecyclerView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]);
        this.mboundView0 = (View) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so the
        // binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces, rather than ORs into, the existing flags: field initialization had set all
            // bits, and this narrows them to the one flag this layout defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are accepted, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as invalidateAll means a concurrent
            // invalidation is either seen now or left set for the next pass. With no variables,
            // clearing is the only work, after which hasPendingBindings returns false.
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
