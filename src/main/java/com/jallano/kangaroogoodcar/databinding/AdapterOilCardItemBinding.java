/*
 * Base binding for the oil card item layout. It declares no view fields or variables and only
 * forwards its arguments to ViewDataBinding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_oil_card_item.
 */
public abstract class AdapterOilCardItemBinding extends ViewDataBinding {
    protected AdapterOilCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount)
            {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
