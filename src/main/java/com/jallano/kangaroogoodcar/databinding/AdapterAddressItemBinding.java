/*
 * Declares the address list item's four views with ids, plus its baseModel slot, an AddressModel
 * marked @Bindable. The final view fields are set once in the constructor, and a subclass supplies
 * setBaseModel to store and bind the model.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.address.model.AddressModel;

/**
 * Binding for adapter_address_item: its views with ids and the variable baseModel (AddressModel).
 */
public abstract class AdapterAddressItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final View imgEdit;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    /**
     * Protected so the implementing subclass can read it in executeBindings. It is null until
     * setBaseModel is called.
     */
    @Bindable
    protected AddressModel mBaseModel;

    /**
     * imgEdit is typed as a plain View, so any view class in the layout can fill it.
     */
    protected AdapterAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressText, View imgEdit, TextView nameText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.imgEdit = imgEdit;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    public abstract void setBaseModel(@Nullable AddressModel baseModel);
}
