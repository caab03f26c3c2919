/*
 * Abstract binding for a goods classify header that exposes a single ImageView, headerImg, stored
 * from the constructor argument and never reassigned; the layout declares no variables.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for adapter_goods_classify_header: its views with ids.
 */
public abstract class AdapterGoodsClassifyHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headerImg;

    protected AdapterGoodsClassifyHeaderBinding(Object _bindingComponent, View _root, int
            _localFieldCount, ImageView headerImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImg = headerImg;
    }
}
