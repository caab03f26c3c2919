/*
 * Declares the view handles and the CarDetailModel variable for the car wash payment result
 * layout, along with the static entry points that create a binding for it. Each inflate or bind
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin hands R.layout.activity_car_wash_pay_result to ViewDataBinding, and the result
 * is cast to this type. A concrete subclass supplies the five views through the constructor and
 * implements setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel;

public abstract class ActivityCarWashPayResultBinding extends ViewDataBinding {
  // views
    @NonNull
    public final android.widget.TextView stationPayType;
    @NonNull
    public final android.widget.TextView washPayButton;
    @NonNull
    public final android.widget.TextView washPayMoney;
    @NonNull
    public final android.widget.RelativeLayout washPayStatus;
    @NonNull
    public final android.widget.ImageView washPayStatusIv;
  // variables
    @Bindable
    protected CarDetailModel mBaseModel;

    /**
     * The views arrive already cast by the subclass and are stored in final fields, so they never
     * change after construction. _localFieldCount tells ViewDataBinding how many observable fields
     * the subclass watches.
     */
    protected ActivityCarWashPayResultBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView stationPayType
        , android.widget.TextView washPayButton
        , android.widget.TextView washPayMoney
        , android.widget.RelativeLayout washPayStatus
        , android.widget.ImageView washPayStatusIv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationPayType = stationPayType;
        this.washPayButton = washPayButton;
        this.washPayMoney = washPayMoney;
        this.washPayStatus = washPayStatus;
        this.washPayStatusIv = washPayStatusIv;
    }

    /**
     * Each subclass decides whether setting the model also marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setBaseModel(@Nullable CarDetailModel BaseModel);

    @Nullable
    public CarDetailModel getBaseModel() {
        // Returns the last model given to setBaseModel, or null if none has been set.
        return mBaseModel;
    }

    @NonNull
    public static ActivityCarWashPayResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself. With true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarWashPayResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCarWashPayResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_wash_pay_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarWashPayResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the view gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarWashPayResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCarWashPayResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_wash_pay_result, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCarWashPayResultBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarWashPayResultBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityCarWashPayResultBinding)bind(bindingComponent, view, R.layout.activity_car_wash_pay_result);
    }
}
