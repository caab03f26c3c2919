/*
 * Abstract binding for a special car-goods item: it exposes the image, item container, money text
 * and divider views as public final fields and keeps the CarModel given to setBaseModel in the
 * @Bindable mBaseModel. The subclass supplies the views and decides what setBaseModel does with
 * the model.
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

import com.jallano.kangaroogoodcar.mvvm.home.model.CarModel;

/**
 * Binding for adapter_goods_car_special_item: its views with ids and the variable baseModel
 * (CarModel).
 */
public abstract class AdapterGoodsCarSpecialItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView money;
    @NonNull
    public final View viewLine;
    @Bindable
    protected CarModel mBaseModel;

    /**
     * Views are stored exactly as passed, in parameter order.
     */
    protected AdapterGoodsCarSpecialItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, ImageView img, LinearLayout llItem, TextView money, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.llItem = llItem;
        this.money = money;
        this.viewLine = viewLine;
    }

    public abstract void setBaseModel(@Nullable CarModel baseModel);
}
