/*
 * Holds the thirteen view references of a gas station list row and the StationItemModel shown in
 * it. These are text views for name, address, prices, activity type, discount and distance, four
 * LinearLayout containers, a location View and an image. The subclass finds them, passes them to
 * the constructor and implements setBaseModel.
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

import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;

/**
 * Binding for adapter_station_item: its views with ids and the variable baseModel
 * (StationItemModel).
 */
public abstract class AdapterStationItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView gasAddressText;
    @NonNull
    public final TextView gasNameText;
    /**
     * The four LinearLayouts, like the price, activity, distance and reduce texts, receive nothing
     * from the model in the subclass.
     */
    @NonNull
    public final LinearLayout llActivityAdv;
    @NonNull
    public final LinearLayout llActivityClose;
    @NonNull
    public final LinearLayout llActivityOpen;
    @NonNull
    public final LinearLayout llDisscount;
    /**
     * Typed only as View, so only View methods are available without a cast.
     */
    @NonNull
    public final View llLocation;
    /**
     * The subclass hands this view, together with the model's imgUrl, to the static loadImage
     * helper.
     */
    @NonNull
    public final ImageView stationImg;
    @NonNull
    public final TextView tvActivityPrice;
    @NonNull
    public final TextView tvActivityType;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvOfficialPrice;
    @NonNull
    public final TextView tvReduce;
    /**
     * Written by the subclass setter, which fires property id 3 and asks for a rebind.
     */
    @Bindable
    protected StationItemModel mBaseModel;

    /**
     * Parameters are in alphabetical field order, which differs from the slot order in the
     * subclass. The constructor only stores each reference.
     */
    protected AdapterStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView gasAddressText, TextView gasNameText, LinearLayout llActivityAdv, LinearLayout
            llActivityClose, LinearLayout llActivityOpen, LinearLayout llDisscount, View llLocation,
            ImageView stationImg, TextView tvActivityPrice, TextView tvActivityType, TextView
            tvDistance, TextView tvOfficialPrice, TextView tvReduce) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gasAddressText = gasAddressText;
        this.gasNameText = gasNameText;
        this.llActivityAdv = llActivityAdv;
        this.llActivityClose = llActivityClose;
        this.llActivityOpen = llActivityOpen;
        this.llDisscount = llDisscount;
        this.llLocation = llLocation;
        this.stationImg = stationImg;
        this.tvActivityPrice = tvActivityPrice;
        this.tvActivityType = tvActivityType;
        this.tvDistance = tvDistance;
        this.tvOfficialPrice = tvOfficialPrice;
        this.tvReduce = tvReduce;
    }

    /**
     * A null model passes null for the name, address and image URL on the next pass.
     */
    public abstract void setBaseModel(@Nullable StationItemModel baseModel);
}
