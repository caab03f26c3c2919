/*
 * Base type for the adapter_gun_child binding, with no views or variables; it only passes its
 * arguments on to ViewDataBinding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_gun_child.
 */
public abstract class AdapterGunChildBinding extends ViewDataBinding {
    protected AdapterGunChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
