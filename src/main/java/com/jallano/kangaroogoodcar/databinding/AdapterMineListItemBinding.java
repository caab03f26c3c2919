/*
 * Base type for the adapter_mine_list_item binding; it declares no views or variables and forwards
 * its arguments to ViewDataBinding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_mine_list_item.
 */
public abstract class AdapterMineListItemBinding extends ViewDataBinding {
    protected AdapterMineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount)
            {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
