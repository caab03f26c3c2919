/*
 * Binds the car choose layout to a CarDetailModel: it shows the model's car info text and brand
 * logo, and hides the car info row when the model has no brand. setBaseModel sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets 0x4. executeBindings takes both bits under
 * synchronized(this) and writes the views when either is set. setView only stores its View, and no
 * view reads it.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityCarChooseBindingImpl extends ActivityCarChooseBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only history_view is located by id; it goes to slot 4 and becomes the parent's recyclerView
     * field. Slots 1 to 3 hold the bound views and slot 0 the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_view, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills 5 slots: the root, three bound views and the id-mapped history_view.
     */
    public ActivityCarChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 is the row, slot 2 its image and slot 3 its text, passed in the parent's parameter
     * order; the 0 local fields leave onFieldChange nothing to handle.
     */
    private ActivityCarChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // Clears the tags of the three bound views and then of the root, after mapBindings has
        // placed them.
        this.carInfoImg.setTag(null);
        this.carInfoText.setTag(null);
        this.carInfoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        // Sets 0x4, so the first pass runs even with no model; the brand is then null, so
        // carInfoView starts out GONE.
        invalidateAll();
    }

    /**
     * Assigns 0x4, which the mask 0x5 in executeBindings picks up on its own.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 reaches setBaseModel, id 2 reaches setView, and any other id returns false; a value of
     * the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarDetailModel) variable);
        } else if (2 == variableId) {
            setView((android.view.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 under the lock, then reports id 3 to listeners and
     * schedules executeBindings.
     */
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarDetailModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only stores the view: no dirty bit is set and no rebind is requested.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a bit set during the writes below
        // leaves a new pending pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseModelBrandLogoViewVISIBLEViewGONE = 0;
        java.lang.String baseModelBrandLogo = null;
        java.lang.String baseModelCarInfo = null;
        // Reads mBaseModel once, so the whole pass uses one model.
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarDetailModel baseModel = mBaseModel;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.BrandModel baseModelBrand = null;
        boolean baseModelBrandLogoView1 = false;

        // The mask 0x5 covers bit 0x1 (model set) and bit 0x4 (invalidateAll); for example, flags
        // 0x4 give 0x4 & 0x5 = 4.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null model leaves carInfo and brand null; carInfoText then gets null and the row
            // is hidden.
            if (baseModel != null) {
                // read baseModel.carInfo
                baseModelCarInfo = baseModel.getCarInfo();
                // read baseModel.brand
                baseModelBrand = baseModel.getBrand();
            }


            if ((dirtyFlags & 0x5L) != 0) {
                // A null brand selects GONE and a non-null brand VISIBLE. A model whose getBrand()
                // returns null hides carInfoView, yet carInfoText is still written below.
                if (baseModelBrand == null) {
                    baseModelBrandLogoView1 = true;
                } else {
                    baseModelBrandLogoView1 = false;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (baseModelBrandLogoView1) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if (baseModelBrandLogoView1) {
                    baseModelBrandLogoViewVISIBLEViewGONE = View.GONE;
                } else {
                    baseModelBrandLogoViewVISIBLEViewGONE = View.VISIBLE;
                }
            }


            // The logo is read only when a brand exists; otherwise loadImage receives null.
            if (baseModelBrand != null) {
                // read baseModel.brand.logo
                baseModelBrandLogo = baseModelBrand.getLogo();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Hands the image view and the logo string, possibly null, to the static
            // BaseModel.loadImage.
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.carInfoImg, baseModelBrandLogo);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carInfoText, baseModelCarInfo);
            // Applies the visibility chosen from the brand check in the same pass as the text and
            // image.
            this.carInfoView.setVisibility(baseModelBrandLogoViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 2 (0x4L): null
        flag 3 (0x8L): baseModel.brand != null
        flag 4 (0x10L): baseModel.brand == null
    flag mapping end*/
}
