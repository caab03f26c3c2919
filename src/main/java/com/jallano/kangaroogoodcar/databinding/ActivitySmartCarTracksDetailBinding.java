/*
 * Declares the binding type for a car track detail screen: a delete button, a map view and five
 * text views as public final fields, and a protected bindable baseModel of type
 * SmartCarTrackModel. A subclass passes the found views to the constructor and implements
 * setBaseModel to store the model and schedule a rebind.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.model.SmartCarTrackModel;

/**
 * Binding for activity_smart_car_tracks_detail: its views with ids and the variable baseModel
 * (SmartCarTrackModel).
 */
public abstract class ActivitySmartCarTracksDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button deleteBtn;
    @NonNull
    public final TextView endLocationText;
    @NonNull
    public final TextView intervalTimeText;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView milesText;
    @NonNull
    public final TextView startLocationText;
    @NonNull
    public final TextView timeText;
    /**
     * The subclass reads five string values from it; a null model leaves all five text views with
     * null text.
     */
    @Bindable
    protected SmartCarTrackModel mBaseModel;

    /**
     * Only stores the passed views; it adds no listeners and sets no content.
     */
    protected ActivitySmartCarTracksDetailBinding(Object _bindingComponent, View _root, int
            _localFieldCount, Button deleteBtn, TextView endLocationText, TextView intervalTimeText,
            MapView mapView, TextView milesText, TextView startLocationText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteBtn = deleteBtn;
        this.endLocationText = endLocationText;
        this.intervalTimeText = intervalTimeText;
        this.mapView = mapView;
        this.milesText = milesText;
        this.startLocationText = startLocationText;
        this.timeText = timeText;
    }

    public abstract void setBaseModel(@Nullable SmartCarTrackModel baseModel);
}
