/*
 * Base type for the recharge record row. It exposes statusText, its one view with an id, and holds
 * the bindable model field that the subclass reads when it fills the row. setBaseModel is
 * abstract, so the subclass decides how a new model raises its dirty bit and asks for a rebind.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeRecordModel;

/**
 * Binding for adapter_recharge_record_item: its views with ids and the variable baseModel
 * (RechargeRecordModel).
 */
public abstract class AdapterRechargeRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusText;
    @Bindable
    protected RechargeRecordModel mBaseModel;

    protected AdapterRechargeRecordItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }

    public abstract void setBaseModel(@Nullable RechargeRecordModel baseModel);
}
