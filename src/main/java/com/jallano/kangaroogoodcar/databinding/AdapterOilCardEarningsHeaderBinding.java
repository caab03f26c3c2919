/*
 * Declares typed handles for the earnings header's six views, among them a RecyclerView, so
 * adapter code can reach them directly. The layout has no data variables, so there is no model
 * slot or setter.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for adapter_oil_card_earnings_header: its views with ids.
 */
public abstract class AdapterOilCardEarningsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView earItem;
    @NonNull
    public final View earLine;
    @NonNull
    public final ImageView itemChoice;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView totalEarnings;
    @NonNull
    public final TextView totalRecharge;

    /**
     * The subclass passes each found view once, and the fields are final, so a view cannot be
     * swapped after construction.
     */
    protected AdapterOilCardEarningsHeaderBinding(Object _bindingComponent, View _root, int
            _localFieldCount, RecyclerView earItem, View earLine, ImageView itemChoice, TextView
            monthText, TextView totalEarnings, TextView totalRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.earItem = earItem;
        this.earLine = earLine;
        this.itemChoice = itemChoice;
        this.monthText = monthText;
        this.totalEarnings = totalEarnings;
        this.totalRecharge = totalRecharge;
    }
}
