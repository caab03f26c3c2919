/*
 * Binds one track row. Each pass writes the model's time, address and distance into three text
 * views, while checkBox, statusImg, content and right are only located and never written here.
 * setBaseModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits under the lock and rewrites the texts.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.my_tracks.model.MyTrackModel;

/**
 * Fills timeText from baseModel.time, addressText from baseModel.address, distanceText from
 * baseModel.distance.
 * The other views are only found by id.
 */
public class AdapterMyTracksItemBindingImpl extends AdapterMyTracksItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are slots in the bindings array, and the base constructor call below
        // reorders them; for example, slot 6 becomes addressText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.right, 3);
        sViewsWithIds.put(R.id.status_img, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.address_text, 6);
        sViewsWithIds.put(R.id.distance_text, 7);
    }
    @NonNull
    private final View mboundView0;

    public AdapterMyTracksItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 plus the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdapterMyTracksItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even if setBaseModel is never called, which leaves all three
        // texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the full-refresh bit. Together with the model bit 0x1L it forms the 0x3L
            // mask that executeBindings tests.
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
        if (3 == variableId) {
            // The cast throws ClassCastException if id 3 carries anything other than a
            // MyTrackModel or null.
            setBaseModel((MyTrackModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable MyTrackModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model field is observed, so changing a bound MyTrackModel in place leaves the old
        // texts shown until setBaseModel runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBaseModel that races with this pass
            // is not lost, because its bit survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseModelTime = null;
        String baseModelAddress = null;
        String baseModelDistance = null;
        com.jallano.kangaroogoodcar.mvvm.my_tracks.model.MyTrackModel baseModel = mBaseModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the getters are skipped and the three strings stay null, which
            // setText shows as empty.
            if (baseModel != null) {
                baseModelTime = baseModel.getTime();
                baseModelAddress = baseModel.getAddress();
                baseModelDistance = baseModel.getDistance();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, baseModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, baseModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, baseModelDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
