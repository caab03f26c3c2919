/*
 * Holds the title, content and time TextViews of a message row in a device list and the
 * MessageModel shown in it. The subclass supplies the views through the constructor and implements
 * setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel;

/**
 * Binding for adapter_smart_device_item: its views with ids and the variable baseModel
 * (MessageModel).
 */
public abstract class AdapterSmartDeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    /**
     * Set only through the subclass's setBaseModel, which signals property id 3.
     */
    @Bindable
    protected MessageModel mBaseModel;

    /**
     * The views arrive already found and cast. The subclass passes 0 as the local field count.
     */
    protected AdapterSmartDeviceItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView contentText, TextView timeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * Null is allowed and leaves the three texts null on the next pass.
     */
    public abstract void setBaseModel(@Nullable MessageModel baseModel);
}
