/*
 * Declares the typed handle for the adapter_my_oil_card_item layout, which exposes no views by id.
 * It holds two bindable variables, a MyOilCardModel and a View, whose setters a concrete subclass
 * supplies. The inflate and bind overloads resolve through ViewDataBinding.inflateInternal or bind
 * with that layout id. They use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.MyOilCardModel;

public abstract class AdapterMyOilCardItemBinding extends ViewDataBinding {
    /**
     * The oil card shown by this item; the subclass reads it on rebind, and only its setter marks
     * the views out of date.
     */
    @Bindable
    protected MyOilCardModel mBaseModel;
    @Bindable
    protected View mView;
    /**
     * Takes no views because the layout gives none an id; the concrete subclass keeps its bound
     * views privately.
     */
    protected AdapterMyOilCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public MyOilCardModel getBaseModel() {
        return mBaseModel;
    }

    public abstract void setBaseModel(@Nullable MyOilCardModel baseModel);

    public View getView() {
        return mView;
    }

    public abstract void setView(@Nullable View view);

    /**
     * With attachToRoot false the view takes root's layout params but is not added to root.
     */
    @NonNull
    public static AdapterMyOilCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMyOilCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        return (AdapterMyOilCardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_oil_card_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterMyOilCardItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMyOilCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {

        // A null parent and false leave the root view unattached and without parent layout params.
        return (AdapterMyOilCardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_oil_card_item, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static AdapterMyOilCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMyOilCardItemBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {

        return (AdapterMyOilCardItemBinding) bind(bindingComponent, view, R.layout.adapter_my_oil_card_item);
    }
}
