/*
 * Declares only the CommentModel variable for a station comment row; the binding holds no view
 * fields.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentModel;

/**
 * Binding for adapter_station_comment_item, with the variable baseModel (CommentModel).
 */
public abstract class AdapterStationCommentItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter, which only stores it.
     */
    @Bindable
    protected CommentModel mBaseModel;

    protected AdapterStationCommentItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Takes null as well; either way nothing on screen changes here.
     */
    public abstract void setBaseModel(@Nullable CommentModel baseModel);
}
