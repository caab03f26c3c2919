/*
 * Holds the message screen's views as final fields, plus the bindable MessageHomeModel. These are
 * five content text views that the subclass fills from the model, five red-circle text views, and
 * five plain container views that carry no bound data. The subclass finds the views by id, passes
 * them into the constructor and implements setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.message.model.MessageHomeModel;

/**
 * Binding for activity_message: its views with ids and the variable baseModel (MessageHomeModel).
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    /**
     * The five content text views are the only ones the subclass writes to; each takes the content
     * of one MessageModel held by the home model.
     */
    @NonNull
    public final TextView deviceContentText;
    @NonNull
    public final TextView gasOrderContentText;
    @NonNull
    public final TextView logisticsContentText;
    @NonNull
    public final View logisticsNoticeView;
    @NonNull
    public final View noticeView;
    @NonNull
    public final View orderView;
    @NonNull
    public final TextView shopContentText;
    @NonNull
    public final View shopView;
    @NonNull
    public final View smartDeviceView;
    @NonNull
    public final TextView systemContentText;
    /**
     * The binding never writes to tvRedCircle1 through tvRedCircle5; only the content views take
     * model values.
     */
    @NonNull
    public final TextView tvRedCircle1;
    @NonNull
    public final TextView tvRedCircle2;
    @NonNull
    public final TextView tvRedCircle3;
    @NonNull
    public final TextView tvRedCircle4;
    @NonNull
    public final TextView tvRedCircle5;
    @Bindable
    protected MessageHomeModel mBaseModel;

    /**
     * The parameter order is alphabetical by field and differs from the id slot order, so the
     * subclass casts each slot and places it at the matching parameter.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView deviceContentText, TextView gasOrderContentText, TextView logisticsContentText,
            View logisticsNoticeView, View noticeView, View orderView, TextView shopContentText,
            View shopView, View smartDeviceView, TextView systemContentText, TextView tvRedCircle1,
            TextView tvRedCircle2, TextView tvRedCircle3, TextView tvRedCircle4, TextView
            tvRedCircle5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceContentText = deviceContentText;
        this.gasOrderContentText = gasOrderContentText;
        this.logisticsContentText = logisticsContentText;
        this.logisticsNoticeView = logisticsNoticeView;
        this.noticeView = noticeView;
        this.orderView = orderView;
        this.shopContentText = shopContentText;
        this.shopView = shopView;
        this.smartDeviceView = smartDeviceView;
        this.systemContentText = systemContentText;
        this.tvRedCircle1 = tvRedCircle1;
        this.tvRedCircle2 = tvRedCircle2;
        this.tvRedCircle3 = tvRedCircle3;
        this.tvRedCircle4 = tvRedCircle4;
        this.tvRedCircle5 = tvRedCircle5;
    }

    public abstract void setBaseModel(@Nullable MessageHomeModel baseModel);
}
