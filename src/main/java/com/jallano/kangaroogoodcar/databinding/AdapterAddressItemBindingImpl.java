/*
 * Binds one address list row. The constructor maps the root and four views into five slots, passes
 * the views to the parent, and marks everything dirty. setBaseModel, or setVariable with id 3,
 * stores an AddressModel, sets bit 0x1 and requests a rebind. executeBindings, run later, takes
 * and clears the flags under the lock and copies the person name, phone number and address string
 * into three text views. Only a new setBaseModel or invalidateAll triggers a rebind, because no
 * observable fields are watched.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressModel;

/**
 * Fills nameText from baseModel.personName, phoneText from baseModel.phoneNum, addressText from
 * baseModel.addressStr.
 * The other views are only found by id.
 */
public class AdapterAddressItemBindingImpl extends AdapterAddressItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for the views found by id. The root takes slot 0, giving the size 5 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_edit, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.phone_text, 3);
        sViewsWithIds.put(R.id.address_text, 4);
    }
    @NonNull
    private final View mboundView0;

    public AdapterAddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not the slots: addressText comes
        // from slot 4, imgEdit from slot 1, nameText from slot 2 and phoneText from slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that mapBindings used to locate the root, then setRootTag ties the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. It overwrites the all-ones start value, and 0x2 & 0x3 is
            // nonzero, so the first executeBindings fills all three texts.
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
        // Only id 3 maps to baseModel. Any other id is ignored and returns false.
        if (3 == variableId) {
            setBaseModel((AddressModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable AddressModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // OR adds the model bit without dropping a pending 0x2.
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
        // Taking and clearing the flags in one locked step lets a concurrent setBaseModel schedule
        // a fresh pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseModelPersonName = null;
        String baseModelPhoneNum = null;
        String baseModelAddressStr = null;
        com.jallano.kangaroogoodcar.mvvm.address.model.AddressModel baseModel = mBaseModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all three strings stay null, so each text view is given null text.
            if (baseModel != null) {
                baseModelPersonName = baseModel.getPersonName();
                baseModelPhoneNum = baseModel.getPhoneNum();
                baseModelAddressStr = baseModel.getAddressStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, baseModelPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, baseModelPhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, baseModelAddressStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
