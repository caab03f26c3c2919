/*
 * Base binding for an earnings item layout that exposes no view fields and no variables, only its
 * root.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_oil_card_earnings_item.
 */
public abstract class AdapterOilCardEarningsItemBinding extends ViewDataBinding {
    protected AdapterOilCardEarningsItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
