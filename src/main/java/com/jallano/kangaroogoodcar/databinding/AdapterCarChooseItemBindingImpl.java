/*
 * Shows the car choice row: it sets the model's name, loads its logo into the ImageView, and hides
 * that ImageView when the logo is null or empty. setBaseModel sets a dirty bit and requests a
 * rebind, while setView only stores its argument and never schedules one. executeBindings
 * snapshots and clears the bits, derives the name, logo and visibility from the model, and applies
 * all three together. invalidateAll uses its own bit, so the first pass runs even with no model
 * set.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterCarChooseItemBindingImpl extends AdapterCarChooseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three slots are filled from the layout's bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterCarChooseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root LinearLayout, the logo ImageView and the name TextView, in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterCarChooseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the initial pass, so the logo visibility and the text are set before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit; replacing the flags with it still falls inside
                // executeBindings' 0x6 mask.
                mDirtyFlags = 0x4L;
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
        // Id 2 goes to setView and id 3 goes to setBaseModel; any other id returns false.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarChooseTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it, so changing it alone leaves the row as it is.
        this.mView = View;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarChooseTModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 3, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a concurrent setBaseModel's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseModelLogoEmptyViewGONEViewVISIBLE = 0;
        java.lang.String logo = null;
        java.lang.String baseModelName = null;
        boolean logoIntEmpty = false;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarChooseTModel baseModel = mBaseModel;

        // The 0x6 mask covers the model bit and the all-views bit but leaves out the view bit 0x1,
        // matching that setView never redraws.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, logo and name stay null; the null logo then counts as empty,
                // so the image is hidden and the text cleared.
                if (baseModel != null) {
                    // read baseModel.logo
                    logo = baseModel.getLogo();
                    // read baseModel.name
                    baseModelName = baseModel.getName();
                }


                // a null logo counts as empty
                logoIntEmpty = (logo != null ? logo.length() : 0) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(logoIntEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read baseModel.logo empty ? View.GONE : View.VISIBLE
                baseModelLogoEmptyViewGONEViewVISIBLE = ((logoIntEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility is applied first; loadImage is still called with whatever logo was read,
            // including null or empty.
            this.mboundView1.setVisibility(baseModelLogoEmptyViewGONEViewVISIBLE);
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.mboundView1, logo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelName);
        }
    }
    /**
     * Starts with all bits set, so a binding counts as pending until the constructor's
     * invalidateAll replaces the flags with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): baseModel
        flag 2 (0x4L): null
        flag 3 (0x8L): baseModel.logo empty == false
        flag 4 (0x10L): baseModel.logo empty == true
    flag mapping end*/
}
