/*
 * Abstract binding for a coupon list item that keeps the CouponsModel given to setBaseModel in the
 * @Bindable field mBaseModel; subclasses decide how that model reaches the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.order.model.CouponsModel;

/**
 * Binding for adapter_coupon_item and the variable baseModel (CouponsModel).
 */
public abstract class AdapterCouponItemBinding extends ViewDataBinding {
    @Bindable
    protected CouponsModel mBaseModel;

    protected AdapterCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBaseModel(@Nullable CouponsModel baseModel);
}
