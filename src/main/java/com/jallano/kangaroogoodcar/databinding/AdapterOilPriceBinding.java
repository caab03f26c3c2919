/*
 * Declares the typed handle for the oil price layout. It exposes the root LinearLayout and two
 * TextViews as public final fields, plus one bindable OilGoodsPrice variable. The static inflate
 * and bind methods tie instances to R.layout.adapter_oil_price and default to the process-wide
 * binding component. The abstract setter leaves it to the subclass what storing the model does,
 * and getBaseModel reads the stored value back unchanged.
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
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilGoodsPrice;

public abstract class AdapterOilPriceBinding extends ViewDataBinding {
    /**
     * Each view is resolved once when the binding is built and is never reassigned, so callers can
     * update it directly through these fields.
     */
    @NonNull
    public final LinearLayout llAmount1;
    @NonNull
    public final TextView tvAmount1;
    @NonNull
    public final TextView tvAmountSave1;
    @Bindable
    protected OilGoodsPrice mBaseModel;

    /**
     * The subclass passes views already located in the inflated tree, in this parameter order.
     */
    protected AdapterOilPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAmount1, TextView tvAmount1, TextView tvAmountSave1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAmount1 = llAmount1;
        this.tvAmount1 = tvAmount1;
        this.tvAmountSave1 = tvAmountSave1;
    }

    public abstract void setBaseModel(@Nullable OilGoodsPrice baseModel);

    @Nullable
    public OilGoodsPrice getBaseModel() {
        return mBaseModel;
    }

    @NonNull
    public static AdapterOilPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root, and root also
        // supplies the parent for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOilPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns its binding, which is cast to
        // this type.
        return (AdapterOilPriceBinding) inflateInternal(inflater, R.layout.adapter_oil_price, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterOilPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOilPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the XML layout params of the root are not resolved against
        // any container.
        return (AdapterOilPriceBinding) inflateInternal(inflater, R.layout.adapter_oil_price, null, false, component);
    }

    public static AdapterOilPriceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from adapter_oil_price without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterOilPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterOilPriceBinding)bind(component, view, R.layout.adapter_oil_price);
    }
}
