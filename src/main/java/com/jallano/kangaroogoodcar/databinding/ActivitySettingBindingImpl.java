/*
 * Binds the settings screen: it finds nine views by id and fills authText from the
 * AccountSecurityModel's authStr. The constructor maps views into slots, tags the root with this
 * binding and calls invalidateAll. Afterwards setBaseModel raises bit 0x1 and invalidateAll raises
 * bit 0x2, each requesting a rebind. executeBindings takes and clears the bits under the binding's
 * lock and sets the text when either was raised.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.account_security.model.AccountSecurityModel;

/**
 * Fills authText from baseModel.authStr.
 * The other views are only found by id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 9 holds authText, the one view written by executeBindings; slots 1 to 8 are only passed
     * through.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_us_view, 1);
        sViewsWithIds.put(R.id.account_security_view, 2);
        sViewsWithIds.put(R.id.certification_view, 3);
        sViewsWithIds.put(R.id.feedback_view, 4);
        sViewsWithIds.put(R.id.out_log_btn, 5);
        sViewsWithIds.put(R.id.rl_check_version, 6);
        sViewsWithIds.put(R.id.rl_phone, 7);
        sViewsWithIds.put(R.id.setting_back, 8);
        sViewsWithIds.put(R.id.auth_text, 9);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root and the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // authText, from slot 9, is third in the superclass's parameter order, so the slots are
        // not passed in ascending order.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[9]
            , (View) bindings[3]
            , (View) bindings[4]
            , (Button) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Starting with bit 0x2 means the first pass gives authText null text when no model
            // has been set.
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
        // Only id 3 reaches setBaseModel; a value that is not an AccountSecurityModel fails the
        // cast.
        if (3 == variableId) {
            setBaseModel((AccountSecurityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable AccountSecurityModel BaseModel) {
        // Assigned before the flag is raised so the pending pass reads this model.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked step keeps any flag raised during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        String baseModelAuthStr = null;
        com.jallano.kangaroogoodcar.mvvm.account_security.model.AccountSecurityModel baseModel = mBaseModel;

        // With flags of 0x2 after invalidateAll, 0x2 & 0x3 is nonzero, so the model is read if it
        // is present.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseModel != null) {
                baseModelAuthStr = baseModel.getAuthStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authText, baseModelAuthStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
