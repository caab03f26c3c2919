/*
 * Holds the view references of a car-track list row and the SmartCarTrackModel shown in it. The
 * references are four TextViews plus the plain Views content and right. The subclass finds the
 * views, passes them to the constructor and implements setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.model.SmartCarTrackModel;

/**
 * Binding for adapter_smart_car_track_item: its views with ids and the variable baseModel
 * (SmartCarTrackModel).
 */
public abstract class AdapterSmartCarTrackItemBinding extends ViewDataBinding {
    /**
     * Typed as View, not TextView. The subclass writes no model data into content or right.
     */
    @NonNull
    public final View content;
    @NonNull
    public final TextView endLocationText;
    @NonNull
    public final TextView milesText;
    @NonNull
    public final View right;
    @NonNull
    public final TextView startLocationText;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected SmartCarTrackModel mBaseModel;

    /**
     * Only stores the six references. The parameters are in alphabetical field order, which
     * differs from the slot order the subclass uses.
     */
    protected AdapterSmartCarTrackItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, View content, TextView endLocationText, TextView milesText, View
            right, TextView startLocationText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.endLocationText = endLocationText;
        this.milesText = milesText;
        this.right = right;
        this.startLocationText = startLocationText;
        this.timeText = timeText;
    }

    /**
     * A null model leaves the four text views with null text at the next binding pass.
     */
    public abstract void setBaseModel(@Nullable SmartCarTrackModel baseModel);
}
