/*
 * Concrete binding for fragment_voice_control3 that finds the layout's views once, hands them to
 * the parent constructor and keeps a dirty-flag word under its own monitor. Construction runs
 * mapBindings over the root to fill a 17-slot array. Slot 0 is the NestedScrollView root, and
 * slots 1 to 16 come from the id table built in the static block. invalidateAll sets mDirtyFlags,
 * hasPendingBindings tests it, and executeBindings reads and clears it. setVariable accepts only
 * variable id 3 and routes it to setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.car.model.VoiceModel;

public class FragmentVoiceControl3BindingImpl extends FragmentVoiceControl3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        // Only views whose ids are listed here get a slot, and each value is the slot index their
        // reference takes, so these indexes must agree with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297167, 1);
        sViewsWithIds.put(2131297303, 2);
        sViewsWithIds.put(2131297282, 3);
        sViewsWithIds.put(2131297280, 4);
        sViewsWithIds.put(2131297283, 5);
        sViewsWithIds.put(2131297301, 6);
        sViewsWithIds.put(2131297287, 7);
        sViewsWithIds.put(2131297289, 8);
        sViewsWithIds.put(2131297286, 9);
        sViewsWithIds.put(2131297288, 10);
        sViewsWithIds.put(2131297290, 11);
        sViewsWithIds.put(2131297285, 12);
        sViewsWithIds.put(2131297308, 13);
        sViewsWithIds.put(2131297307, 14);
        sViewsWithIds.put(2131297304, 15);
        sViewsWithIds.put(2131297302, 16);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentVoiceControl3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slot 0 for the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceControl3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts move slots into the parent's parameter order, for example slot 1 to llRoot,
        // slot 4 to mcnIsCarLocked and slot 13 to mcnIsSuccessSmallLampOpen; 0 local fields means
        // no observable is watched.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings pass right after the views are captured.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was there, including the starting all-ones value, with bit 1
                // (0x2), the bit the flag map lists for a full refresh.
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
        // 3 is the id for baseModel; any other id returns false so the caller learns this layout
        // has no such variable.
        if (3 == variableId) {
            setBaseModel((VoiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable VoiceModel BaseModel) {
        this.mBaseModel = BaseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The field starts as all ones, so hasPendingBindings reports true from construction until
        // this pass zeroes it under the same monitor; no view here is written from the flags.
        synchronized(this) {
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
