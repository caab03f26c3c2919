/*
 * Holds the four TextView references of an earnings list row and the SingleEarningsModel shown in
 * it. The subclass finds the views, passes them into the constructor and implements setBaseModel,
 * which writes mBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.SingleEarningsModel;

/**
 * Binding for adapter_single_earnings_item: its views with ids and the variable baseModel
 * (SingleEarningsModel).
 */
public abstract class AdapterSingleEarningsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView consumerText;
    @NonNull
    public final TextView createdAtText;
    @NonNull
    public final TextView earningsText;
    @NonNull
    public final TextView typeNameText;
    /**
     * Written only by the subclass's setBaseModel, which announces the change under property id 3.
     */
    @Bindable
    protected SingleEarningsModel mBaseModel;

    /**
     * Only stores references the subclass has already found and cast. The subclass passes 0 for
     * _localFieldCount because no observable fields are watched.
     */
    protected AdapterSingleEarningsItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView consumerText, TextView createdAtText, TextView earningsText,
            TextView typeNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consumerText = consumerText;
        this.createdAtText = createdAtText;
        this.earningsText = earningsText;
        this.typeNameText = typeNameText;
    }

    /**
     * Accepts null, which leaves all four texts null at the next binding pass.
     */
    public abstract void setBaseModel(@Nullable SingleEarningsModel baseModel);
}
