/*
 * Binds a CarDetailModel to the car-detail views. The constructor finds the views by id and calls
 * invalidateAll. setBaseModel stores the model and sets bit 0x1, and executeBindings, run later
 * through requestRebind, reads the brand and car info and writes them to the views. mDirtyFlags,
 * guarded by the object's lock, is the state the three share. Assigning mBaseModel directly,
 * without setBaseModel, sets no flag and brings no update.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarDetailModel;

/**
 * Fills brandLogoImg from baseModel.brand.logo, brandNameText from baseModel.brand.name,
 * carInfoText from baseModel.carInfo.
 * The other views are only found by id.
 */
public class ActivityCarDetailBindingImpl extends ActivityCarDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is reserved for
        // the root, so the ids use slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_status_img, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.brand_logo_img, 3);
        sViewsWithIds.put(R.id.brand_name_text, 4);
        sViewsWithIds.put(R.id.car_info_text, 5);
    }
    @NonNull
    private final View mboundView0;

    public ActivityCarDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots: the root plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCarDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched; slot 2
        // (recycler_view) is passed last, as the parent's parameter order requires.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass fills the views even if
        // no model has been set.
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
        // Only id 3 is accepted, the same id setBaseModel notifies with; other ids return false
        // and leave the model as it was.
        if (3 == variableId) {
            setBaseModel((CarDetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable CarDetailModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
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
        // Reading and clearing under the lock means a setBaseModel that runs during this pass sets
        // 0x1 again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.BrandModel baseModelBrand = null;
        String baseModelBrandLogo = null;
        String baseModelBrandName = null;
        String baseModelCarInfo = null;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarDetailModel baseModel = mBaseModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all three strings null. A model with a null brand still gives
            // carInfo: for example, brand null and carInfo set shows the car info while logo and
            // name get null.
            if (baseModel != null) {
                baseModelBrand = baseModel.getBrand();
            }
            if (baseModelBrand != null) {
                baseModelBrandLogo = baseModelBrand.getLogo();
                baseModelBrandName = baseModelBrand.getName();
            }
            if (baseModel != null) {
                baseModelCarInfo = baseModel.getCarInfo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.brandLogoImg, baseModelBrandLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, baseModelBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carInfoText, baseModelCarInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
