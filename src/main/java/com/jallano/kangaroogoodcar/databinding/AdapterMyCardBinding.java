/*
 * Declares the typed handle for the adapter_my_card layout. It holds public references to the
 * cardBackground, confirmBtn and tvMoney views and two bindable variables, a
 * CardListModel.ListBean and a View. A concrete subclass supplies the setters. The inflate and
 * bind overloads all resolve through inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.my_card.model.CardListModel;

public abstract class AdapterMyCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardBackground;
    @NonNull
    public final Button confirmBtn;
    @NonNull
    public final TextView tvMoney;
    /**
     * The card entry shown by this item; the subclass reads it on rebind, and only its setter
     * marks the views out of date.
     */
    @Bindable
    protected CardListModel.ListBean mBaseModel;
    @Bindable
    protected View mView;
    /**
     * Views arrive already located in the inflated layout, so each final field is assigned once.
     */
    protected AdapterMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout cardBackground, Button confirmBtn, TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackground = cardBackground;
        this.confirmBtn = confirmBtn;
        this.tvMoney = tvMoney;
    }

    public CardListModel.ListBean getBaseModel() {
        return mBaseModel;
    }

    public abstract void setBaseModel(@Nullable CardListModel.ListBean baseModel);

    public View getView() {
        return mView;
    }

    public abstract void setView(@Nullable View view);

    /**
     * With attachToRoot false the inflated view takes root's layout params but is not added to
     * root.
     */
    @NonNull
    public static AdapterMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object bindingComponent) {

        return (AdapterMyCardBinding) inflateInternal(inflater, R.layout.adapter_my_card, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static AdapterMyCardBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMyCardBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {

        // A null parent and false leave the root view unattached and without parent layout params.
        return (AdapterMyCardBinding) inflateInternal(inflater, R.layout.adapter_my_card, null, false,
                bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static AdapterMyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMyCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (AdapterMyCardBinding) bind(bindingComponent, view, R.layout.adapter_my_card);
    }
}
