/*
 * Fills the track detail screen from a SmartCarTrackModel: start and end locations, a time, an
 * interval time and a miles string, each shown as text. The delete button and map view are found
 * by id but not written to. setBaseModel and invalidateAll raise bits 0x1 and 0x2 in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the binding's lock,
 * reads all five values from one snapshot of the model and writes them when either bit was set.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.amap.api.maps.MapView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.model.SmartCarTrackModel;

/**
 * Fills startLocationText from baseModel.startLocation, endLocationText from
 * baseModel.endLocation, timeText from baseModel.time, intervalTimeText from
 * baseModel.intervalTime, milesText from baseModel.milesStr.
 * The other views are only found by id.
 */
public class ActivitySmartCarTracksDetailBindingImpl extends ActivitySmartCarTracksDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 are the five text views the binding pass writes; slots 1 and 2 are the button
     * and the map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_btn, 1);
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.start_location_text, 3);
        sViewsWithIds.put(R.id.end_location_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.interval_time_text, 6);
        sViewsWithIds.put(R.id.miles_text, 7);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySmartCarTracksDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySmartCarTracksDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order, so endLocationText comes from slot 4 and mapView
        // from slot 2.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (MapView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 runs the first pass before any model is set, giving the five text views null
            // text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes only id 3, cast to SmartCarTrackModel, to setBaseModel; any other id returns
        // false.
        if (3 == variableId) {
            setBaseModel((SmartCarTrackModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable SmartCarTrackModel BaseModel) {
        // The model is assigned first so the pass scheduled below reads it.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners get the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step keeps any bit raised during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        String baseModelStartLocation = null;
        String baseModelEndLocation = null;
        String baseModelTime = null;
        String baseModelIntervalTime = null;
        String baseModelMilesStr = null;
        // The field is read once so all five values come from the same model.
        com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.model.SmartCarTrackModel baseModel = mBaseModel;

        // For example, flags of 0x1 after setBaseModel give 0x1 & 0x3 = 0x1, so the getters run; a
        // null model leaves all five strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseModel != null) {
                baseModelStartLocation = baseModel.getStartLocation();
                baseModelEndLocation = baseModel.getEndLocation();
                baseModelTime = baseModel.getTime();
                baseModelIntervalTime = baseModel.getIntervalTime();
                baseModelMilesStr = baseModel.getMilesStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are rewritten together on each pass, even when only one value
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startLocationText, baseModelStartLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endLocationText, baseModelEndLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, baseModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intervalTimeText, baseModelIntervalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.milesText, baseModelMilesStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
