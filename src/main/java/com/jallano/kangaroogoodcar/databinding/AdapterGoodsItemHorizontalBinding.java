/*
 * Declares the typed handle for a goods row in its horizontal layout. It exposes the image, name,
 * specs, price and original-price views as public final fields and carries a GoodsModel variable.
 * The Impl subclass maps these views by id, passes them to the constructor and writes model values
 * into them when it rebinds.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;

/**
 * Binding for adapter_goods_item_horizontal: its views with ids and the variable baseModel
 * (GoodsModel).
 */
public abstract class AdapterGoodsItemHorizontalBinding extends ViewDataBinding {
    /**
     * This field and the four TextViews below are set once in the constructor and are never
     * reassigned, because they are final.
     */
    @NonNull
    public final ImageView goodsImg;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView goodsOriginalPriceText;
    @NonNull
    public final TextView goodsPriceText;
    @NonNull
    public final TextView goodsSpecsText;
    /**
     * The subclass's executeBindings copies this into a local before reading the model's values.
     */
    @Bindable
    protected GoodsModel mBaseModel;

    /**
     * The parameters follow the alphabetical order of the field names. The subclass reorders its
     * mapped array to fit them.
     */
    protected AdapterGoodsItemHorizontalBinding(Object _bindingComponent, View _root, int
            _localFieldCount, ImageView goodsImg, TextView goodsNameText, TextView
            goodsOriginalPriceText, TextView goodsPriceText, TextView goodsSpecsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImg = goodsImg;
        this.goodsNameText = goodsNameText;
        this.goodsOriginalPriceText = goodsOriginalPriceText;
        this.goodsPriceText = goodsPriceText;
        this.goodsSpecsText = goodsSpecsText;
    }

    public abstract void setBaseModel(@Nullable GoodsModel baseModel);
}
