/*
 * Shows a GoodsTypeModel's name in the row's only TextView. setBaseModel stores the model, raises
 * flag 0x1 and asks for a rebind, and invalidateAll raises flag 0x2. executeBindings later takes
 * the flags, clears them under the lock and writes the text when either bit was set. The flags
 * field is the state these methods share, and every read or write of it synchronizes on the
 * binding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsTypeModel;

/**
 * Fills the row's TextView (binding_1) from baseModel.name, the first-level category the left list
 * shows.
 */
public class AdapterGoodsClassifyItemBindingImpl extends AdapterGoodsClassifyItemBinding {

    /**
     * This layout has no included layouts and no views looked up only by id, so both tables are
     * null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Asks for 2 slots, with the root at index 0 and the TextView at index 1, which matches the
     * casts in the private constructor.
     */
    public AdapterGoodsClassifyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterGoodsClassifyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is 0 because this binding observes no observable fields, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 pending, so the first executeBindings writes the text even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because a full rebind covers every field and any
            // pending 0x1 bit adds nothing.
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
        // Id 3 is the one this binding routes to baseModel. Any other id is ignored and returns
        // false, so the caller can tell the value was not taken.
        if (3 == variableId) {
            setBaseModel((GoodsTypeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable GoodsTypeModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit. No view changes here, and the text is updated only
            // in the scheduled executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and then zeroing under the lock means a setBaseModel call that arrives
            // during binding sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both bits. For example, 0x1 after setBaseModel and 0x2 after
        // invalidateAll both pass, while 0 leaves the text alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model clears the text by passing null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mBaseModel != null ? mBaseModel.getName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
