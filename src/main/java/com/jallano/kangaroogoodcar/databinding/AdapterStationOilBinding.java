/*
 * Declares the binding for adapter_station_oil, with no variables or view fields.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_station_oil.
 */
public abstract class AdapterStationOilBinding extends ViewDataBinding {
    protected AdapterStationOilBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
