/*
 * setBaseModel stores the model, raises flag 0 and asks for a rebind, while invalidateAll raises
 * flag 1. Both flags fall inside the 0x3L mask that executeBindings tests. Either path therefore
 * copies brandLogo, brandName, licenseRegion and licenseNum out of the model and writes all three
 * bound views in one pass. The public constructor maps five slots, and the private constructor
 * casts them into the parent's view fields. mDirtyFlags is shared and guarded by
 * synchronized(this).
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.maintenance_mode.model.MaintenanceModeModel;

/**
 * Fills brandLogoImg from baseModel.brandLogo, brandNameText from baseModel.brandName,
 * licenseNumText from baseModel.licenseRegion + baseModel.licenseNum.
 * The other views are only found by id.
 */
public class AdapterMaintenanceModeItemBindingImpl extends AdapterMaintenanceModeItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here do not follow the parent's parameter order, and the switch takes slot
        // 1. The private constructor therefore passes bindings[2], [3], [1] and [4] to match the
        // parent's order of logo, name, switch, license.
        sViewsWithIds.put(R.id.default_switch, 1);
        sViewsWithIds.put(R.id.brand_logo_img, 2);
        sViewsWithIds.put(R.id.brand_name_text, 3);
        sViewsWithIds.put(R.id.license_num_text, 4);
    }
    @NonNull
    private final View mboundView0;

    public AdapterMaintenanceModeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterMaintenanceModeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (Switch) bindings[1]
            , (TextView) bindings[4]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L alone triggers a full pass: 0x2 & 0x3 = 0x2, which is non-zero, so
            // executeBindings rewrites every bound view even if no model was ever set.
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
            setBaseModel((MaintenanceModeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable MaintenanceModeModel BaseModel) {
        this.mBaseModel = BaseModel;
        // Flag 0 is raised inside the lock before requestRebind, so the scheduled pass sees the
        // new model as dirty.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 3, the same id that setVariable routes to this method.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseModelBrandLogo = null;
        String baseModelBrandName = null;
        String baseModelLicenseRegion = null;
        String baseModelLicenseNum = null;
        // The field is read once into a local, so every value in this pass comes from the same
        // model.
        com.jallano.kangaroogoodcar.mvvm.maintenance_mode.model.MaintenanceModeModel baseModel = mBaseModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, all four strings stay null.
            if (baseModel != null) {
                baseModelBrandLogo = baseModel.getBrandLogo();
                baseModelBrandName = baseModel.getBrandName();
                baseModelLicenseRegion = baseModel.getLicenseRegion();
                baseModelLicenseNum = baseModel.getLicenseNum();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo string, null included, is passed to BaseModel.loadImage as it is.
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.brandLogoImg, baseModelBrandLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, baseModelBrandName);
            // Plain string concatenation: region "A" and number "123" give "A123". A null part is
            // written as "null", so a null model shows "nullnull".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNumText, (baseModelLicenseRegion) + (baseModelLicenseNum));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
