/*
 * Abstract binding for a goods classify grid item that exposes its icon and title as plain View
 * fields, set once from the constructor arguments; it declares no variables.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_goods_classify_grid_item: its views with ids.
 */
public abstract class AdapterGoodsClassifyGridItemBinding extends ViewDataBinding {
    @NonNull
    public final View icon;
    @NonNull
    public final View title;

    protected AdapterGoodsClassifyGridItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, View icon, View title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
