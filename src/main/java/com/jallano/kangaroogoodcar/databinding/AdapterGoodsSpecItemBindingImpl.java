/*
 * Shows a SpecModel's attribute key name in specNameText. setBaseModel stores the model, raises
 * flag 0x1, notifies listeners and asks for a rebind, and invalidateAll raises flag 0x2.
 * executeBindings swaps the flags to zero under the lock and rewrites the text when either bit was
 * set. The flags field is the state these calls share, and each access to it synchronizes on the
 * binding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.FlowLayout;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.SpecModel;

/**
 * Fills specNameText from baseModel.attrKeyName.
 * The other views are only found by id.
 */
public class AdapterGoodsSpecItemBindingImpl extends AdapterGoodsSpecItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // flow_layout takes index 1 and spec_name_text takes index 2, which matches the casts
        // passed to the super constructor.
        sViewsWithIds.put(R.id.flow_layout, 1);
        sViewsWithIds.put(R.id.spec_name_text, 2);
    }
    @NonNull
    private final View mboundView0;

    public AdapterGoodsSpecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: the root, the FlowLayout and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterGoodsSpecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the count of observed fields is 0, onFieldChange returns false.
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[1]
            , (TextView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 pending, so the first rebind clears the name text if no model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because a full rebind makes any pending model bit
            // redundant.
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
        // Id 3 is routed to baseModel. Other ids return false, and a value of the wrong type
        // throws on the cast.
        if (3 == variableId) {
            setBaseModel((SpecModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable SpecModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit. The text changes only in the scheduled
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 3, the id setVariable maps to baseModel.
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before any work, so a setBaseModel call during
            // this pass raises a new bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        // This stays null when there is no model, and the text is then cleared.
        String baseModelAttrKeyName = null;
        // The field is read once into a local, so the null check and the getter see the same
        // model.
        com.jallano.kangaroogoodcar.mvvm.goods_detail.model.SpecModel baseModel = mBaseModel;

        // Mask 0x3 passes for either bit. For example, 0x1 after setBaseModel or 0x2 after
        // invalidateAll both lead to the write below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseModel != null) {
                baseModelAttrKeyName = baseModel.getAttrKeyName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value passed here clears specNameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specNameText, baseModelAttrKeyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
