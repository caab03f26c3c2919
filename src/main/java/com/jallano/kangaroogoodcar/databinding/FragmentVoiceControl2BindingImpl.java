/*
 * Binds a voice-control screen, made of a root scroll view, a layout and a text view, to a voice
 * model. The views are located by id and by tag, but no model value is written to them, so
 * executeBindings only clears pending flags.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public class FragmentVoiceControl2BindingImpl extends FragmentVoiceControl2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Raw ids map to slots 1 and 2, which the constructor passes to the superclass as llRoot
        // and mcnIsLowVoltage; slot 0, the root scroll view, is found by its tag.
        sViewsWithIds.put(2131297167, 1);
        sViewsWithIds.put(2131297295, 2);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentVoiceControl2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceControl2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind bit; once it replaces the initial all-ones value,
            // hasPendingBindings reports true until the first pass.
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
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car.model.VoiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; it sets no dirty bit and requests no rebind.
     */
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car.model.VoiceModel BaseModel) {
        this.mBaseModel = BaseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock, so hasPendingBindings returns false afterwards; no view
        // takes a bound value here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
