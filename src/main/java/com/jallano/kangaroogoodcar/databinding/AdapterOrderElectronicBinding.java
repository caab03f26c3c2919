/*
 * Declares the typed handle for the electronic order layout and exposes nine views as public final
 * fields. These are the root item LinearLayout, a pay LinearLayout, and seven TextViews for
 * number, status, name, time, money, cancel and a button. A bindable OilOrderModel variable is
 * declared, but the paired implementation writes nothing from the model into these views. The
 * static inflate and bind overloads create instances tied to R.layout.adapter_order_electronic and
 * fall back to DataBindingUtil's default component when none is passed.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderModel;

public abstract class AdapterOrderElectronicBinding extends ViewDataBinding {
    /**
     * All nine view fields are assigned once in the constructor and never change afterwards.
     */
    @NonNull
    public final TextView adapterOrderElectronicBtn;
    @NonNull
    public final TextView adapterOrderElectronicCancel;
    /**
     * The subclass passes the layout root, from slot 0, in as this field.
     */
    @NonNull
    public final LinearLayout adapterOrderElectronicItem;
    @NonNull
    public final TextView adapterOrderElectronicMoney;
    @NonNull
    public final TextView adapterOrderElectronicName;
    @NonNull
    public final TextView adapterOrderElectronicNo;
    /**
     * This is a container, not a TextView, so it groups child views rather than holding text.
     */
    @NonNull
    public final LinearLayout adapterOrderElectronicPay;
    @NonNull
    public final TextView adapterOrderElectronicStatus;
    @NonNull
    public final TextView adapterOrderElectronicTime;
    /**
     * Stored by setBaseModel but not read by any binding pass; getBaseModel returns it unchanged,
     * null included.
     */
    @Bindable
    protected OilOrderModel mBaseModel;

    /**
     * The arguments follow field order, and the subclass pulls each view from its own slot index,
     * which differs from this order.
     */
    protected AdapterOrderElectronicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adapterOrderElectronicBtn, TextView adapterOrderElectronicCancel, LinearLayout adapterOrderElectronicItem, TextView adapterOrderElectronicMoney, TextView adapterOrderElectronicName, TextView adapterOrderElectronicNo, LinearLayout adapterOrderElectronicPay, TextView adapterOrderElectronicStatus, TextView adapterOrderElectronicTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterOrderElectronicBtn = adapterOrderElectronicBtn;
        this.adapterOrderElectronicCancel = adapterOrderElectronicCancel;
        this.adapterOrderElectronicItem = adapterOrderElectronicItem;
        this.adapterOrderElectronicMoney = adapterOrderElectronicMoney;
        this.adapterOrderElectronicName = adapterOrderElectronicName;
        this.adapterOrderElectronicNo = adapterOrderElectronicNo;
        this.adapterOrderElectronicPay = adapterOrderElectronicPay;
        this.adapterOrderElectronicStatus = adapterOrderElectronicStatus;
        this.adapterOrderElectronicTime = adapterOrderElectronicTime;
    }

    /**
     * The implementing subclass only stores the value; it raises no dirty bit and schedules no
     * rebind.
     */
    public abstract void setBaseModel(@Nullable OilOrderModel baseModel);

    @Nullable
    public OilOrderModel getBaseModel() {
        return mBaseModel;
    }

    @NonNull
    public static AdapterOrderElectronicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOrderElectronicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns its binding, which is cast to
        // this type.
        return (AdapterOrderElectronicBinding) inflateInternal(inflater, R.layout.adapter_order_electronic, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterOrderElectronicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOrderElectronicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached tree whose root layout params
        // are not resolved.
        return (AdapterOrderElectronicBinding) inflateInternal(inflater, R.layout.adapter_order_electronic, null, false, component);
    }

    public static AdapterOrderElectronicBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterOrderElectronicBinding bind(@NonNull View view, @Nullable Object component) {
        // The component goes first to match the superclass bind signature.
        return (AdapterOrderElectronicBinding)bind(component, view, R.layout.adapter_order_electronic);
    }
}
