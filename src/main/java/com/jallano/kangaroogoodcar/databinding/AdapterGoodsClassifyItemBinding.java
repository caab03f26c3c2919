/*
 * Declares the typed handle for a category row: it holds the row's current GoodsTypeModel, and
 * AdapterGoodsClassifyItemBindingImpl extends it to store the model and refresh the row.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsTypeModel;

/**
 * Binding for adapter_goods_classify_item, with the variable baseModel (GoodsTypeModel).
 */
public abstract class AdapterGoodsClassifyItemBinding extends ViewDataBinding {
    /**
     * The subclass writes this in setBaseModel and reads it when it rebinds.
     */
    @Bindable
    protected GoodsTypeModel mBaseModel;

    protected AdapterGoodsClassifyItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBaseModel(@Nullable GoodsTypeModel baseModel);
}
