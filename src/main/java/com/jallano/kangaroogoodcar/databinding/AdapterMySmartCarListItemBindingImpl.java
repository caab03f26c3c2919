/*
 * Binds one car row from a SmartCarModel. The constructor locates the views. setBaseModel stores
 * the model, marks it dirty and requests a rebind. executeBindings later reads the model and
 * writes every bound view in one pass. mDirtyFlags is the state these steps share, and the setters
 * and the pass touch it under the object's lock.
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
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.SmartCarModel;

/**
 * Fills statusText from baseModel.statusStr, brandLogoImg from baseModel.brandLogo, carNameText
 * from baseModel.carNameStr, carNumText from baseModel.carNumStr. For the current car (baseModel.current
 * 1) mboundView10 (当前车辆) shows instead of setCurrentBtn.
 * The other views are only found by id.
 */
public class AdapterMySmartCarListItemBindingImpl extends AdapterMySmartCarListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the bindings array. Slot 0 is the root, and slot 10 is not listed,
        // so mapBindings finds that view by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bluetooth_text, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.detail_text, 3);
        sViewsWithIds.put(R.id.right, 4);
        sViewsWithIds.put(R.id.set_current_btn, 5);
        sViewsWithIds.put(R.id.status_text, 6);
        sViewsWithIds.put(R.id.brand_logo_img, 7);
        sViewsWithIds.put(R.id.car_name_text, 8);
        sViewsWithIds.put(R.id.car_num_text, 9);
    }
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView10;

    public AdapterMySmartCarListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AdapterMySmartCarListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, slot 7
        // becomes brandLogoImg and slot 6 becomes statusText.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        // The lookup tags on the root and the slot 10 view are cleared once the views are found,
        // and setRootTag then attaches this binding to the root.
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setBaseModel((SmartCarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable SmartCarModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshot and clear under the lock, so a setBaseModel that arrives during this pass sets
        // a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseModelStatusStr = null;
        String baseModelBrandLogo = null;
        String baseModelCarNameStr = null;
        String baseModelCarNumStr = null;
        boolean baseModelCurrent = false;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.SmartCarModel baseModel = mBaseModel;

        // Example: a new row holds 0x2L and setBaseModel makes it 0x3L. Since 0x3L & 0x3L is
        // nonzero, all five getters run once in a single pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every string stays null and current stays false, so the texts are
            // cleared, setCurrentBtn shows and mboundView10 hides.
            if (baseModel != null) {
                baseModelStatusStr = baseModel.getStatusStr();
                baseModelBrandLogo = baseModel.getBrandLogo();
                baseModelCarNameStr = baseModel.getCarNameStr();
                baseModelCarNumStr = baseModel.getCarNumStr();
                baseModelCurrent = baseModel.getCurrent() == 1;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, baseModelStatusStr);
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.brandLogoImg, baseModelBrandLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNameText, baseModelCarNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumText, baseModelCarNumStr);
            this.setCurrentBtn.setVisibility(baseModelCurrent ? View.GONE : View.VISIBLE);
            this.mboundView10.setVisibility(baseModelCurrent ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
