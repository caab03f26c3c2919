/*
 * Base type for the adapter_logistics_flow_item binding; it adds no views, variables or methods
 * and only passes its constructor arguments to ViewDataBinding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_logistics_flow_item.
 */
public abstract class AdapterLogisticsFlowItemBinding extends ViewDataBinding {
    protected AdapterLogisticsFlowItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
