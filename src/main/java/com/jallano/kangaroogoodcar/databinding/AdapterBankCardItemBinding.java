/*
 * Declares the bank-card list item's two text views and its baseModel slot, a BankCardModel marked
 * @Bindable. A subclass fills the views through the constructor and implements setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.balance.model.BankCardModel;

/**
 * Binding for adapter_bank_card_item: its views with ids and the variable baseModel
 * (BankCardModel).
 */
public abstract class AdapterBankCardItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView cardNumberText;
    /**
     * Read by the subclass during executeBindings. It is null until setBaseModel runs.
     */
    @Bindable
    protected BankCardModel mBaseModel;

    /**
     * The two text views are stored once here and never reassigned.
     */
    protected AdapterBankCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bankNameText, TextView cardNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankNameText = bankNameText;
        this.cardNumberText = cardNumberText;
    }

    /**
     * Accepts null, so implementations must guard every field read.
     */
    public abstract void setBaseModel(@Nullable BankCardModel baseModel);
}
