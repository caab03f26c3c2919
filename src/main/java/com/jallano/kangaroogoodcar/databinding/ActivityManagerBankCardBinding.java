/*
 * Holds the bank-card screen's views as final fields, plus the bindable BankCardModel. The
 * subclass passes the found views to the constructor and implements setBaseModel, which writes the
 * bank name, card number and cardholder into the three text views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.balance.model.BankCardModel;

/**
 * Binding for activity_manager_bank_card: its views with ids and the variable baseModel
 * (BankCardModel).
 */
public abstract class ActivityManagerBankCardBinding extends ViewDataBinding {
    @NonNull
    public final View backBtn;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView cardNumberText;
    @NonNull
    public final TextView cardholderText;
    @NonNull
    public final Button deleteBtn;
    /**
     * Null until setBaseModel runs; the subclass reads it only during its binding pass.
     */
    @Bindable
    protected BankCardModel mBaseModel;

    /**
     * Parameters follow field order, not the order of the id slots the subclass uses, so each slot
     * must be matched to its parameter by hand.
     */
    protected ActivityManagerBankCardBinding(Object _bindingComponent, View _root, int
            _localFieldCount, View backBtn, TextView bankNameText, TextView cardNumberText, TextView
            cardholderText, Button deleteBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.bankNameText = bankNameText;
        this.cardNumberText = cardNumberText;
        this.cardholderText = cardholderText;
        this.deleteBtn = deleteBtn;
    }

    public abstract void setBaseModel(@Nullable BankCardModel baseModel);
}
