/*
 * Declares the four id-bearing views of adapter_gun_child2 and a slot for a GunNumsModel. A
 * subclass locates the views, passes them in and supplies setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunNumsModel;

/**
 * Binding for adapter_gun_child2: its views with ids and the variable baseModel (GunNumsModel).
 */
public abstract class AdapterGunChild2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvGunNo;
    @NonNull
    public final View viewLine;
    @Bindable
    protected GunNumsModel mBaseModel;

    /**
     * The arguments are stored exactly as given. The subclass must therefore pass them in this
     * order: imgCheck, llItem, tvGunNo, viewLine.
     */
    protected AdapterGunChild2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCheck, LinearLayout llItem, TextView tvGunNo, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.llItem = llItem;
        this.tvGunNo = tvGunNo;
        this.viewLine = viewLine;
    }

    public abstract void setBaseModel(@Nullable GunNumsModel baseModel);
}
