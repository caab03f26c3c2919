/*
 * Declares the typed view holder for the activity_drive_evaluating layout. It exposes the radar
 * view and the status text, and holds a bindable DriveEvaluatingModel whose setter a subclass must
 * supply. The static inflate and bind overloads either inflate that layout or wrap an existing
 * view. The overloads without a component argument fetch DataBindingUtil's default component and
 * pass it on to the deprecated overloads that take one.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.RadarView;
import com.jallano.kangaroogoodcar.mvvm.drive_evaluating.model.DriveEvaluatingModel;

public abstract class ActivityDriveEvaluatingBinding extends ViewDataBinding {

    /**
     * Holds the model last passed to setBaseModel, and getBaseModel returns it unchanged, so it is
     * null until a model has been set.
     */
    @Bindable
    protected DriveEvaluatingModel mBaseModel;
    public final RadarView radarView;
    public final TextView statusText;

    protected ActivityDriveEvaluatingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadarView radarView
            , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radarView = radarView;
        this.statusText = statusText;
    }

    /**
     * The shown subclass stores the model, marks it dirty and requests a rebind, so the views
     * change on the next binding pass rather than during this call.
     */
    public abstract void setBaseModel(DriveEvaluatingModel baseModel);
    public DriveEvaluatingModel getBaseModel() {
        return mBaseModel;
    }

    public static ActivityDriveEvaluatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDriveEvaluatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDriveEvaluatingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDriveEvaluatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout resource and returns the binding built for it; when
        // attachToRoot is false the new tree is not added to root.
        return ViewDataBinding.<ActivityDriveEvaluatingBinding>inflateInternal(inflater, R.layout.activity_drive_evaluating, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityDriveEvaluatingBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityDriveEvaluatingBinding>inflateInternal(inflater, R.layout.activity_drive_evaluating, null, false, component);
    }
    @Deprecated
    public static ActivityDriveEvaluatingBinding bind(View view, Object component) {
        // Hands the existing view and this layout id to ViewDataBinding's bind, which builds the
        // binding around the already inflated hierarchy instead of inflating a new one.
        return (ActivityDriveEvaluatingBinding)bind(component, view, R.layout.activity_drive_evaluating);
    }
}
