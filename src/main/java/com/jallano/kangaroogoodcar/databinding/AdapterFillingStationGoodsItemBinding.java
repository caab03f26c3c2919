/*
 * Abstract base binding for a filling-station goods item; it has no views or variables of its own
 * and only passes its constructor arguments to ViewDataBinding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_filling_station_goods_item.
 */
public abstract class AdapterFillingStationGoodsItemBinding extends ViewDataBinding {
    protected AdapterFillingStationGoodsItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
