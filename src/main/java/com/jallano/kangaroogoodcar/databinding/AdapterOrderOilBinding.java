/*
 * Declares the binding for the adapter_order_oil layout. The constructor sets twelve public final
 * view references once, and an OilOrderModel variable is read through getBaseModel and written
 * through the abstract setBaseModel. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.adapter_order_oil. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterOrderOilBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adapterOrderOilPay;

    @NonNull
    public final TextView adapterOrderOilPayBtn;

    @NonNull
    public final TextView adapterOrderOilPayCancel;

    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final RelativeLayout llOrderDetails;

    @NonNull
    public final RelativeLayout rlStationDetails;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOilFueling;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    /**
     * Changed only through the subclass's setBaseModel; getBaseModel returns this exact reference,
     * not a copy.
     */
    @Bindable
    protected OilOrderModel mBaseModel;

    /**
     * The super call must run before any view is stored. The views are passed in alphabetical
     * order of field name, so adding one shifts every later argument at the call site.
     */
    protected AdapterOrderOilBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout adapterOrderOilPay,
        TextView adapterOrderOilPayBtn,
        TextView adapterOrderOilPayCancel,
        ImageView img,
        LinearLayout llItem,
        RelativeLayout llOrderDetails,
        RelativeLayout rlStationDetails,
        TextView tvName,
        TextView tvOilFueling,
        TextView tvPrice,
        TextView tvState,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterOrderOilPay = adapterOrderOilPay;
        this.adapterOrderOilPayBtn = adapterOrderOilPayBtn;
        this.adapterOrderOilPayCancel = adapterOrderOilPayCancel;
        this.img = img;
        this.llItem = llItem;
        this.llOrderDetails = llOrderDetails;
        this.rlStationDetails = rlStationDetails;
        this.tvName = tvName;
        this.tvOilFueling = tvOilFueling;
        this.tvPrice = tvPrice;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    /**
     * Forwards to the deprecated four-argument overload with the default binding component.
     */
    public static AdapterOrderOilBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOrderOilBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for a fresh adapter_order_oil view; the row is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<AdapterOrderOilBinding>inflateInternal(inflater, R.layout.adapter_order_oil, root, attachToRoot, component);
    }

    public static AdapterOrderOilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOrderOilBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the returned row is detached and gets no
        // layout params from a container.
        return ViewDataBinding.<AdapterOrderOilBinding>inflateInternal(inflater, R.layout.adapter_order_oil, null, false, component);
    }

    public static AdapterOrderOilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterOrderOilBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id for an already inflated view. The cast assumes
        // the view is that layout's root.
        return (AdapterOrderOilBinding)bind(component, view, R.layout.adapter_order_oil);
    }

    /**
     * Implementations store the model and decide how and when the views are refreshed from it.
     */
    public abstract void setBaseModel(@Nullable OilOrderModel baseModel);

    /**
     * May return null until setBaseModel has been called with a model.
     */
    @Nullable
    public OilOrderModel getBaseModel() {
        return mBaseModel;
    }
}
