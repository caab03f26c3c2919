/*
 * Fills the drive evaluation screen's text views from a DriveEvaluatingModel. The constructor maps
 * the inflated tree into a nine-slot array, keeps the six count text views and the status text,
 * and calls invalidateAll so a first pass is queued. setBaseModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads seven values from the model, turns six numbers into strings and writes them,
 * plus the grade string, into the text views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityDriveEvaluatingBindingImpl extends ActivityDriveEvaluatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the radar view is found by id, into slot 8; slots 0 to 7 are filled from the
        // binding tags in the layout, which is why those views have their tags cleared in the
        // constructor.
        sViewsWithIds.put(R.id.radar_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityDriveEvaluatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 to 7 for tagged views and slot 8 for the
        // radar view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDriveEvaluatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes radarView and slot 1 becomes statusText; the local field count is 0
        // because no observable fields are watched, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.jallano.kangaroogoodcar.custom.RadarView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to locate each view during mapping is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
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
        this.statusText.setTag(null);
        // setRootTag stores this binding on the root view so later lookups of the binding from
        // that view find this instance.
        setRootTag(root);
        // Queues the first pass; executeBindings writes only when bit 0x1 or 0x2 is set, so
        // without this the views would stay untouched until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it is assigned rather than or-ed, which is enough
                // because 0x2 alone passes the 0x3 mask that triggers every read and write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts; mDirtyFlags starts as all ones, so this is true even before
            // the constructor's invalidateAll narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id for baseModel, the same id given to notifyPropertyChanged; any other id is
        // ignored and reported as false, and a value of another type fails the cast.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.drive_evaluating.model.DriveEvaluatingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.drive_evaluating.model.DriveEvaluatingModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; null is accepted and leads executeBindings to
            // write default values.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding that baseModel changed, and
        // requestRebind then schedules executeBindings instead of running it now.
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
            // Copying and clearing the flags in one locked step means a setter running meanwhile
            // sets fresh bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.drive_evaluating.model.DriveEvaluatingModel baseModel = mBaseModel;
        java.lang.String baseModelSpeedUpNumString = null;
        double baseModelTotalDriverTime = 0.0;
        int baseModelSpeedUpNum = 0;
        java.lang.String baseModelTotalMileageString = null;
        int baseModelFlameoutNum = 0;
        java.lang.String baseModelSlowDownNumString = null;
        java.lang.String baseModelGradeStr = null;
        java.lang.String baseModelFlameoutNumString = null;
        int baseModelSlowDownNum = 0;
        java.lang.String baseModelAvgUseOilString = null;
        java.lang.String baseModelTotalDriverTimeString = null;
        double baseModelAvgUseOil = 0.0;
        double baseModelTotalMileage = 0.0;

        // Reads happen only when bit 0x1 (model set) or 0x2 (invalidate all) is present; with
        // neither, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults, so an int count shows "0", a
                // double shows "0.0", and the status text receives null.
                if (baseModel != null) {
                    // read baseModel.total_driver_time
                    baseModelTotalDriverTime = baseModel.getTotal_driver_time();
                    // read baseModel.total_speed_up_num
                    baseModelSpeedUpNum = baseModel.getTotal_speed_up_num();
                    // read baseModel.total_mileage
                    baseModelTotalMileage = baseModel.getTotal_mileage();
                    // read baseModel.flameout_num
                    baseModelFlameoutNum = baseModel.getFlameout_num();
                    // read baseModel.getGradeStr()
                    baseModelGradeStr = baseModel.getGradeStr();
                    // read baseModel.total_slow_down_num
                    baseModelSlowDownNum = baseModel.getTotal_slow_down_num();
                    // read baseModel.avg_use_oil
                    baseModelAvgUseOil = baseModel.getAvg_use_oil();
                }


                // read String.valueOf(baseModel.total_driver_time)
                baseModelTotalDriverTimeString = java.lang.String.valueOf(baseModelTotalDriverTime);
                // read String.valueOf(baseModel.total_speed_up_num)
                baseModelSpeedUpNumString = java.lang.String.valueOf(baseModelSpeedUpNum);
                // read String.valueOf(baseModel.total_mileage)
                baseModelTotalMileageString = java.lang.String.valueOf(baseModelTotalMileage);
                // read String.valueOf(baseModel.flameout_num)
                baseModelFlameoutNumString = java.lang.String.valueOf(baseModelFlameoutNum);
                // read String.valueOf(baseModel.total_slow_down_num)
                baseModelSlowDownNumString = java.lang.String.valueOf(baseModelSlowDownNum);
                // read String.valueOf(baseModel.avg_use_oil)
                baseModelAvgUseOilString = java.lang.String.valueOf(baseModelAvgUseOil);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 2 to 7 show flameout count, average oil use, speed-up count, slow-down count,
            // total driver time and total mileage, and statusText shows the grade string. Doubles
            // pass through String.valueOf unrounded, so 12.5 shows "12.5" and 3 shows "3.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelFlameoutNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelAvgUseOilString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseModelSpeedUpNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseModelSlowDownNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, baseModelTotalDriverTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, baseModelTotalMileageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, baseModelGradeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
