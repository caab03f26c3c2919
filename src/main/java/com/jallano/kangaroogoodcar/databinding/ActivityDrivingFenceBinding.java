/*
 * Declares the typed view holder for activity_driving_fence. It exposes four text views, a plain
 * View and a MapView from the com.amap maps library, and carries two bindable variables, a
 * CarTrackModel and a View. Subclasses supply both setters, and the getters return whatever was
 * last stored. The static inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads, which name the layout resource.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_track.model.CarTrackModel;

public abstract class ActivityDrivingFenceBinding extends ViewDataBinding {

    @Bindable
    protected CarTrackModel mBaseModel;
    /**
     * Set through setView; the shown subclass only stores it, marking nothing dirty, so changing
     * it alone causes no rebind.
     */
    @Bindable
    protected View mView;
    public final TextView addressText;
    public final TextView confirmText;
    public final TextView detailInfoView;
    public final View lineView;
    public final MapView mapView;
    public final TextView scopeText;

    /**
     * Each view argument is one view from the inflated layout; the subclass pulls them from fixed
     * slots of its mapped array and passes them in this order, so the two must change together.
     */
    protected ActivityDrivingFenceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addressText
            , TextView confirmText
            , TextView detailInfoView
            , View lineView
            , MapView mapView
            , TextView scopeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.confirmText = confirmText;
        this.detailInfoView = detailInfoView;
        this.lineView = lineView;
        this.mapView = mapView;
        this.scopeText = scopeText;
    }

    public abstract void setView(View view);
    public abstract void setBaseModel(CarTrackModel baseModel);
    public CarTrackModel getBaseModel() {
        return mBaseModel;
    }

    public View getView() {
        return mView;
    }

    public static ActivityDrivingFenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDrivingFenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDrivingFenceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDrivingFenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.activity_driving_fence, adds it to root when
        // attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<ActivityDrivingFenceBinding>inflateInternal(inflater, R.layout.activity_driving_fence, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityDrivingFenceBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false yields a detached tree, so the caller adds binding.getRoot() to a
        // parent itself.
        return ViewDataBinding.<ActivityDrivingFenceBinding>inflateInternal(inflater, R.layout.activity_driving_fence, null, false, component);
    }
    @Deprecated
    public static ActivityDrivingFenceBinding bind(View view, Object component) {
        return (ActivityDrivingFenceBinding)bind(component, view, R.layout.activity_driving_fence);
    }
}
