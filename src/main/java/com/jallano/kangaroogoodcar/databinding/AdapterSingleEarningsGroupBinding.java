/*
 * Base type for a single earnings group row. It exposes no views and no variables, only the
 * constructor the subclass calls.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_single_earnings_group.
 */
public abstract class AdapterSingleEarningsGroupBinding extends ViewDataBinding {
    protected AdapterSingleEarningsGroupBinding(Object _bindingComponent, View _root, int
            _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
