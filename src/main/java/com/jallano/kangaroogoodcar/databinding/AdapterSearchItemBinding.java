/*
 * Base type for a search result row. It exposes titleText, its one view with an id, and holds the
 * bindable SearchModel that the subclass copies into that view. setBaseModel is abstract, so the
 * subclass decides how a new model is marked for rebinding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.search.model.SearchModel;

/**
 * Binding for adapter_search_item: its views with ids and the variable baseModel (SearchModel).
 */
public abstract class AdapterSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @Bindable
    protected SearchModel mBaseModel;

    protected AdapterSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setBaseModel(@Nullable SearchModel baseModel);
}
