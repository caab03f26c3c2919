/*
 * Concrete binding for the logistics screen header. Two text views get the model's name and
 * number, and an image view gets its imgUrl through BaseModel.loadImage. setBaseModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears the bits
 * under the lock, and when 0x1 or 0x2 was set it reads the three values and applies them. The
 * RecyclerView is only located and exposed; its contents are not bound here.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityLogisticsBindingImpl extends ActivityLogisticsBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids, one written as a literal integer. They map to slots 4 and 5, while
        // slots 0 to 3 are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logistics_name_view, 4);
        sViewsWithIds.put(2131297660, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 for tagged views, and 4 and 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Each view's binding tag is cleared once it is captured, because it was only needed to
        // locate the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind while mBaseModel is still null, so the views start with
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with the full-refresh bit. Both fall under the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones initial value before invalidateAll
            // runs in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the baseModel variable id, matching notifyPropertyChanged(3). Other ids return
        // false and change nothing.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.order.model.LogisticsInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.order.model.LogisticsInfoModel BaseModel) {
        // Stored before the dirty bit is set, so the pass that clears the bit reads this model.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a concurrent setBaseModel
            // from being lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.order.model.LogisticsInfoModel baseModelModel = mBaseModel;
        java.lang.String baseModelNumber = null;
        java.lang.String baseModelName = null;
        java.lang.String baseModelImgUrl = null;

        // 0x3 means the model was replaced or everything was invalidated. Either way, all three
        // values are reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name, number and imgUrl all stay null and are still passed on
                // to the views.
                if (baseModelModel != null) {
                    // read baseModel.imgUrl
                    baseModelImgUrl = baseModelModel.getImgUrl();
                    // read baseModel.number
                    baseModelNumber = baseModelModel.getNumber();
                    // read baseModel.name
                    baseModelName = baseModelModel.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelNumber);
            // The image is handed to the static BaseModel.loadImage with the ImageView and URL,
            // rather than to a stock binding adapter.
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.mboundView3, baseModelImgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
