/*
 * Binds an ErrorCodeModel to an error-code item. sViewsWithIds maps four view ids to slots 1 to 4,
 * mapBindings fills those slots, and the constructor hands them to the base class as public
 * fields. setBaseModel stores the model, sets flag 0x1 and requests a rebind. executeBindings then
 * writes code, content and time into three of the views and leaves errorCodeStr untouched.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_physical.model.ErrorCodeModel;

/**
 * Shows the model's code, content and time in error_code_text, content_text and time_text; the
 * adapter greys them for old codes.
 */
public class AdapterErrorCodeItemBindingImpl extends AdapterErrorCodeItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is reserved for the root, which
        // is why numbering starts at 1.
        sViewsWithIds.put(R.id.content_text, 1);
        sViewsWithIds.put(R.id.error_code_str, 2);
        sViewsWithIds.put(R.id.error_code_text, 3);
        sViewsWithIds.put(R.id.time_text, 4);
    }
    @NonNull
    private final View mboundView0;

    public AdapterErrorCodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: the root plus the four id views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterErrorCodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot order in sViewsWithIds: content_text, error_code_str,
        // error_code_text, time_text.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Variable id 3 is the only one accepted; it matches the id passed to
        // notifyPropertyChanged in setBaseModel.
        if (3 == variableId) {
            setBaseModel((ErrorCodeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable ErrorCodeModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // Marks the model dirty without dropping the 0x2 set by invalidateAll.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorCodeModel baseModel = mBaseModel;
        // Runs when either flag is set: 0x2 from invalidateAll or 0x1 from setBaseModel.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each getter is guarded by the null check, so a null model sets all three views to
            // null text instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorCodeText, baseModel == null ? null : baseModel.getCode());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, baseModel == null ? null : baseModel.getContent());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, baseModel == null ? null : baseModel.getTime());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
