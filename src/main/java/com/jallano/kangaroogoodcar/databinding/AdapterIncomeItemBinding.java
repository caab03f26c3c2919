/*
 * Base type for the adapter_income_item binding; it declares no views, only an IncomeModel slot
 * that the subclass's setBaseModel fills.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.balance.model.IncomeModel;

/**
 * Binding for adapter_income_item, with the variable baseModel (IncomeModel).
 */
public abstract class AdapterIncomeItemBinding extends ViewDataBinding {
    @Bindable
    protected IncomeModel mBaseModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the shown subclass passes 0.
     */
    protected AdapterIncomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBaseModel(@Nullable IncomeModel baseModel);
}
