/*
 * Writes a MessageModel's title, content and time into a message row's three text views. The
 * constructor maps a four-slot array, hands the views to the parent and calls invalidateAll.
 * setBaseModel ORs in bit 0, and invalidateAll sets bit 1; each then asks for a rebind.
 * executeBindings reads and zeroes the bits under the lock, and if any was set, reads three
 * strings from the model and sets them on the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel;

/**
 * Fills titleText from baseModel.title, contentText from baseModel.content, timeText from
 * baseModel.time.
 * The other views are only found by id.
 */
public class AdapterSmartDeviceItemBindingImpl extends AdapterSmartDeviceItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so title, content and time take slots 1 to 3 and the array needs 4
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.time_text, 3);
    }
    @NonNull
    private final View mboundView0;

    public AdapterSmartDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterSmartDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is contentText, timeText, titleText, which means slots 2, 3 and 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass write all three texts even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone still passes the 0x3 test, so every view is rewritten.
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
        // 3 stands for baseModel. Any other id returns false and leaves state as it was.
        if (3 == variableId) {
            setBaseModel((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable MessageModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit. 0x2 | 0x1 is 0x3, which is still a single
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing together under the lock means a model set mid-pass raises a
            // fresh bit rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseModelTitle = null;
        String baseModelContent = null;
        String baseModelTime = null;
        com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel baseModel = mBaseModel;

        // Any of 0x1, 0x2 or 0x3 passes; 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null model, all three strings stay null and reach the views as null.
            if (baseModel != null) {
                baseModelTitle = baseModel.getTitle();
                baseModelContent = baseModel.getContent();
                baseModelTime = baseModel.getTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, baseModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, baseModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, baseModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
