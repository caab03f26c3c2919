/*
 * Concrete binding for fragment_voice_control that collects the layout's views into a 15-slot
 * array and passes them to the parent constructor in its parameter order. Slot 0 is the
 * NestedScrollView root, and slots 1 to 14 come from the id table in the static block.
 * mDirtyFlags, guarded by the binding's monitor, is shared by three methods. invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings takes and clears it. setVariable recognises
 * only variable id 3.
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

public class FragmentVoiceControlBindingImpl extends FragmentVoiceControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot index; the private constructor casts by those same
        // indexes, so both lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297167, 1);
        sViewsWithIds.put(2131297294, 2);
        sViewsWithIds.put(2131297293, 3);
        sViewsWithIds.put(2131297299, 4);
        sViewsWithIds.put(2131297292, 5);
        sViewsWithIds.put(2131297298, 6);
        sViewsWithIds.put(2131297284, 7);
        sViewsWithIds.put(2131297300, 8);
        sViewsWithIds.put(2131297305, 9);
        sViewsWithIds.put(2131297306, 10);
        sViewsWithIds.put(2131297291, 11);
        sViewsWithIds.put(2131297297, 12);
        sViewsWithIds.put(2131297296, 13);
        sViewsWithIds.put(2131297281, 14);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentVoiceControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 and fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameters, for example slot 14 goes to
        // mcnIsCarTrunkNotClose and slot 2 to mcnIsLock; the 0 tells ViewDataBinding no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass once all view references are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 (0x2), the full-refresh bit in the flag map,
                // discarding any other set bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 (baseModel) is accepted; for any other id nothing is stored and false is
        // returned.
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
        synchronized(this) {
            // The flags begin as all ones, so a binding reports pending work until this swap
            // clears them under the monitor; nothing in this layout is written from them.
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
