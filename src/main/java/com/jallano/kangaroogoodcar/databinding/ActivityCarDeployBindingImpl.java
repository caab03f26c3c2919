/*
 * Implements the activity_car_deploy binding. It finds all 18 views in one mapBindings pass, then
 * copies text values from baseModel.getDetail() into 16 TextViews whenever a rebind runs. The
 * rebind is driven by bits in mDirtyFlags: setBaseModel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the object lock and writes the views when either
 * bit is set. A null model or a null detail sends null text to every one of those views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel;

/**
 * Fills tvCarBody from baseModel.detail.carBody, tvLevel from baseModel.detail.level,
 * tvFactoryMerchant from baseModel.detail.factoryMerchant, tvEngineModel from
 * baseModel.detail.engineModel, tvDisplacement from baseModel.detail.displacement,
 * tvTransmissionCase from baseModel.detail.transmissionCase, tvFuelType from
 * baseModel.detail.fuelType, tvFuelGrade from baseModel.detail.fuelGrade, tvMaxHorsePower from
 * baseModel.detail.maxHorsePower, tvMaxPower from baseModel.detail.maxPower, tvMaxOrque from
 * baseModel.detail.maxOrque, tvWheelBase from baseModel.detail.wheelBase, tvDriveMode from
 * baseModel.detail.driveMode, tvFrontTireSize from baseModel.detail.frontTireSize, tvRearTireSize
 * from baseModel.detail.rearTireSize, tvWarrantyPolicy from baseModel.detail.warrantyPolicy.
 * The other views are only found by id.
 */
public class ActivityCarDeployBindingImpl extends ActivityCarDeployBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and has no id
        // entry, and the constructor reads slots 1 to 17 back by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_w_h, 1);
        sViewsWithIds.put(R.id.tv_car_body, 2);
        sViewsWithIds.put(R.id.tv_level, 3);
        sViewsWithIds.put(R.id.tv_factory_merchant, 4);
        sViewsWithIds.put(R.id.tv_engine_model, 5);
        sViewsWithIds.put(R.id.tv_displacement, 6);
        sViewsWithIds.put(R.id.tv_transmission_case, 7);
        sViewsWithIds.put(R.id.tv_fuel_type, 8);
        sViewsWithIds.put(R.id.tv_fuel_grade, 9);
        sViewsWithIds.put(R.id.tv_max_horse_power, 10);
        sViewsWithIds.put(R.id.tv_max_power, 11);
        sViewsWithIds.put(R.id.tv_max_orque, 12);
        sViewsWithIds.put(R.id.tv_wheel_base, 13);
        sViewsWithIds.put(R.id.tv_drive_mode, 14);
        sViewsWithIds.put(R.id.tv_front_tire_size, 15);
        sViewsWithIds.put(R.id.tv_rear_tire_size, 16);
        sViewsWithIds.put(R.id.tv_warranty_policy, 17);
    }
    /**
     * The root view, taken from slot 0. Its tag is cleared in the constructor, and setRootTag then
     * links the root back to this binding.
     */
    @NonNull
    private final View mboundView0;

    public ActivityCarDeployBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityCarDeployBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields no observable object is watched, which matches onFieldChange
        // returning false. The casts follow the superclass parameter order, not slot order; for
        // example, tvCarBody comes first but sits in slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[13]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first bind, so the views get filled once
        // it runs, with null text if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not ORed. 0x2 alone stands for a full rebind, and
            // executeBindings treats it like a model change through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means a rebind is still owed; executeBindings sets the flags back
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id that setBaseModel also notifies for baseModel. Any other id is left alone
        // and reported as not set, so the caller can tell the variable is unknown to this binding.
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
        // The model is stored before bit 0x1 is set, so a rebind that sees the bit also reads the
        // new model. An identical model is not skipped, and it still triggers a rebind.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change made during this pass sets
        // fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null so that a missing model or detail sends null text into every
        // view.
        com.jallano.kangaroogoodcar.mvvm.car_details.model.DetailModel baseModelDetail = null;
        String baseModelDetailCarBody = null;
        String baseModelDetailLevel = null;
        String baseModelDetailFactoryMerchant = null;
        String baseModelDetailEngineModel = null;
        String baseModelDetailDisplacement = null;
        String baseModelDetailTransmissionCase = null;
        String baseModelDetailFuelType = null;
        String baseModelDetailFuelGrade = null;
        String baseModelDetailMaxHorsePower = null;
        String baseModelDetailMaxPower = null;
        String baseModelDetailMaxOrque = null;
        String baseModelDetailWheelBase = null;
        String baseModelDetailDriveMode = null;
        String baseModelDetailFrontTireSize = null;
        String baseModelDetailRearTireSize = null;
        String baseModelDetailWarrantyPolicy = null;
        com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel baseModel = mBaseModel;

        // Both bits lead to the same work. Flags 0x1 after setBaseModel and 0x2 after
        // invalidateAll both pass the mask 0x3, while 0 skips every read and write.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseModel != null) {
                // The detail is read once per pass. Changes made inside the same model are shown
                // only after another setBaseModel or invalidateAll, because nothing in the model
                // is observed.
                baseModelDetail = baseModel.getDetail();
            }
            if (baseModelDetail != null) {
                baseModelDetailCarBody = baseModelDetail.getCarBody();
                baseModelDetailLevel = baseModelDetail.getLevel();
                baseModelDetailFactoryMerchant = baseModelDetail.getFactoryMerchant();
                baseModelDetailEngineModel = baseModelDetail.getEngineModel();
                baseModelDetailDisplacement = baseModelDetail.getDisplacement();
                baseModelDetailTransmissionCase = baseModelDetail.getTransmissionCase();
                baseModelDetailFuelType = baseModelDetail.getFuelType();
                baseModelDetailFuelGrade = baseModelDetail.getFuelGrade();
                baseModelDetailMaxHorsePower = baseModelDetail.getMaxHorsePower();
                baseModelDetailMaxPower = baseModelDetail.getMaxPower();
                baseModelDetailMaxOrque = baseModelDetail.getMaxOrque();
                baseModelDetailWheelBase = baseModelDetail.getWheelBase();
                baseModelDetailDriveMode = baseModelDetail.getDriveMode();
                baseModelDetailFrontTireSize = baseModelDetail.getFrontTireSize();
                baseModelDetailRearTireSize = baseModelDetail.getRearTireSize();
                baseModelDetailWarrantyPolicy = baseModelDetail.getWarrantyPolicy();
            }
        }
        // The views are written only when a bit was set, so a pass with no dirty bits leaves them
        // untouched. TextViewBindingAdapter.setText also skips a view whose text already matches.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBody, baseModelDetailCarBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, baseModelDetailLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFactoryMerchant, baseModelDetailFactoryMerchant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEngineModel, baseModelDetailEngineModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplacement, baseModelDetailDisplacement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransmissionCase, baseModelDetailTransmissionCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuelType, baseModelDetailFuelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuelGrade, baseModelDetailFuelGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxHorsePower, baseModelDetailMaxHorsePower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPower, baseModelDetailMaxPower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxOrque, baseModelDetailMaxOrque);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWheelBase, baseModelDetailWheelBase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriveMode, baseModelDetailDriveMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrontTireSize, baseModelDetailFrontTireSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRearTireSize, baseModelDetailRearTireSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarrantyPolicy, baseModelDetailWarrantyPolicy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
