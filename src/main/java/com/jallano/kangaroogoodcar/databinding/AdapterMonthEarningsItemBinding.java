/*
 * Declares the four id-bearing views of adapter_month_earnings_item as public final fields. There
 * is no model slot, so nothing in the binding sets their content.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_month_earnings_item: its views with ids.
 */
public abstract class AdapterMonthEarningsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemEarnings;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final ImageView itemPicture;
    @NonNull
    public final TextView itemRecharge;

    /**
     * The subclass passes the views in the order earnings, name, picture, recharge, which matches
     * their slots 1 to 4.
     */
    protected AdapterMonthEarningsItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView itemEarnings, TextView itemName, ImageView itemPicture,
            TextView itemRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemEarnings = itemEarnings;
        this.itemName = itemName;
        this.itemPicture = itemPicture;
        this.itemRecharge = itemRecharge;
    }
}
