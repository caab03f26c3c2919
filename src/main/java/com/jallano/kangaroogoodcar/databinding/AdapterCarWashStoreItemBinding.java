/*
 * Declares the car-wash package item's four views and its baseModel slot, a TicketPackgeModel
 * marked @Bindable. The constructor stores the views once, and a subclass implements setBaseModel
 * and does the binding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPackgeModel;

/**
 * Binding for adapter_car_wash_store_item: its views with ids and the variable baseModel
 * (TicketPackgeModel).
 */
public abstract class AdapterCarWashStoreItemBinding extends ViewDataBinding {
    /**
     * btnBuy is typed as a plain View, so any view class may fill it.
     */
    @NonNull
    public final View btnBuy;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView packageNameText;
    @NonNull
    public final TextView tvPriceGetTicket;
    /**
     * Read by the subclass in executeBindings. It is null until a model is set.
     */
    @Bindable
    protected TicketPackgeModel mBaseModel;

    /**
     * The parameter order is fixed here, so a subclass must pass the found views in this order
     * whatever their slot numbers.
     */
    protected AdapterCarWashStoreItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, View btnBuy, ImageView icon, TextView packageNameText, TextView
            tvPriceGetTicket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.icon = icon;
        this.packageNameText = packageNameText;
        this.tvPriceGetTicket = tvPriceGetTicket;
    }

    /**
     * Null is allowed, so implementations guard reads from the model.
     */
    public abstract void setBaseModel(@Nullable TicketPackgeModel baseModel);
}
