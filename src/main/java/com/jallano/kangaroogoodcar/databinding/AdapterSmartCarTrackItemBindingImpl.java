/*
 * Fills the start location, end location, time and miles text views of a track row from a
 * SmartCarTrackModel. The constructor maps the layout into a seven-slot array, passes the views to
 * the parent and calls invalidateAll. Setting the model ORs in bit 0, and invalidateAll sets bit
 * 1. executeBindings takes and clears both bits under the lock, and if either was set it copies
 * four strings from the model into the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.model.SmartCarTrackModel;

/**
 * Fills startLocationText from baseModel.startLocation, endLocationText from
 * baseModel.endLocation, timeText from baseModel.time, milesText from baseModel.milesStr.
 * The other views are only found by id.
 */
public class AdapterSmartCarTrackItemBindingImpl extends AdapterSmartCarTrackItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these six ids use slots 1 to 6 and mapBindings gets 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.right, 2);
        sViewsWithIds.put(R.id.start_location_text, 3);
        sViewsWithIds.put(R.id.end_location_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.miles_text, 6);
    }
    @NonNull
    private final View mboundView0;

    public AdapterSmartCarTrackItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterSmartCarTrackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as content 1, endLocationText 4, milesText 6, right 2, startLocationText 3 and
        // timeText 5. Swapping two TextView slots would quietly fill the wrong view.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes the four texts even if setBaseModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 1 alone (0x2), which the 0x3 test in executeBindings
            // treats as a full refresh.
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
        // Only id 3, baseModel, is accepted. For other ids, false is returned and nothing changes.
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
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // Uses OR so an invalidateAll bit set earlier is kept. 0x2 becomes 0x3, and one pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was told of 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock. A model set while the views are being
            // written raises a new bit and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseModelStartLocation = null;
        String baseModelEndLocation = null;
        String baseModelTime = null;
        String baseModelMilesStr = null;
        com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.model.SmartCarTrackModel baseModel = mBaseModel;

        // True for 0x1, 0x2 or 0x3; only an empty flag set skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all four strings null, and the views receive null.
            if (baseModel != null) {
                baseModelStartLocation = baseModel.getStartLocation();
                baseModelEndLocation = baseModel.getEndLocation();
                baseModelTime = baseModel.getTime();
                baseModelMilesStr = baseModel.getMilesStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startLocationText, baseModelStartLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endLocationText, baseModelEndLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, baseModelTime);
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
