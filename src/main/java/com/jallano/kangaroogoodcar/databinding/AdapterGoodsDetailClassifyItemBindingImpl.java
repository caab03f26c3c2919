/*
 * Maps the layout's root and its grid_view so the grid can be reached through gridView. The flag
 * field and its lock follow the same protocol as the other row bindings, with invalidateAll
 * setting 0x2 and asking for a rebind, but there is no view expression for a rebind to apply.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cdbhe.plib.widget.NoScrollGridView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsClassifyModel;

/**
 * No view reads baseModel here: its setter only stores the model, and executeBindings only clears
 * the flags. The views are found by id for the code that fills them.
 */
public class AdapterGoodsDetailClassifyItemBindingImpl extends AdapterGoodsDetailClassifyItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // grid_view takes index 1, which matches the cast of bindings[1] passed to the super
        // constructor. The root takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_view, 1);
    }
    @NonNull
    private final View mboundView0;

    public AdapterGoodsDetailClassifyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 slots, one for the root and one for the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterGoodsDetailClassifyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 observed fields is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (NoScrollGridView) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 pending, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. A full rebind replaces any earlier bit.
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
        // Id 3 maps to baseModel as in the other row bindings. A value of another type fails the
        // cast with a ClassCastException.
        if (3 == variableId) {
            setBaseModel((GoodsClassifyModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable GoodsClassifyModel BaseModel) {
        // No flag is set and no rebind is requested here, so hasPendingBindings does not change
        // after this call and no listener is notified.
        this.mBaseModel = BaseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags is all this step does, because no view reads from the model.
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
