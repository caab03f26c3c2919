/*
 * Binds one team member row. The constructor finds the root and five views by id, and setBaseModel
 * records the model and flags it dirty. On the next pass, executeBindings copies avatar, nickName,
 * identityStr, inTimeStr and directNumber into the views. mDirtyFlags is the only state shared
 * between the setter and the pass, and both touch it under the object's lock.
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
import com.jallano.kangaroogoodcar.mvvm.my_team.model.TeamInfoModel;

/**
 * Fills avatarImg from baseModel.avatar, nickNameText from baseModel.nickName, identityText from
 * baseModel.identityStr, inTimeText from baseModel.inTimeStr, directNumberText from
 * baseModel.directNumber.
 * The other views are only found by id.
 */
public class AdapterMyTeamItemBindingImpl extends AdapterMyTeamItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the bindings array. Slot 0 is reserved for the root, which is why the
        // count passed to mapBindings is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_img, 1);
        sViewsWithIds.put(R.id.nick_name_text, 2);
        sViewsWithIds.put(R.id.identity_text, 3);
        sViewsWithIds.put(R.id.in_time_text, 4);
        sViewsWithIds.put(R.id.direct_number_text, 5);
    }
    @NonNull
    private final View mboundView0;

    public AdapterMyTeamItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterMyTeamItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the views in field-name order, so slots are passed as 1, 5,
        // 3, 4, 2 rather than in sequence.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag, so even a row never given a model gets one pass that writes
        // null texts and "0" into directNumberText.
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
        // Id 3 is the only variable this binding accepts. Any other id is rejected with false, and
        // the stored model is untouched.
        if (3 == variableId) {
            setBaseModel((TeamInfoModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable TeamInfoModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed. Edits to a TeamInfoModel that is already
        // bound stay off screen until setBaseModel is called with it again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseModelAvatar = null;
        String baseModelNickName = null;
        String baseModelIdentityStr = null;
        String baseModelInTimeStr = null;
        // Stays 0 when the model is null, so a row without a model shows "0" rather than an empty
        // text.
        int baseModelDirectNumber = 0;
        com.jallano.kangaroogoodcar.mvvm.my_team.model.TeamInfoModel baseModel = mBaseModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (baseModel != null) {
                baseModelAvatar = baseModel.getAvatar();
                baseModelNickName = baseModel.getNickName();
                baseModelIdentityStr = baseModel.getIdentityStr();
                baseModelInTimeStr = baseModel.getInTimeStr();
                baseModelDirectNumber = baseModel.getDirectNumber();
            }
        }
        // Example: setBaseModel on a bound row sets 0x1L, and 0x1L & 0x3L is nonzero, so all five
        // views are rewritten, not just the ones whose values changed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.avatarImg, baseModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, baseModelNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityText, baseModelIdentityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inTimeText, baseModelInTimeStr);
            // setText takes a CharSequence, so the int is converted first; for example, 12 is
            // shown as "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directNumberText, String.valueOf(baseModelDirectNumber));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
