/*
 * Binds the views of a popup list item to the abstract AdapterPopItemBinding and tracks whether a
 * rebind is pending. The constructor finds each view once through a static id-to-slot table,
 * passes them in the parent's parameter order, tags the root and calls invalidateAll to set the
 * dirty flag and request a rebind. executeBindings only clears that flag and setBaseModel only
 * stores the GunNumsModel, so no view receives data here.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class AdapterPopItemBindingImpl extends AdapterPopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout; for example R.id.up_img takes slot 1, which the
        // constructor casts to ImageView and passes last, as upImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.up_img, 1);
        sViewsWithIds.put(R.id.rtl, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.img_check, 4);
    }
    /**
     * Begins at -1 and becomes 0x2 through the invalidateAll call in the constructor; zero means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public AdapterPopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterPopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; each slot's cast has to match the id
        // mapped to that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the root view's tag so that setRootTag can store this binding there.
        this.llItem.setTag(null);
        setRootTag(root);
        // Comes last so that all the view fields are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings so the flag is updated as
        // one step.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every other id returns false; a value that is not a GunNumsModel throws
        // ClassCastException.
        boolean variableSet = true;
        // 3 is the id of the baseModel variable
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunNumsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunNumsModel BaseModel) {
        // Keeps the model only; no dirty bit is set and no rebind is requested, so the views stay
        // as they are.
        this.mBaseModel = BaseModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, which ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so field changes never mark this binding dirty.
        return false;
    }
}
