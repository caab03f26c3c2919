/*
 * Shows a user's avatar and nickname on a QR code screen from a UserInfoModel, and finds the
 * screen's other views by id. Eight views go to the superclass, while the avatar and name views in
 * slots 9 and 10 are kept as private fields of this class. setBaseModel stores the model, raises a
 * dirty bit and requests a rebind. executeBindings reads the bits under the binding's lock, clears
 * them and writes both views whenever either bit was set.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.kennyc.view.MultiStateView;

/**
 * Fills qrCodeAvatar from baseModel.avatar, qrCodeName from baseModel.nickName.
 * The other views are only found by id.
 */
public class ActivityQrcodeBindingImpl extends ActivityQrcodeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 10 of the bindings array by id; the last two are the views this class fills
     * itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.mMultiStateView, 3);
        sViewsWithIds.put(R.id.qr_code_background, 4);
        sViewsWithIds.put(R.id.qr_code_img, 5);
        sViewsWithIds.put(R.id.qr_code_photo, 6);
        sViewsWithIds.put(R.id.qr_code_wx, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.qr_code_avatar, 9);
        sViewsWithIds.put(R.id.qr_code_name, 10);
    }
    @NonNull
    private final View mboundView0;
    @NonNull
    private final ImageView qrCodeAvatar;
    @NonNull
    private final TextView qrCodeName;

    public ActivityQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[1]
            , (ImageView) bindings[2]
            , (MultiStateView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // These two slots are held here rather than passed to the superclass, and they are the
        // only views executeBindings writes.
        this.qrCodeAvatar = (ImageView) bindings[9];
        this.qrCodeName = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 makes the first pass run with no model set, so the name view gets null text
            // until setBaseModel is called.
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
        // Accepts id 3 only and casts the value to UserInfoModel; any other id returns false.
        if (3 == variableId) {
            setBaseModel((UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable UserInfoModel BaseModel) {
        // mBaseModel is the inherited field; it is set before the flag so the scheduled pass sees
        // the new value.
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
            // Clearing under the lock lets a later setBaseModel trigger another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseModelAvatar = null;
        String baseModelNickName = null;
        com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel baseModel = mBaseModel;

        // Mask 0x3 covers both bits; with a null model both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseModel != null) {
                baseModelAvatar = baseModel.getAvatar();
                baseModelNickName = baseModel.getNickName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are rewritten together on every pass, even when only one value changed.
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.qrCodeAvatar, baseModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrCodeName, baseModelNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
