/*
 * Declares the typed handle for a spec row. It exposes a FlowLayout and a name TextView as public
 * final fields and carries a SpecModel variable. The Impl subclass writes only the name from the
 * model, so code outside reaches the FlowLayout through its field.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.custom.FlowLayout;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.SpecModel;

/**
 * Binding for adapter_goods_spec_item: its views with ids and the variable baseModel (SpecModel).
 */
public abstract class AdapterGoodsSpecItemBinding extends ViewDataBinding {
    /**
     * This field is final and set once in the constructor. No binding expression writes to it.
     */
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final TextView specNameText;
    /**
     * The subclass reads this in executeBindings to get the attribute key name.
     */
    @Bindable
    protected SpecModel mBaseModel;

    /**
     * The parameters follow the alphabetical order of the field names. The subclass's casts match
     * this order.
     */
    protected AdapterGoodsSpecItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, FlowLayout flowLayout, TextView specNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.specNameText = specNameText;
    }

    public abstract void setBaseModel(@Nullable SpecModel baseModel);
}
