/*
 * Holds the car-detail screen's views as final fields, plus the bindable CarDetailModel. A
 * subclass finds the views, passes them in through the constructor and implements setBaseModel,
 * which fills the brand logo, brand name and car info views from that model.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarDetailModel;

/**
 * Binding for activity_car_detail: its views with ids and the variable baseModel (CarDetailModel).
 */
public abstract class ActivityCarDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activityStatusImg;
    @NonNull
    public final ImageView brandLogoImg;
    @NonNull
    public final TextView brandNameText;
    @NonNull
    public final TextView carInfoText;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Read by the subclass's binding pass. It stays null until setBaseModel is called, and while
     * it is null the bound text views are left without content.
     */
    @Bindable
    protected CarDetailModel mBaseModel;

    /**
     * Arguments come in field declaration order; the subclass decides which found view fills each
     * one.
     */
    protected ActivityCarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView activityStatusImg, ImageView brandLogoImg, TextView brandNameText, TextView
            carInfoText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityStatusImg = activityStatusImg;
        this.brandLogoImg = brandLogoImg;
        this.brandNameText = brandNameText;
        this.carInfoText = carInfoText;
        this.recyclerView = recyclerView;
    }

    public abstract void setBaseModel(@Nullable CarDetailModel baseModel);
}
