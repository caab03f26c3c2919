/*
 * Abstract base that holds the three text views found by the generated subclass and the model they
 * are filled from; callers set the model through setBaseModel, which the subclass implements.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.transfer_accounts.model.TransferRecordModel;

/**
 * Binding for adapter_transfer_record_item: its views with ids and the variable baseModel
 * (TransferRecordModel).
 */
public abstract class AdapterTransferRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView timeText;
    /**
     * Only the subclass's setter writes this, because it must also raise the dirty flag and
     * request a rebind; assigning the field alone leaves the texts unchanged.
     */
    @Bindable
    protected TransferRecordModel mBaseModel;

    protected AdapterTransferRecordItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView accountText, TextView moneyText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountText = accountText;
        this.moneyText = moneyText;
        this.timeText = timeText;
    }

    public abstract void setBaseModel(@Nullable TransferRecordModel baseModel);
}
