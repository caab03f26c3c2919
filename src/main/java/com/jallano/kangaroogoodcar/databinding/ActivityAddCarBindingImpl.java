/*
 * Binds the add-car layout to an AddCarModel. The constructor locates 26 views, keeps the bound
 * ones in the parent's fields and marks everything dirty so the first pass fills them.
 * setBaseModel stores the model, sets a dirty bit and requests a rebind. executeBindings later
 * reads currentCar and its nested insurance, city, brand, series and style objects without ever
 * dereferencing a null, and writes 15 strings into text and edit views. mDirtyFlags is the shared
 * state, guarded by synchronized(this): the setters and invalidateAll write bits,
 * hasPendingBindings reads them, and executeBindings takes and clears them.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Extends ActivityAddCarBinding and inherits mBaseModel from it; the parent's protected
 * constructor receives the 25 non-root views in the order of the super call below.
 */
public class ActivityAddCarBindingImpl extends ActivityAddCarBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that no expression writes to slots 16 to 25 of the bindings array; for
     * example scroll_view goes to slot 16, which becomes the last super argument, cast to
     * BounceScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.scroll_view, 16);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.license_number_spinner, 17);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.license_number_line, 18);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.car_brand_view, 19);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.car_series_view, 20);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.car_model_view, 21);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.driving_license_register_time_view, 22);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.auto_insurance_company_view, 23);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.auto_insurance_end_time_view, 24);
        sViewsWithIds.put(com.jallano.kangaroogoodcar.R.id.auto_insurance_city_view, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Routes a variable by numeric id: 3 reaches setBaseModel, which reports the same id to
     * notifyPropertyChanged. Any other id returns false so the caller can tell the variable was
     * not taken. A value of the wrong type for id 3 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_manage.model.AddCarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 under the lock, so a pass that sees the bit also
     * sees the new model. notifyPropertyChanged informs listeners on this binding. requestRebind
     * schedules executeBindings instead of writing views here.
     */
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_manage.model.AddCarModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * mapBindings fills 26 slots: slot 0 is the root LinearLayout, slots 1 to 15 are the views
     * written by executeBindings, and slots 16 to 25 are the id-only views from sViewsWithIds.
     */
    public ActivityAddCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the parent's fields in parameter order; a view of another class at a
     * slot throws ClassCastException here. The 0 for local fields means no observable fields are
     * tracked, which is why onFieldChange has nothing to handle.
     */
    private ActivityAddCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[18]
            , (android.widget.Spinner) bindings[17]
            , (com.cdbhe.plib.widget.BounceScrollView) bindings[16]
            );
        // Clears the tag on each of the 15 bound views and then on the root, once mapBindings has
        // placed them in the array.
        this.autoInsuranceCityText.setTag(null);
        this.autoInsuranceCompanyText.setTag(null);
        this.autoInsuranceEndTimeText.setTag(null);
        this.carBrandText.setTag(null);
        this.carCodeEdit.setTag(null);
        this.carModelText.setTag(null);
        this.carOwnerIdNumberEdit.setTag(null);
        this.carOwnerNameEdit.setTag(null);
        this.carSeriesText.setTag(null);
        this.drivingLicenseRegisterTimeText.setTag(null);
        this.engineNumEdit.setTag(null);
        this.engineOutputEdit.setTag(null);
        this.gwszEdit.setTag(null);
        this.insurOrderNumEdit.setTag(null);
        this.licenseNumberEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Has to come after the field assignments: it replaces the all-ones initial flags with
        // 0x2, and because 0x2 & 0x3 is non-zero, the first pass writes all 15 views, with nulls
        // if no model has been set yet.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them; 0x2 alone already triggers every write here, since
     * each write is guarded by the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. executeBindings clears all bits, so this stays false
     * after a pass until a setter or invalidateAll sets one again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, so every reported change is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step, so a bit set while the views below are
        // being written leaves a new pending pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseModelCurrentCarMileage = null;
        java.lang.String baseModelCurrentCarVin = null;
        // Reads mBaseModel once, so every value in this pass comes from the same model even if
        // setBaseModel runs meanwhile.
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.AddCarModel baseModel = mBaseModel;
        java.lang.String baseModelCurrentCarEngine = null;
        java.lang.String baseModelCurrentCarRegtime = null;
        java.lang.String baseModelCurrentCarInsurCityAddress = null;
        java.lang.String baseModelCurrentCarInsurInsurerName = null;
        java.lang.String baseModelCurrentCarInsurDate = null;
        java.lang.String baseModelCurrentCarBrandBrandName = null;
        java.lang.String baseModelCurrentCarStyleModelName = null;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.OldAddCarModel.Insur baseModelCurrentCarInsur = null;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.OldAddCarModel.CityModel baseModelCurrentCarInsurCity = null;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.OldAddCarModel baseModelCurrentCar = null;
        java.lang.String baseModelCurrentCarOwnerCardId = null;
        java.lang.String baseModelCurrentCarLicenseNum = null;
        java.lang.String baseModelCurrentCarSeriesSeriesName = null;
        java.lang.String baseModelCurrentCarInsurOrderNum = null;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.OldAddCarModel.Series baseModelCurrentCarSeries = null;
        java.lang.String baseModelCurrentCarDisplacement = null;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.OldAddCarModel.SModel baseModelCurrentCarStyle = null;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.OldAddCarModel.Brand baseModelCurrentCarBrand = null;
        java.lang.String baseModelCurrentCarOwner = null;

        // Either bit 0x1 (model set) or bit 0x2 (invalidateAll) rereads the whole chain; for
        // example, flags 0x1 give 0x1 & 0x3 = 1, so all values are fetched.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when its parent is non-null. A null model or a null
                // currentCar leaves all 15 strings null, while a null insurCity, brand, style,
                // insur or series nulls only its own string.
                if (baseModel != null) {
                    // read baseModel.currentCar
                    baseModelCurrentCar = baseModel.getCurrentCar();
                }


                if (baseModelCurrentCar != null) {
                    // read baseModel.currentCar.mileage
                    baseModelCurrentCarMileage = baseModelCurrentCar.getMileage();
                    // read baseModel.currentCar.vin
                    baseModelCurrentCarVin = baseModelCurrentCar.getVin();
                    // read baseModel.currentCar.engine
                    baseModelCurrentCarEngine = baseModelCurrentCar.getEngine();
                    // read baseModel.currentCar.regtime
                    baseModelCurrentCarRegtime = baseModelCurrentCar.getRegtime();
                    // read baseModel.currentCar.insurCity
                    baseModelCurrentCarInsurCity = baseModelCurrentCar.getInsurCity();
                    // read baseModel.currentCar.insurDate
                    baseModelCurrentCarInsurDate = baseModelCurrentCar.getInsurDate();
                    // read baseModel.currentCar.brand
                    baseModelCurrentCarBrand = baseModelCurrentCar.getBrand();
                    // read baseModel.currentCar.style
                    baseModelCurrentCarStyle = baseModelCurrentCar.getStyle();
                    // read baseModel.currentCar.insur
                    baseModelCurrentCarInsur = baseModelCurrentCar.getInsur();
                    // read baseModel.currentCar.ownerCardId
                    baseModelCurrentCarOwnerCardId = baseModelCurrentCar.getOwnerCardId();
                    // read baseModel.currentCar.licenseNum
                    baseModelCurrentCarLicenseNum = baseModelCurrentCar.getLicenseNum();
                    // read baseModel.currentCar.displacement
                    baseModelCurrentCarDisplacement = baseModelCurrentCar.getDisplacement();
                    // read baseModel.currentCar.series
                    baseModelCurrentCarSeries = baseModelCurrentCar.getSeries();
                    // read baseModel.currentCar.insurOrderNum
                    baseModelCurrentCarInsurOrderNum = baseModelCurrentCar.getInsurOrderNum();
                    // read baseModel.currentCar.owner
                    baseModelCurrentCarOwner = baseModelCurrentCar.getOwner();
                }


                if (baseModelCurrentCarInsurCity != null) {
                    // read baseModel.currentCar.insurCity.address
                    baseModelCurrentCarInsurCityAddress = baseModelCurrentCarInsurCity.getAddress();
                }


                if (baseModelCurrentCarBrand != null) {
                    // read baseModel.currentCar.brand.brandName
                    baseModelCurrentCarBrandBrandName = baseModelCurrentCarBrand.getBrandName();
                }


                if (baseModelCurrentCarStyle != null) {
                    // read baseModel.currentCar.style.modelName
                    baseModelCurrentCarStyleModelName = baseModelCurrentCarStyle.getModelName();
                }


                if (baseModelCurrentCarInsur != null) {
                    // read baseModel.currentCar.insur.insurerName
                    baseModelCurrentCarInsurInsurerName = baseModelCurrentCarInsur.getInsurerName();
                }


                if (baseModelCurrentCarSeries != null) {
                    // read baseModel.currentCar.series.seriesName
                    baseModelCurrentCarSeriesSeriesName = baseModelCurrentCarSeries.getSeriesName();
                }
        }
        // Uses the same mask as the reads, so views are written only in passes that also computed
        // the values; in a pass with neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoInsuranceCityText, baseModelCurrentCarInsurCityAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoInsuranceCompanyText, baseModelCurrentCarInsurInsurerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoInsuranceEndTimeText, baseModelCurrentCarInsurDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBrandText, baseModelCurrentCarBrandBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carCodeEdit, baseModelCurrentCarVin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModelText, baseModelCurrentCarStyleModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carOwnerIdNumberEdit, baseModelCurrentCarOwnerCardId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carOwnerNameEdit, baseModelCurrentCarOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSeriesText, baseModelCurrentCarSeriesSeriesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drivingLicenseRegisterTimeText, baseModelCurrentCarRegtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engineNumEdit, baseModelCurrentCarEngine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engineOutputEdit, baseModelCurrentCarDisplacement);
            // The pairing of view and property is fixed by this list: gwszEdit shows
            // currentCar.mileage, and engineOutputEdit (above) shows displacement.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gwszEdit, baseModelCurrentCarMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insurOrderNumEdit, baseModelCurrentCarInsurOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNumberEdit, baseModelCurrentCarLicenseNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
