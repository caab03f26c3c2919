/*
 * Writes a VoltageMonitorModel's status, voltage and time strings into three TextViews of the
 * voltage-monitor layout. The constructor finds the views once and schedules a first pass, and
 * setBaseModel marks bit 0x1 and requests a rebind. executeBindings then copies the flags, reads
 * the model once and sets all three texts together. The other four named views are only exposed to
 * callers and never written here.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallano.kangaroogoodcar.R;

public class ActivityVoltageMonitorBindingImpl extends ActivityVoltageMonitorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 7 belong to the views found by id. Slots 0 to 3 are the root and the three
     * TextViews that receive text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.voltage_monitor_img, 4);
        sViewsWithIds.put(R.id.unusual_switch, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.feedback_text, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 receive the status, voltage and current-time
     * strings, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityVoltageMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover four tagged views and four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVoltageMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views in the base constructor's order, not slot order: slot 7 becomes
        // feedbackText and slot 6 the LinearLayout named webView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough to trigger the first pass, because the guard in
                // executeBindings tests 0x3.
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
        // Id 3 is cast to VoltageMonitorModel, so a wrong type fails at the cast. Other ids are
        // refused with false.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.voltage_monitor.model.VoltageMonitorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Deferred: the texts update only on the next executeBindings after this sets bit 0x1 and
     * requests a rebind.
     */
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.voltage_monitor.model.VoltageMonitorModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under id 3, the same id that setVariable routes here.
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
            // Copying and clearing under the lock keeps bits set during a pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseModelStatusStr = null;
        java.lang.String baseModelCurrentTimeStr = null;
        // The model is read once so that all three strings come from the same instance.
        com.jallano.kangaroogoodcar.mvvm.voltage_monitor.model.VoltageMonitorModel baseModel = mBaseModel;
        java.lang.String baseModelVoltageStr = null;

        // 0x3 matches either a new model (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null and the TextViews are cleared.
                if (baseModel != null) {
                    // read baseModel.statusStr
                    baseModelStatusStr = baseModel.getStatusStr();
                    // read baseModel.currentTimeStr
                    baseModelCurrentTimeStr = baseModel.getCurrentTimeStr();
                    // read baseModel.voltageStr
                    baseModelVoltageStr = baseModel.getVoltageStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three texts are set together in every pass. There is no per-field tracking, so
            // changing any value means setting a model again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelVoltageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelCurrentTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
