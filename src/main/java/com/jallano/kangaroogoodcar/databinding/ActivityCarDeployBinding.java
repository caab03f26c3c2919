/*
 * Declares the typed view fields and the baseModel variable of the data binding for
 * activity_car_deploy. The subclass finds the views and passes them in, and each field is assigned
 * once in the constructor. setBaseModel is abstract, so the subclass decides how a new model marks
 * the binding dirty and schedules a rebind.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel;

/**
 * Binding for activity_car_deploy: its views with ids and the variable baseModel (CarDetailModel).
 */
public abstract class ActivityCarDeployBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned once from the constructor argument of the same
     * name.
     */
    @NonNull
    public final TextView tvCarBody;
    @NonNull
    public final TextView tvDisplacement;
    @NonNull
    public final TextView tvDriveMode;
    @NonNull
    public final TextView tvEngineModel;
    @NonNull
    public final TextView tvFactoryMerchant;
    @NonNull
    public final TextView tvFrontTireSize;
    @NonNull
    public final TextView tvFuelGrade;
    @NonNull
    public final TextView tvFuelType;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvMaxHorsePower;
    @NonNull
    public final TextView tvMaxOrque;
    @NonNull
    public final TextView tvMaxPower;
    @NonNull
    public final TextView tvRearTireSize;
    @NonNull
    public final TextView tvTransmissionCase;
    @NonNull
    public final TextView tvWH;
    @NonNull
    public final TextView tvWarrantyPolicy;
    @NonNull
    public final TextView tvWheelBase;
    @Bindable
    protected CarDetailModel mBaseModel;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The view parameters
     * must come in the order in which the subclass passes its found views.
     */
    protected ActivityCarDeployBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCarBody, TextView tvDisplacement, TextView tvDriveMode, TextView
            tvEngineModel, TextView tvFactoryMerchant, TextView tvFrontTireSize, TextView
            tvFuelGrade, TextView tvFuelType, TextView tvLevel, TextView tvMaxHorsePower, TextView
            tvMaxOrque, TextView tvMaxPower, TextView tvRearTireSize, TextView tvTransmissionCase,
            TextView tvWH, TextView tvWarrantyPolicy, TextView tvWheelBase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCarBody = tvCarBody;
        this.tvDisplacement = tvDisplacement;
        this.tvDriveMode = tvDriveMode;
        this.tvEngineModel = tvEngineModel;
        this.tvFactoryMerchant = tvFactoryMerchant;
        this.tvFrontTireSize = tvFrontTireSize;
        this.tvFuelGrade = tvFuelGrade;
        this.tvFuelType = tvFuelType;
        this.tvLevel = tvLevel;
        this.tvMaxHorsePower = tvMaxHorsePower;
        this.tvMaxOrque = tvMaxOrque;
        this.tvMaxPower = tvMaxPower;
        this.tvRearTireSize = tvRearTireSize;
        this.tvTransmissionCase = tvTransmissionCase;
        this.tvWH = tvWH;
        this.tvWarrantyPolicy = tvWarrantyPolicy;
        this.tvWheelBase = tvWheelBase;
    }

    /**
     * Null is accepted, and the next rebind then sets null text on each bound view.
     */
    public abstract void setBaseModel(@Nullable CarDetailModel baseModel);
}
