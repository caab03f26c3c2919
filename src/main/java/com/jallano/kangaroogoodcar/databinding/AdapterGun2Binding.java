/*
 * Declares the view and the model slot for the adapter_gun2 binding. A subclass locates the
 * oil-name text view, passes it to the constructor and supplies setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunOilPriceModel;

/**
 * Binding for adapter_gun2: its views with ids and the variable baseModel (GunOilPriceModel).
 */
public abstract class AdapterGun2Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvOilName;
    @Bindable
    protected GunOilPriceModel mBaseModel;

    /**
     * Keeps the text view that the subclass has already located. The field is final, so this view
     * cannot be swapped later.
     */
    protected AdapterGun2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvOilName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOilName = tvOilName;
    }

    public abstract void setBaseModel(@Nullable GunOilPriceModel baseModel);
}
