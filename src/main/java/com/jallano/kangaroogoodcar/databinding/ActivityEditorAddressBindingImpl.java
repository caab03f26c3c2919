/*
 * Concrete binding for the address editor that fills the form lazily from an AddressDetailModel.
 * setBaseModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. If bit 0x1 or 0x2 was
 * set, it reads address, mobile, consignee, current and pccStr from the model and writes them into
 * the four text fields and the default switch. hasPendingBindings reports whether any bit is still
 * waiting.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityEditorAddressBindingImpl extends ActivityEditorAddressBinding  {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids mapped to slots in the bindings array. Slots 6 to 9 hold views that
        // are only exposed, never written by executeBindings. Slots 0 to 5 are found through the
        // layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_view, 6);
        sViewsWithIds.put(R.id.default_view, 7);
        sViewsWithIds.put(R.id.sl_save, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditorAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 for tagged views and 6 to 9 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditorAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Switch) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jallano.kangaroogoodcar.custom.ShadowLayout) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the view tags
        // are free for other use.
        this.addressEdit.setTag(null);
        this.defaultSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.regionText.setTag(null);
        // setRootTag links the root view back to this binding, so bind(view) can return it later.
        setRootTag(root);
        // Forces a first full bind. mBaseModel is still null here, so the fields start empty and
        // the switch starts off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by the full-refresh bit.
                // executeBindings tests 0x3, so either bit causes the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a bind is owed. This includes the all-ones initial value of
            // mDirtyFlags, which the constructor's invalidateAll replaces with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for baseModel; the same id is passed to notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.address.model.AddressDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.address.model.AddressDetailModel BaseModel) {
        // The field is written before the flag is set. executeBindings reads mBaseModel only after
        // taking the flags, so the next pass sees this model.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding for property 3, then
        // schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is no change to react to and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset together under the lock. A setBaseModel call made during
            // this pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.address.model.AddressDetailModel baseModelModel = mBaseModel;
        java.lang.String baseModelAddress = null;
        boolean baseModelCurrent1 = false;
        java.lang.String baseModelMobile = null;
        java.lang.String baseModelPccStr = null;
        java.lang.String baseModelConsignee = null;
        int baseModelCurrent = 0;

        // 0x3 combines "model replaced" (0x1) and "invalidate all" (0x2). Every bound view depends
        // only on the model, so either bit rereads all five values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every string stays null and current stays 0. The text views
                // are then emptied and the switch is turned off.
                if (baseModelModel != null) {
                    // read baseModel.address
                    baseModelAddress = baseModelModel.getAddress();
                    // read baseModel.mobile
                    baseModelMobile = baseModelModel.getMobile();
                    // read baseModel.consignee
                    baseModelConsignee = baseModelModel.getConsignee();
                    // read baseModel.current
                    baseModelCurrent = baseModelModel.getCurrent();
                    // read baseModel.pccStr
                    baseModelPccStr = baseModelModel.getPccStr();
                }


                // read (baseModel.current) == (1)
                baseModelCurrent1 = (baseModelCurrent) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(baseModelCurrent1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // text. Rebinding an unchanged model therefore does not reset text the user is
            // editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, baseModelAddress);
            // Checked only when current is exactly 1. For example, current 0, current 2 or a null
            // model all give false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, baseModelCurrent1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personEdit, baseModelConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, baseModelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionText, baseModelPccStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): baseModel.current == 1 is false
        flag 3 (0x8L): baseModel.current == 1 is true
    flag mapping end*/
}
