/*
 * Declares the view handles and the OrderModel variable for the car wash ticket details layout.
 * The twelve views include a MultiStateView, a QMUIRoundButton and a CustomDigitalClockView. The
 * static inflate and bind overloads pass R.layout.activity_car_wash_ticket_details to
 * ViewDataBinding and cast the binding they get back to this type. A concrete subclass supplies
 * the views through the protected constructor and implements setBaseModel, so callers work only
 * with this abstract type.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.OrderModel;

public abstract class ActivityCarWashTicketDetailsBinding extends ViewDataBinding {
  // views
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnLookMerchant;
    @NonNull
    public final android.widget.ImageView imgQrcode;
    @NonNull
    public final android.widget.ImageView imgState;
    @NonNull
    public final android.widget.RelativeLayout llComplete;
    @NonNull
    public final android.widget.RelativeLayout llTop;
    @NonNull
    public final com.kennyc.view.MultiStateView mMultiStateView;
    @NonNull
    public final android.widget.TextView tvBottom;
    @NonNull
    public final android.widget.TextView tvExplan;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.jallano.kangaroogoodcar.custom.CustomDigitalClockView tvTimeCountdown;
    @NonNull
    public final android.widget.TextView tvYzm;
  // variables
    @Bindable
    protected OrderModel mBaseModel;

    /**
     * The twelve views are assigned in parameter order to final fields and never reassigned. A
     * subclass that passes them in another order would put the wrong view in each field, since
     * several share the same type.
     */
    protected ActivityCarWashTicketDetailsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnLookMerchant
        , android.widget.ImageView imgQrcode
        , android.widget.ImageView imgState
        , android.widget.RelativeLayout llComplete
        , android.widget.RelativeLayout llTop
        , com.kennyc.view.MultiStateView mMultiStateView
        , android.widget.TextView tvBottom
        , android.widget.TextView tvExplan
        , android.widget.TextView tvState
        , android.widget.TextView tvTime
        , com.jallano.kangaroogoodcar.custom.CustomDigitalClockView tvTimeCountdown
        , android.widget.TextView tvYzm
        ) {
        // _localFieldCount is forwarded so ViewDataBinding knows how many observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLookMerchant = btnLookMerchant;
        this.imgQrcode = imgQrcode;
        this.imgState = imgState;
        this.llComplete = llComplete;
        this.llTop = llTop;
        this.mMultiStateView = mMultiStateView;
        this.tvBottom = tvBottom;
        this.tvExplan = tvExplan;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTimeCountdown = tvTimeCountdown;
        this.tvYzm = tvYzm;
    }

    /**
     * The subclass decides whether a new order model is pushed to the views.
     */
    public abstract void setBaseModel(@Nullable OrderModel BaseModel);

    @Nullable
    public OrderModel getBaseModel() {
        // Returns the last order model set, or null if none was set.
        return mBaseModel;
    }

    @NonNull
    public static ActivityCarWashTicketDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component. root supplies layout
        // parameters, and attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarWashTicketDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding is created for
        // R.layout.activity_car_wash_ticket_details, the layout that this type describes.
        return (ActivityCarWashTicketDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_wash_ticket_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarWashTicketDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarWashTicketDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false to inflateInternal, so the view is neither attached nor given a
        // container's layout parameters.
        return (ActivityCarWashTicketDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_wash_ticket_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCarWashTicketDetailsBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarWashTicketDetailsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from the ticket details layout for the returned binding to match it.
        return (ActivityCarWashTicketDetailsBinding)bind(bindingComponent, view, R.layout.activity_car_wash_ticket_details);
    }
}
