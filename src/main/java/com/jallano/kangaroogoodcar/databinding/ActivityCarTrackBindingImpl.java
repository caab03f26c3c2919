/*
 * Fills the car track screen's five text views from a CarTrackModel: address, distance, mileage,
 * parking time and update time. setBaseModel stores the model, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x4. executeBindings then takes and clears the bits under the
 * object's lock and, when either bit is set, reads the five strings and writes them in one pass.
 * The other views, such as the map and the layout containers, are only located and exposed through
 * the base class, never written here.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityCarTrackBindingImpl extends ActivityCarTrackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten views are found by id into slots 6 to 15; slots 0 to 5 hold the root and the five
        // text views this class writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.map_view, 7);
        sViewsWithIds.put(R.id.bottom_view, 8);
        sViewsWithIds.put(R.id.car_location_text, 9);
        sViewsWithIds.put(R.id.car_distance_text, 10);
        sViewsWithIds.put(R.id.now_index_view, 11);
        sViewsWithIds.put(R.id.black_view_left, 12);
        sViewsWithIds.put(R.id.now_index_img, 13);
        sViewsWithIds.put(R.id.black_view_right, 14);
        sViewsWithIds.put(R.id.not_find_car_text, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 16-slot array, slots 0 to 15, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCarTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor's parameter list: for example slot 12 becomes
        // blackViewLeft, slot 2 carAddressText, slot 7 the MapView and slot 1 updateTimeText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.jallano.kangaroogoodcar.custom.OtherLayout) bindings[6]
            , (com.amap.api.maps.MapView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the five text views have their mapping tags cleared; the id-mapped
        // views are left as they are.
        this.carAddressText.setTag(null);
        this.distanceText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.milesText.setTag(null);
        this.parkText.setTag(null);
        this.updateTimeText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if no model is ever set; with no
        // model they receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x4 & 0x5 is nonzero, so the next pass re-reads the
                // model.
                mDirtyFlags = 0x4L;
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
        // Id 3 carries the model and id 2 the View; any other id returns false, and a value of the
        // wrong type throws ClassCastException from the cast.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_track.model.CarTrackModel) variable);
        }
        else if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_track.model.CarTrackModel BaseModel) {
        // The model is stored before bit 0x1 is set so the pass that runs after requestRebind
        // reads this instance; null clears all five texts.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed under the lock so that a model set during this pass raises
        // new bits and another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.car_track.model.CarTrackModel baseModel = mBaseModel;
        java.lang.String baseModelCurrentTimeStr = null;
        java.lang.String baseModelDistance = null;
        java.lang.String baseModelMilesStr = null;
        java.lang.String baseModelParkTime = null;
        java.lang.String baseModelAddress = null;

        // Mask 0x5 covers 0x1 from setBaseModel and 0x4 from invalidateAll. Example: after
        // setBaseModel the flags are 0x1, 0x1 & 0x5 = 1, so all five getters run.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the five strings stay null and the views are emptied.
                if (baseModel != null) {
                    // read baseModel.address
                    baseModelAddress = baseModel.getAddress();
                    // read baseModel.distance
                    baseModelDistance = baseModel.getDistance();
                    // read baseModel.milesStr
                    baseModelMilesStr = baseModel.getMilesStr();
                    // read baseModel.currentTimeStr
                    baseModelCurrentTimeStr = baseModel.getCurrentTimeStr();
                    // read baseModel.parkTime
                    baseModelParkTime = baseModel.getParkTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All five text views are rewritten together, each from its matching getter, so one
            // changed field still refreshes every text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carAddressText, baseModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, baseModelDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.milesText, baseModelMilesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkText, baseModelParkTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, baseModelCurrentTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
