/*
 * Declares typed handles for one car row's views and a slot for its SmartCarModel, so adapter code
 * can reach each view without a lookup and hand the row a model. A subclass passes the found views
 * to the constructor and implements setBaseModel to store the model and schedule a rebind.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.car_manage.model.SmartCarModel;

/**
 * Binding for adapter_my_smart_car_list_item: its views with ids and the variable baseModel
 * (SmartCarModel).
 */
public abstract class AdapterMySmartCarListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView bluetoothText;
    @NonNull
    public final ImageView brandLogoImg;
    @NonNull
    public final TextView carNameText;
    @NonNull
    public final TextView carNumText;
    @NonNull
    public final View content;
    @NonNull
    public final View detailText;
    @NonNull
    public final View right;
    @NonNull
    public final View setCurrentBtn;
    @NonNull
    public final TextView statusText;
    /**
     * Holds the model last passed to setBaseModel, which may be null; subclasses read it when they
     * bind.
     */
    @Bindable
    protected SmartCarModel mBaseModel;

    /**
     * Each view is stored once in a final field, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected AdapterMySmartCarListItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView bluetoothText, ImageView brandLogoImg, TextView carNameText,
            TextView carNumText, View content, View detailText, View right, View setCurrentBtn,
            TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothText = bluetoothText;
        this.brandLogoImg = brandLogoImg;
        this.carNameText = carNameText;
        this.carNumText = carNumText;
        this.content = content;
        this.detailText = detailText;
        this.right = right;
        this.setCurrentBtn = setCurrentBtn;
        this.statusText = statusText;
    }

    public abstract void setBaseModel(@Nullable SmartCarModel baseModel);
}
