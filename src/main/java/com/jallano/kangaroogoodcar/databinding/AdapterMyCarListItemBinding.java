/*
 * Declares the typed handle for the adapter_my_car_list_item layout. It holds public references to
 * six id-bearing views and three bindable variables: a CarModel, a View and Resources. A concrete
 * subclass supplies the setters. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jallano.kangaroogoodcar.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdbhe.plib.widget.CircleImageView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarModel;

public abstract class AdapterMyCarListItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView carImg;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final RelativeLayout right;
    @NonNull
    public final Button setCurrentBtn;
    @NonNull
    public final TextView statusText;
    /**
     * The car shown in this row; the subclass reads it on rebind, and only its setter marks the
     * views out of date.
     */
    @Bindable
    protected CarModel mBaseModel;
    @Bindable
    protected View mView;
    @Bindable
    protected Resources mResource;
    /**
     * Receives views already located in the inflated layout, so each final field is assigned once;
     * _localFieldCount goes to the superclass unchanged.
     */
    protected AdapterMyCarListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CircleImageView carImg, LinearLayout content, TextView detailText, RelativeLayout right,
                                          Button setCurrentBtn, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carImg = carImg;
        this.content = content;
        this.detailText = detailText;
        this.right = right;
        this.setCurrentBtn = setCurrentBtn;
        this.statusText = statusText;
    }

    public CarModel getBaseModel() {
        return mBaseModel;
    }

    public abstract void setBaseModel(@Nullable CarModel baseModel);

    public View getView() {
        return mView;
    }

    public abstract void setView(@Nullable View view);

    public Resources getResource() {
        return mResource;
    }

    public abstract void setResource(@Nullable Resources resource);

    /**
     * Inflates under root with the default component; with attachToRoot false the view takes
     * root's layout params but is not added to root.
     */
    @NonNull
    public static AdapterMyCarListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMyCarListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        return (AdapterMyCarListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_car_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterMyCarListItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterMyCarListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {

        // Passes a null parent and false, so the new root view is left unattached and gets no
        // parent layout params.
        return (AdapterMyCarListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_car_list_item, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static AdapterMyCarListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMyCarListItemBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {

        return (AdapterMyCarListItemBinding) bind(bindingComponent, view, R.layout.adapter_my_car_list_item);
    }
}
