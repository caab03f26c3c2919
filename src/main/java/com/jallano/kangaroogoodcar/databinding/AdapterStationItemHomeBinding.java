/*
 * Declares the home station row binding, with no variables and no view fields.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_station_item_home.
 */
public abstract class AdapterStationItemHomeBinding extends ViewDataBinding {
    protected AdapterStationItemHomeBinding(Object _bindingComponent, View _root, int
            _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
