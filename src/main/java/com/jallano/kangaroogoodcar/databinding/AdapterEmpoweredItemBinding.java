/*
 * Abstract base binding for an empowered-item layout; it declares no views or variables and only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_empowered_item.
 */
public abstract class AdapterEmpoweredItemBinding extends ViewDataBinding {
    protected AdapterEmpoweredItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
