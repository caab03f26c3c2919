/*
 * Base type for the adapter_gun binding; it declares no views or variables and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_gun.
 */
public abstract class AdapterGunBinding extends ViewDataBinding {
    protected AdapterGunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
