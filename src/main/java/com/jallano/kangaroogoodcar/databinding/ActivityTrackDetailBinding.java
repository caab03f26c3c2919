/*
 * Holds typed references to the track-detail layout's six views with ids, plus a MyTrackModel
 * variable. It also offers static factories that inflate or bind the activity_track_detail layout.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal or bind with that layout id and cast the result. A
 * subclass supplies setBaseModel and pushes model values into the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.model.MyTrackModel;

public abstract class ActivityTrackDetailBinding extends ViewDataBinding {
    public final Button deleteBtn;
    public final LinearLayout detailInfoView;
    public final MapView mapView;
    /**
     * Written by the subclass setter; it stays null until a model is set.
     */
    @Bindable
    protected MyTrackModel mBaseModel;
    public final ImageView statusImg;
    public final TextView statusText;
    public final LinearLayout tempView;

    public abstract void setBaseModel(MyTrackModel myTrackModel);

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The view arguments
     * arrive already found in the inflated layout.
     */
    protected ActivityTrackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button deleteBtn, LinearLayout detailInfoView, MapView mapView, ImageView statusImg, TextView statusText, LinearLayout tempView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteBtn = deleteBtn;
        this.detailInfoView = detailInfoView;
        this.mapView = mapView;
        this.statusImg = statusImg;
        this.statusText = statusText;
        this.tempView = tempView;
    }

    public MyTrackModel getBaseModel() {
        return this.mBaseModel;
    }

    /**
     * attachToRoot true adds the inflated layout to root; false uses root only for layout
     * parameters.
     */
    public static ActivityTrackDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrackDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityTrackDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_track_detail, root, attachToRoot, component);
    }

    public static ActivityTrackDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrackDetailBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the layout is inflated without parent layout
        // parameters.
        return (ActivityTrackDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_track_detail, null, false, component);
    }

    public static ActivityTrackDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrackDetailBinding bind(View view, Object component) {
        // Uses the layout id to pick the binding class for a view tree that is already inflated.
        return (ActivityTrackDetailBinding) bind(component, view, R.layout.activity_track_detail);
    }
}
