/*
 * Holds the two views with ids, the item row and its price text, as public final fields so row
 * code reaches them directly; the subclass passes them in after mapping the layout.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_oil_gun: its views with ids.
 */
public abstract class AdapterOilGunBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvPrice;

    protected AdapterOilGunBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llItem, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tvPrice = tvPrice;
    }
}
