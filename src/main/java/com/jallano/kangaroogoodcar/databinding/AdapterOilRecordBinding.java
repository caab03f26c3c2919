/*
 * Declares the typed handle for the oil record layout. Seven views located by id are exposed as
 * public final fields, and one bindable OilOrderModel variable holds the order shown in the row.
 * The static inflate and bind methods produce instances tied to R.layout.adapter_oil_record, and
 * the overloads that omit the component fall back to DataBindingUtil's default. The abstract
 * setter leaves rebind behaviour to the subclass, and getBaseModel reads back whatever was stored,
 * null included.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderModel;

public abstract class AdapterOilRecordBinding extends ViewDataBinding {
    /**
     * The view fields are fixed at construction, and the subclass supplies them from the inflated
     * tree.
     */
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout llOrderDetails;
    @NonNull
    public final RelativeLayout rlStationDetails;
    @NonNull
    public final TextView tvOilFueling;
    /**
     * The binding pass also writes the model's creation time here, so text set on it directly can
     * be replaced at the next rebind.
     */
    @NonNull
    public final TextView tvOilTime;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvState;
    @Bindable
    protected OilOrderModel mBaseModel;

    /**
     * The views arrive in this order, which does not follow the slot indexes the subclass reads
     * them from.
     */
    protected AdapterOilRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, LinearLayout llOrderDetails, RelativeLayout rlStationDetails, TextView tvOilFueling, TextView tvOilTime, TextView tvPrice, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.llOrderDetails = llOrderDetails;
        this.rlStationDetails = rlStationDetails;
        this.tvOilFueling = tvOilFueling;
        this.tvOilTime = tvOilTime;
        this.tvPrice = tvPrice;
        this.tvState = tvState;
    }

    public abstract void setBaseModel(@Nullable OilOrderModel baseModel);

    @Nullable
    public OilOrderModel getBaseModel() {
        return mBaseModel;
    }

    @NonNull
    public static AdapterOilRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOilRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns its binding, which is cast to
        // this type.
        return (AdapterOilRecordBinding) inflateInternal(inflater, R.layout.adapter_oil_record, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterOilRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOilRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached row with no parent and no attachment.
        return (AdapterOilRecordBinding) inflateInternal(inflater, R.layout.adapter_oil_record, null, false, component);
    }

    public static AdapterOilRecordBinding bind(@NonNull View view) {
        // Wraps an already inflated row view instead of inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterOilRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterOilRecordBinding)bind(component, view, R.layout.adapter_oil_record);
    }
}
