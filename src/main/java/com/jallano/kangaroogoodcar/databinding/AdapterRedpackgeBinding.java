/*
 * Exposes five views by id (imgOverdue, rlItem, rlLeft, tvMoney and tvTime) as public final
 * fields, so row code can fill them directly, and holds the bindable RedpackgeModel. The subclass
 * maps these views out of the inflated layout and passes them to the constructor in this same
 * order. setBaseModel is left for the subclass to define, so each subclass decides whether storing
 * a model marks anything for rebinding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.redpackge.model.RedpackgeModel;

/**
 * Binding for adapter_redpackge: its views with ids and the variable baseModel (RedpackgeModel).
 */
public abstract class AdapterRedpackgeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgOverdue;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final RelativeLayout rlLeft;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTime;
    @Bindable
    protected RedpackgeModel mBaseModel;

    protected AdapterRedpackgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgOverdue, RelativeLayout rlItem, RelativeLayout rlLeft, TextView tvMoney,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOverdue = imgOverdue;
        this.rlItem = rlItem;
        this.rlLeft = rlLeft;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
    }

    public abstract void setBaseModel(@Nullable RedpackgeModel baseModel);
}
