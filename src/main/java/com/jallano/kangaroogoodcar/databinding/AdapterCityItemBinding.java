/*
 * Declares the city list item's single text view and its baseModel slot, a CityModel marked
 * @Bindable. A subclass supplies the view and implements setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.address.model.CityModel;

/**
 * Binding for adapter_city_item: its views with ids and the variable baseModel (CityModel).
 */
public abstract class AdapterCityItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityNameText;
    /**
     * Read in the subclass's executeBindings. It is null until set.
     */
    @Bindable
    protected CityModel mBaseModel;

    /**
     * cityNameText is set once here and never reassigned.
     */
    protected AdapterCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cityNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityNameText = cityNameText;
    }

    /**
     * Null is permitted, so implementations check before reading the name.
     */
    public abstract void setBaseModel(@Nullable CityModel baseModel);
}
