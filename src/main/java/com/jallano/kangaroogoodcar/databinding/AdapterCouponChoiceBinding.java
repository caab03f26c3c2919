/*
 * Abstract base binding for a coupon-choice item layout; it holds no views or variables and passes
 * its constructor arguments to ViewDataBinding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_coupon_choice.
 */
public abstract class AdapterCouponChoiceBinding extends ViewDataBinding {
    protected AdapterCouponChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount)
            {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
