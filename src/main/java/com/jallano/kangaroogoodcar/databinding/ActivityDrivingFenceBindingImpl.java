/*
 * Fills the driving fence screen from a CarTrackModel. The constructor maps the tree into seven
 * slots, hands six views to the parent, clears the binding tags and queues a first pass.
 * setBaseModel sets bit 0x1 and requests a rebind. executeBindings reads address, toponymy and
 * fence, writes toponymy into addressText and address into detailInfoView, and shows the fence in
 * scopeText only when it is non-empty.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityDrivingFenceBindingImpl extends ActivityDrivingFenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The map, line and confirm views are found by id at slots 4, 5 and 6; slots 0 to 3 (root,
        // address, scope, detail) come from binding tags.
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.line_view, 5);
        sViewsWithIds.put(R.id.confirm_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDrivingFenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 addressText, 2 scopeText, 3 detailInfoView, 4 mapView, 5
        // lineView, 6 confirmText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDrivingFenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.amap.api.maps.MapView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.addressText.setTag(null);
        this.detailInfoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scopeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the invalidate-all bit is 0x4, so the mask tested in executeBindings is
                // 0x5, the model bit plus this one.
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
        // Id 3 is baseModel and id 2 is view; any other id returns false without storing anything.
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

    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_track.model.CarTrackModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the view; no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock so a setter call during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.car_track.model.CarTrackModel baseModel = mBaseModel;
        boolean fenceIsEmpty = false;
        java.lang.String baseModelAddress = null;
        java.lang.String baseModelToponymy = null;
        java.lang.String baseModelFence = null;
        int fenceIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all three strings stay null. The emptiness test treats a null
                // fence as length 0, so null and "" both make fenceIsEmpty true, while a fence
                // such as "500m" makes it false.
                if (baseModel != null) {
                    // read baseModel.address
                    baseModelAddress = baseModel.getAddress();
                    // read baseModel.getToponymy()
                    baseModelToponymy = baseModel.getToponymy();
                    // read baseModel.getFence()
                    baseModelFence = baseModel.getFence();
                }


                // read (baseModel.getFence()).length() == 0
                fenceIsEmpty = ((baseModelFence != null) ? baseModelFence.length() : 0) == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(fenceIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read fenceIsEmpty ? View.GONE : View.VISIBLE
                fenceIsEmptyViewGONEViewVISIBLE = ((fenceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Note the crossing: toponymy goes to addressText while address goes to
            // detailInfoView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, baseModelToponymy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailInfoView, baseModelAddress);
            // Visibility is set before the text, so an empty or null fence leaves scopeText GONE
            // while it still receives that empty value.
            this.scopeText.setVisibility(fenceIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scopeText, baseModelFence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 2 (0x4L): null
        flag 3 (0x8L): fenceIsEmpty ? View.GONE : View.VISIBLE == false
        flag 4 (0x10L): fenceIsEmpty ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
