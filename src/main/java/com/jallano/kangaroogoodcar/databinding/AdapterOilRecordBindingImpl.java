/*
 * Implements the oil record binding over nine views. The root and two TextViews carry binding
 * tags: the gas-name TextView and tvOilTime receive text from the OilOrderModel, and the other six
 * views are located by id only to fill the public fields. Setting the model raises bit 0x1,
 * notifies observers and requests a rebind. executeBindings then copies and clears the flags under
 * a lock and, when bit 0x1 or the invalidate bit 0x2 is set, writes the model's gas name and
 * creation time. invalidateAll in the constructor makes the first pass run before any model
 * exists.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderModel;

public class AdapterOilRecordBindingImpl extends AdapterOilRecordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 8 are found by id, while slots 0 to 2 come from binding tags in the layout.
        sViewsWithIds.put(R.id.rl_station_details, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.ll_order_details, 6);
        sViewsWithIds.put(R.id.tv_oil_fueling, 7);
        sViewsWithIds.put(R.id.tv_state, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public AdapterOilRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses nine slots in total, one for each view this binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterOilRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes its own view's slot, for example tvOilTime from slot 2 and img from
        // slot 4, so the argument order follows field names rather than slot numbers.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The three tagged views have their tags cleared once located, since the tags only marked
        // them for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOilTime.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both texts, even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate flag and passes the 0x3 mask in executeBindings on its
                // own.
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
        // Only id 3 is accepted; other ids return false, so the caller learns this layout lacks
        // the variable.
        if (3 == variableId) {
            setBaseModel((OilOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable OilOrderModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // Bit 0x1 marks the model. For example, dirty 0x1 & 0x3 = 0x1, so the next pass
            // refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for property id 3 before the pass is scheduled.
        notifyPropertyChanged(3);
        // Only schedules the pass, so repeated sets before it runs share one executeBindings call.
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
            // Snapshot and clear happen under the lock, so a concurrent setBaseModel either joins
            // this pass or leaves its bit for the next.
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderModel baseModel = mBaseModel;
        java.lang.String baseModelCreatedAt = null;
        java.lang.String baseModelGasName = null;

        // 0x3 combines the model bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and they are still written, so both
                // TextViews end up empty.
                if (baseModel != null) {
                    // read baseModel.createdAt
                    baseModelCreatedAt = baseModel.getCreatedAt();
                    // read baseModel.gasName
                    baseModelGasName = baseModel.getGasName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the gas name and tvOilTime the creation time; the adapter skips a
            // view whose text already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelGasName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOilTime, baseModelCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
