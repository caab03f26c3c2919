/*
 * Fills the track-detail screen from a MyTrackModel. The constructor maps the inflated layout into
 * a 16-slot array, keeps the root and nine text views with bound expressions, and schedules a
 * first full bind. setBaseModel, or setVariable with id 3, stores the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and, when
 * bit 0x1 or the all bit 0x2 is set, copies nine string getters into the text views in one pass.
 * Changes inside a model already set appear only after it is set again or invalidateAll runs.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityTrackDetailBindingImpl extends ActivityTrackDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 15 hold views that have ids but no expressions; slots 0 to 9 hold the root
        // and the nine bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 10);
        sViewsWithIds.put(R.id.status_text, 11);
        sViewsWithIds.put(R.id.temp_view, 12);
        sViewsWithIds.put(R.id.status_img, 13);
        sViewsWithIds.put(R.id.detail_info_view, 14);
        sViewsWithIds.put(R.id.delete_btn, 15);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    public ActivityTrackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 slots cover indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTrackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: deleteBtn from slot 15, detailInfoView
        // 14, mapView 10, statusImg 13, statusText 11 and tempView 12.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.amap.api.maps.MapView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to find the view during mapping; clearing it frees the tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs a first full bind; with no model set yet, all nine text views receive null text.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single variable on bit 0x1, the all bit here is 0x2; together they form
                // the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first pass, because the flags start with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 3 = baseModel
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.my_tracks.model.MyTrackModel) variable);
        }
        else {
            // Any id other than 3 returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.my_tracks.model.MyTrackModel BaseModel) {
        // The reference is written before the dirty bit is set under the lock, so the next
        // snapshot reads this model.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 3, then schedules a later executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so bits set by a concurrent setter
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseModelTime = null;
        java.lang.String baseModelAvgUseOil = null;
        java.lang.String baseModelTiredTime = null;
        java.lang.String baseModelStartLocation = null;
        java.lang.String baseModelStopLocation = null;
        java.lang.String baseModelCurrentSpeedUpNum = null;
        java.lang.String baseModelDistance = null;
        com.jallano.kangaroogoodcar.mvvm.my_tracks.model.MyTrackModel baseModel = mBaseModel;
        java.lang.String baseModelSpeed = null;
        java.lang.String baseModelCurrentSlowDownNum = null;

        // 0x3 is the model bit 0x1 together with the all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter returns a String, so no conversion is needed; with a null model all
                // nine stay null and each view's text is cleared.
                if (baseModel != null) {
                    // read baseModel.time
                    baseModelTime = baseModel.getTime();
                    // read baseModel.avgUseOilStr
                    baseModelAvgUseOil = baseModel.getAvgUseOilStr();
                    // read baseModel.tiredTime
                    baseModelTiredTime = baseModel.getTiredTime();
                    // read baseModel.start_location
                    baseModelStartLocation = baseModel.getStart_location();
                    // read baseModel.stop_location
                    baseModelStopLocation = baseModel.getStop_location();
                    // read baseModel.currentSpeedUpNum
                    baseModelCurrentSpeedUpNum = baseModel.getCurrentSpeedUpNum();
                    // read baseModel.distance
                    baseModelDistance = baseModel.getDistance();
                    // read baseModel.speed
                    baseModelSpeed = baseModel.getSpeed();
                    // read baseModel.currentSlowDownNum
                    baseModelCurrentSlowDownNum = baseModel.getCurrentSlowDownNum();
                }

        }
        // In order: time, start location, stop location, distance, average oil use, speed,
        // slow-down count, speed-up count and tired time go to mboundView1 through mboundView9.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelStartLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelStopLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseModelDistance);
            // Uses the model's string form of average oil use, so any number formatting comes from
            // getAvgUseOilStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseModelAvgUseOil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, baseModelSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, baseModelCurrentSlowDownNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, baseModelCurrentSpeedUpNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, baseModelTiredTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
