/*
 * Declares the four id-bearing views of adapter_maintenance_mode_item and a MaintenanceModeModel
 * slot. The subclass locates the views and passes them to the constructor. When it binds, it fills
 * the logo, brand name and license views from the model.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.maintenance_mode.model.MaintenanceModeModel;

/**
 * Binding for adapter_maintenance_mode_item: its views with ids and the variable baseModel
 * (MaintenanceModeModel).
 */
public abstract class AdapterMaintenanceModeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView brandLogoImg;
    @NonNull
    public final TextView brandNameText;
    @NonNull
    public final Switch defaultSwitch;
    @NonNull
    public final TextView licenseNumText;
    /**
     * Holds the model last given to setBaseModel. The subclass reads it at the start of each
     * binding pass, so a model set after that read is shown only in the next pass.
     */
    @Bindable
    protected MaintenanceModeModel mBaseModel;

    protected AdapterMaintenanceModeItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, ImageView brandLogoImg, TextView brandNameText, Switch defaultSwitch,
            TextView licenseNumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandLogoImg = brandLogoImg;
        this.brandNameText = brandNameText;
        this.defaultSwitch = defaultSwitch;
        this.licenseNumText = licenseNumText;
    }

    public abstract void setBaseModel(@Nullable MaintenanceModeModel baseModel);
}
