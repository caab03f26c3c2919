/*
 * Fills a station row's name and address texts and its image from a StationItemModel. The
 * constructor maps a fourteen-slot array, passes thirteen views to the parent and calls
 * invalidateAll. setBaseModel ORs in bit 0, and invalidateAll sets bit 1. executeBindings reads
 * and clears the bits under the lock, then sets the two texts and hands the image URL and
 * stationImg to BaseModel.loadImage.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;

/**
 * Fills gasNameText from baseModel.gasName, gasAddressText from baseModel.gasAddress, stationImg
 * from baseModel.imgUrl.
 * The other views are only found by id.
 */
public class AdapterStationItemBindingImpl extends AdapterStationItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these thirteen ids use slots 1 to 13 and the array size is 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_activity_adv, 1);
        sViewsWithIds.put(R.id.ll_activity_close, 2);
        sViewsWithIds.put(R.id.ll_activity_open, 3);
        sViewsWithIds.put(R.id.ll_disscount, 4);
        sViewsWithIds.put(R.id.ll_location, 5);
        sViewsWithIds.put(R.id.tv_activity_price, 6);
        sViewsWithIds.put(R.id.tv_activity_type, 7);
        sViewsWithIds.put(R.id.tv_distance, 8);
        sViewsWithIds.put(R.id.tv_official_price, 9);
        sViewsWithIds.put(R.id.tv_reduce, 10);
        sViewsWithIds.put(R.id.gas_name_text, 11);
        sViewsWithIds.put(R.id.gas_address_text, 12);
        sViewsWithIds.put(R.id.station_img, 13);
    }
    @NonNull
    private final View mboundView0;

    public AdapterStationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AdapterStationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as gasAddressText 12, gasNameText 11, the four layouts 1 to 4, llLocation 5,
        // stationImg 13, and the five tv views 6 to 10, in field order. A wrong index here would
        // cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even with no model, so loadImage receives a null URL at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 on its own satisfies the 0x3 test and triggers a full update.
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
        // 3 means baseModel. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setBaseModel((StationItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable StationItemModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // OR preserves a pending bit 1. 0x2 | 0x1 is 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a model set during the pass from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseModelGasName = null;
        String baseModelGasAddress = null;
        String baseModelImgUrl = null;
        com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel baseModel = mBaseModel;

        // Nonzero for 0x1, 0x2 or 0x3; only empty flags skip the work.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the model is null, the name, address and URL all stay null.
            if (baseModel != null) {
                baseModelGasName = baseModel.getGasName();
                baseModelGasAddress = baseModel.getGasAddress();
                baseModelImgUrl = baseModel.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gasNameText, baseModelGasName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gasAddressText, baseModelGasAddress);
            // Called with the class BaseModel, not the field mBaseModel. It receives the URL even
            // when that is null.
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.stationImg, baseModelImgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
