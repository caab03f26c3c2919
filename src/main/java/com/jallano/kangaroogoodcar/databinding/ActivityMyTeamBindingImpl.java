/*
 * Fills a team screen from a MyTeamModel: an avatar image, the nickname, an identity string and
 * three counts shown as text. Construction finds views through sViewsWithIds, stores this binding
 * on the root and calls invalidateAll. setBaseModel and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears the bits, pulls every
 * value from the model and writes all six views together. Both bits are guarded by one lock on
 * this binding.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.my_team.model.MyTeamModel;

/**
 * Fills avatarImg from baseModel.avatar, nickNameText from baseModel.nickname, identityText from
 * baseModel.identityStr, directDriveText from baseModel.directDrive, directPersonText from
 * baseModel.directPerson, teamDriveText from baseModel.teamDrive.
 * The other views are only found by id.
 */
public class ActivityMyTeamBindingImpl extends ActivityMyTeamBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots in the bindings array, with slot 0 for the root. Slots 6 to 11 are the
     * views that executeBindings writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_view, 1);
        sViewsWithIds.put(R.id.close_img, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.avatar_img, 6);
        sViewsWithIds.put(R.id.nick_name_text, 7);
        sViewsWithIds.put(R.id.identity_text, 8);
        sViewsWithIds.put(R.id.direct_drive_text, 9);
        sViewsWithIds.put(R.id.direct_person_text, 10);
        sViewsWithIds.put(R.id.team_drive_text, 11);
    }
    @NonNull
    private final View mboundView0;

    public ActivityMyTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMyTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, so slots are picked out of order
        // here, for example slot 6 for avatarImg and slot 1 for backView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[5]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full pass even when no model has been set; with baseModel still
            // null, executeBindings then writes null text and the string "0" to each count view.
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
        // Only id 3 is routed to setBaseModel; any other id returns false so the caller can tell
        // the variable was not set. A value under id 3 that is not a MyTeamModel fails the cast.
        if (3 == variableId) {
            setBaseModel((MyTeamModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable MyTeamModel BaseModel) {
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // reads the new model.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends to property listeners the same id 3 that setVariable accepts, then schedules the
        // view update.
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
            // Taking and clearing the flags in one locked step means a setBaseModel arriving
            // during this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: null strings and zero counts.
        String baseModelAvatar = null;
        String baseModelNickname = null;
        String baseModelIdentityStr = null;
        int baseModelDirectDrive = 0;
        int baseModelDirectPerson = 0;
        int baseModelTeamDrive = 0;
        // The field is read once so every value below comes from the same model, even if
        // setBaseModel swaps it during the pass.
        com.jallano.kangaroogoodcar.mvvm.my_team.model.MyTeamModel baseModel = mBaseModel;

        // Either bit triggers the reads; for example, flags of 0x1 after setBaseModel give 0x1 &
        // 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseModel != null) {
                baseModelAvatar = baseModel.getAvatar();
                baseModelNickname = baseModel.getNickname();
                baseModelIdentityStr = baseModel.getIdentityStr();
                baseModelDirectDrive = baseModel.getDirectDrive();
                baseModelDirectPerson = baseModel.getDirectPerson();
                baseModelTeamDrive = baseModel.getTeamDrive();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar string, which may be null, goes to the static BaseModel.loadImage
            // together with the target view.
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.avatarImg, baseModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, baseModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityText, baseModelIdentityStr);
            // Counts are shown as plain decimal text, so a directDrive of 12 becomes "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directDriveText, String.valueOf(baseModelDirectDrive));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directPersonText, String.valueOf(baseModelDirectPerson));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamDriveText, String.valueOf(baseModelTeamDrive));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
