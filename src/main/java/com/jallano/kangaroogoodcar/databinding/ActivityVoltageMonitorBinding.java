/*
 * Gives typed access to the voltage-monitor layout's four named views and holds the
 * VoltageMonitorModel variable. Bindings are made in two ways: the inflate overloads create a new
 * view tree from activity_voltage_monitor, and the bind overloads wrap a view that already exists.
 * Each overload without a component defaults to DataBindingUtil's default component and then
 * delegates to its deprecated counterpart or to ViewDataBinding. setBaseModel is left to
 * subclasses.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

/**
 * ActivityVoltageMonitorBinding
 */
abstract public class ActivityVoltageMonitorBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView feedbackText;
    @androidx.annotation.NonNull
    public final android.widget.Switch unusualSwitch;
    @androidx.annotation.NonNull
    public final android.widget.ImageView voltageMonitorImg;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout webView;
    // variables
    @androidx.databinding.Bindable
    protected com.jallano.kangaroogoodcar.mvvm.voltage_monitor.model.VoltageMonitorModel mBaseModel;

    /**
     * The views arrive already cast by the subclass and are stored once in final fields, after the
     * base constructor has received the component, the root and the count of observed fields.
     */
    protected ActivityVoltageMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView feedbackText
        , android.widget.Switch unusualSwitch
        , android.widget.ImageView voltageMonitorImg
        , android.widget.LinearLayout webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackText = feedbackText;
        this.unusualSwitch = unusualSwitch;
        this.voltageMonitorImg = voltageMonitorImg;
        this.webView = webView;
    }
    //getters and abstract setters
    public abstract void setBaseModel(@androidx.annotation.Nullable com.jallano.kangaroogoodcar.mvvm.voltage_monitor.model.VoltageMonitorModel BaseModel);
    /**
     * Returns the last model stored through setBaseModel, or null before one is set.
     */
    @androidx.annotation.Nullable
    public com.jallano.kangaroogoodcar.mvvm.voltage_monitor.model.VoltageMonitorModel getBaseModel() {
        return mBaseModel;
    }

    //entry creators and binding retrievers
    @androidx.annotation.NonNull
    public static ActivityVoltageMonitorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityVoltageMonitorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates activity_voltage_monitor by resource id. With attachToRoot true the new tree is
        // added to root.
        return ((ActivityVoltageMonitorBinding)androidx.databinding.ViewDataBinding.<ActivityVoltageMonitorBinding>inflateInternal(inflater, com.jallano.kangaroogoodcar.R.layout.activity_voltage_monitor, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static ActivityVoltageMonitorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses no parent, so layout parameters from a container are not applied and nothing is
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityVoltageMonitorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Always passes a null parent and false for attaching, so placing the root view is left to
        // the caller.
        return ((ActivityVoltageMonitorBinding)androidx.databinding.ViewDataBinding.<ActivityVoltageMonitorBinding>inflateInternal(inflater, com.jallano.kangaroogoodcar.R.layout.activity_voltage_monitor, null, false, bindingComponent));
    }
    public static ActivityVoltageMonitorBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVoltageMonitorBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Checks against the activity_voltage_monitor id and casts the result to this binding
        // type.
        return (ActivityVoltageMonitorBinding)bind(bindingComponent, view, com.jallano.kangaroogoodcar.R.layout.activity_voltage_monitor);
    }
}
