/*
 * Declares typed handles for one track row, including the checkBox and statusImg image views, and
 * a slot for its MyTrackModel. A subclass supplies the views and implements setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.my_tracks.model.MyTrackModel;

/**
 * Binding for adapter_my_tracks_item: its views with ids and the variable baseModel
 * (MyTrackModel).
 */
public abstract class AdapterMyTracksItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final ImageView checkBox;
    @NonNull
    public final View content;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final View right;
    @NonNull
    public final ImageView statusImg;
    @NonNull
    public final TextView timeText;
    /**
     * The last model given to setBaseModel, or null; it is read during each binding pass.
     */
    @Bindable
    protected MyTrackModel mBaseModel;

    /**
     * Views are assigned once and never reassigned, so each handle stays tied to the inflated row
     * for the binding's lifetime.
     */
    protected AdapterMyTracksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressText, ImageView checkBox, View content, TextView distanceText, View
            right, ImageView statusImg, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.checkBox = checkBox;
        this.content = content;
        this.distanceText = distanceText;
        this.right = right;
        this.statusImg = statusImg;
        this.timeText = timeText;
    }

    public abstract void setBaseModel(@Nullable MyTrackModel baseModel);
}
