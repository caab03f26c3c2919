/*
 * Declares the typed handle for a layout that exposes its grid as a NoScrollGridView and carries a
 * GoodsClassifyModel variable. The Impl subclass supplies the grid from the mapped views and
 * stores the model.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cdbhe.plib.widget.NoScrollGridView;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsClassifyModel;

/**
 * Binding for adapter_goods_detail_classify_item: its views with ids and the variable baseModel
 * (GoodsClassifyModel).
 */
public abstract class AdapterGoodsDetailClassifyItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor. No binding expression writes to this grid, so code outside
     * fills it through this field.
     */
    @NonNull
    public final NoScrollGridView gridView;
    /**
     * Stored by the subclass's setBaseModel and read by nothing in the binding itself.
     */
    @Bindable
    protected GoodsClassifyModel mBaseModel;

    protected AdapterGoodsDetailClassifyItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, NoScrollGridView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }

    public abstract void setBaseModel(@Nullable GoodsClassifyModel baseModel);
}
