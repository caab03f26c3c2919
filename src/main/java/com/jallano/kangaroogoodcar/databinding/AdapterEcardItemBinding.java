/*
 * Abstract binding for an e-card record item that keeps the ECardItemModel.ListBean given to
 * setBaseModel in the @Bindable field mBaseModel, for subclasses to read when they bind the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.my_card.model.ECardItemModel;

/**
 * Binding for adapter_ecard_item and the variable baseModel (ECardItemModel.ListBean).
 */
public abstract class AdapterEcardItemBinding extends ViewDataBinding {
    @Bindable
    protected ECardItemModel.ListBean mBaseModel;

    protected AdapterEcardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBaseModel(@Nullable ECardItemModel.ListBean baseModel);
}
