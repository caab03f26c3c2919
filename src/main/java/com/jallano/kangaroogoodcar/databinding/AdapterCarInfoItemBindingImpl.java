/*
 * Writes the CarInfoModel's title into the row's TextView. setBaseModel sets a dirty bit and asks
 * for a rebind. executeBindings then takes and clears the bits under the lock, reads getTitle and
 * sets the text. invalidateAll has its own bit, so the first pass and forced refreshes run without
 * a model. A null model yields a null title and clears the text; the FlowLayout is never touched
 * by the binding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class AdapterCarInfoItemBindingImpl extends AdapterCarInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // flow_layout is found by id and placed in slot 2; the root and the title TextView fill
        // slots 0 and 1.
        sViewsWithIds.put(R.id.flow_layout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterCarInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the three-slot view array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterCarInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jallano.kangaroogoodcar.custom.FlowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the initial full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-views bit and falls inside executeBindings' 0x3 mask, so this
                // refresh always reaches the text.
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
        // Accepts only variable id 3; other ids return false.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarInfoModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 3 and schedules executeBindings instead of binding inline.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a concurrent setBaseModel keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarInfoModel baseModel = mBaseModel;

        // Example: after setBaseModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // title is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // The title is read into the local called name; with a null model it stays null.
                if (baseModel != null) {
                    // read baseModel.title
                    name = baseModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    /**
     * All bits set at start; the constructor's invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
