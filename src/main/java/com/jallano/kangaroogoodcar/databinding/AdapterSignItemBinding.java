/*
 * Base type for a sign item row that exposes no views by id. It only holds the bindable
 * SignItemModel and leaves setBaseModel to the subclass, which marks the model dirty and requests
 * a rebind.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignItemModel;

/**
 * Binding for adapter_sign_item, with the variable baseModel (SignItemModel).
 */
public abstract class AdapterSignItemBinding extends ViewDataBinding {
    @Bindable
    protected SignItemModel mBaseModel;

    protected AdapterSignItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBaseModel(@Nullable SignItemModel baseModel);
}
