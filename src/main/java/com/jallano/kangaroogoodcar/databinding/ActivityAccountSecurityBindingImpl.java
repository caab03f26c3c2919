/*
 * Concrete binding for the account security layout: it locates six views in one pass, keeps a
 * dirty-flag bitmask, and writes the model's password and payment password strings into two text
 * views whenever a rebind runs. setBaseModel and invalidateAll set bits and request a rebind.
 * executeBindings later copies and clears the bits under the object's lock, then reads the model
 * only if bit 0x2 or 0x4 was set. setView stores its value without touching the flags, so it never
 * changes any text.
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
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.account_security.model.AccountSecurityModel;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Maps view ids to slots 3 to 5 of the bindings array; slots 0 to 2 hold the root and the
        // two bound text views, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_account_back, 3);
        sViewsWithIds.put(R.id.login_psd_view, 4);
        sViewsWithIds.put(R.id.pay_psd_view, 5);
    }

    public ActivityAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one slot for each view index 0 through 5.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 4 and 5 are the RelativeLayouts, 3 the ImageView and 1 tvPassword; a
        // wrong index would fail the cast or wire the wrong view.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (RelativeLayout) bindings[5],
                (ImageView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find each bound view; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPassword.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 set, so the first executeBindings fills both text views even before
        // a model is set, in that case with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x4 replaces any pending bits; that is enough because
            // 0x4 alone passes the 0x6 mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 2 = view, 3 = baseModel
        if (2 == variableId) {
            setView((View) variable);
        } else if (3 == variableId) {
            setBaseModel((AccountSecurityModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Override
    public void setBaseModel(@Nullable AccountSecurityModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized (this) {
            // Bit 0x2 marks the model as changed, and the OR keeps any bit already pending;
            // notifyPropertyChanged(3) then reports the change under the baseModel id.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so no
        // field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock so that a setter racing with this pass leaves its bit
            // for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passWordStr = null;
        java.lang.String payStr = null;
        com.jallano.kangaroogoodcar.mvvm.account_security.model.AccountSecurityModel baseModel = mBaseModel;

        // Example: after setBaseModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so both getters run;
        // with a null model both strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (baseModel != null) {
                passWordStr = baseModel.getPasswordStr();
                payStr = baseModel.getPaymentPwdStr();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The payment password string goes to mboundView2 and the password string goes to
            // tvPassword; both receive null when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, payStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, passWordStr);
        }
    }

}
