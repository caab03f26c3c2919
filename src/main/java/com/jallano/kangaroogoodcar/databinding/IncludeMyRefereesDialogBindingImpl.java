/*
 * Implements the referee dialog binding. Construction maps the layout's views into a six-slot
 * array, assigns them to the base fields and schedules a first rebind. A dirty-flag long records
 * what changed: bit 0x1 when setBaseModel runs, and bit 0x2 from invalidateAll. executeBindings
 * snapshots and clears these flags, then copies the model's avatar, nickname and identity string
 * into the views. Callers supply the model through setBaseModel or through setVariable with id 3.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class IncludeMyRefereesDialogBindingImpl extends IncludeMyRefereesDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound values get the fixed slots 4 and 5; slots 0 to 3 hold
        // the root and the three views whose content is bound.
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.confirm_btn, 5);
    }

    public IncludeMyRefereesDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of length 6 indexed as above; sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeMyRefereesDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the slots: 1 avatar, 5 button, 3 identity, 0 root layout, 2 nickname,
        // 4 title; a mismatch could throw ClassCastException or wire text to the wrong view.
        super(bindingComponent, root, 0
            , (com.cdbhe.plib.widget.CircleImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the root and the bound views before setRootTag marks the root with
        // this binding.
        this.avatarImg.setTag(null);
        this.identityText.setTag(null);
        this.layout.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which can drop a pending 0x1; no update is lost,
                // because 0x2 alone already passes the 0x3 mask in executeBindings.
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
        // Only id 3 is recognised; any other id leaves the binding untouched and returns false so
        // the caller knows it was not applied.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.my_team.model.MyTeamModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.my_team.model.MyTeamModel baseModel) {
        this.mBaseModel = baseModel;
        synchronized(this) {
            // Setting the bit under the lock means a concurrent executeBindings snapshot either
            // picks it up or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that variable 3 changed before the rebind is queued.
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
            // Snapshot and reset happen together under the lock, so a change arriving mid-pass
            // re-dirties the flags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseModelIdentityStr = null;
        java.lang.String baseModelNickname = null;
        java.lang.String baseModelAvatar = null;
        com.jallano.kangaroogoodcar.mvvm.my_team.model.MyTeamModel baseModel = mBaseModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, so the views receive null instead
                // of keeping their old values.
                if (baseModel != null) {
                    // read baseModel.identityStr
                    baseModelIdentityStr = baseModel.getIdentityStr();
                    // read baseModel.nickname
                    baseModelNickname = baseModel.getNickname();
                    // read baseModel.avatar
                    baseModelAvatar = baseModel.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after only setBaseModel, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the
            // avatar and both texts are written; with flags at 0, nothing is touched.
            BaseModel.loadImage(this.avatarImg, baseModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityText, baseModelIdentityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, baseModelNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
