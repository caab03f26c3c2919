/*
 * Binds a user-info screen's views to a UserInfoModel. The constructor finds every view once,
 * setBaseModel sets a dirty flag and asks for a rebind, and executeBindings later copies the
 * model's strings and auth value onto the views. mDirtyFlags is shared by the setters and
 * executeBindings under this object's lock. Bit 0x1 marks a new model and bit 0x4 a full
 * invalidation, and either one makes the next pass rewrite every bound view. The auth value sets
 * visibility: 2 hides three views and shows realNameText, and any other value does the reverse.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallano.kangaroogoodcar.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots 10 to 18 in the bindings array. The constructor passes these
     * views up to the base class, and executeBindings writes to none of them, so they serve only
     * as view references for callers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_info_back, 10);
        sViewsWithIds.put(R.id.mMultiStateView, 11);
        sViewsWithIds.put(R.id.content_view, 12);
        sViewsWithIds.put(R.id.rl_avatar, 13);
        sViewsWithIds.put(R.id.rl_nickname, 14);
        sViewsWithIds.put(R.id.name_view, 15);
        sViewsWithIds.put(R.id.rl_identity, 16);
        sViewsWithIds.put(R.id.tv_identityName, 17);
        sViewsWithIds.put(R.id.qr_code_view, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView4, mboundView6 and mboundView7 always receive the same visibility value, so they
     * are shown or hidden together.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 19-slot array. Slots 10 to 18 come from
        // sViewsWithIds, and the rest are the views that the private constructor casts and keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so nothing observable is tracked and onFieldChange is
        // never needed. The views are handed over in the base constructor's parameter order, not
        // slot order; for example, slot 1 becomes the CircleImageView and slot 12 the content
        // LinearLayout.
        super(bindingComponent, root, 0
            , (com.cdbhe.plib.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.kennyc.view.MultiStateView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each bound view once it is found, so the tag no longer marks it for
        // lookup.
        this.avatarImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickNameText.setTag(null);
        this.phoneNumberText.setTag(null);
        this.realNameText.setTag(null);
        this.vipIdText.setTag(null);
        // Links the root to this binding before the first pass is scheduled, so the binding can
        // later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones word with just 0x4. Because 0x4 & 0x5 is non-zero,
                // the first executeBindings still writes every bound view, even before any model
                // is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll marks a flag until executeBindings
            // takes the flags and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 3 goes to setBaseModel and 2 goes to setView. Any other id leaves
        // the object unused and returns false so the caller knows it was not taken. A wrong object
        // type for id 3 or 2 fails at the cast.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel) variable);
        }
        else if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Binding is deferred: this only records the model, sets bit 0x1, notifies listeners under the
     * same id 3 that setVariable uses, and requests a rebind. The views change on the next
     * executeBindings.
     */
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No flag is set and no rebind is requested, and executeBindings
     * never reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs while the views are being
        // written then sets fresh bits for the next pass, and those bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseModelAuth = 0;
        java.lang.String baseModelId = null;
        int baseModelAuthTwoRealNameTextInt0Int8 = 0;
        java.lang.String baseModelAvatar = null;
        boolean baseModelAuthTwo = false;
        java.lang.String baseModelNickName = null;
        java.lang.String baseModelRealName = null;
        java.lang.String baseModelRecommend = null;
        // Reads the field once, so the whole pass uses one model even if setBaseModel replaces it
        // meanwhile.
        com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel baseModel = mBaseModel;
        java.lang.String baseModelAuthStr = null;
        int baseModelAuthTwoMboundView4Int8MboundView7Int0 = 0;
        java.lang.String baseModelPhoneNumber = null;

        // 0x5 covers a new model (0x1) or a full invalidation (0x4). Either one recomputes all
        // values.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every string stays null and auth stays 0. The views are then
                // cleared, and the auth value counts as "not 2".
                if (baseModel != null) {
                    // read baseModel.id
                    baseModelId = baseModel.getId();
                    // read baseModel.avatar
                    baseModelAvatar = baseModel.getAvatar();
                    // read baseModel.nickName
                    baseModelNickName = baseModel.getNickName();
                    // read baseModel.realName
                    baseModelRealName = baseModel.getRealName();
                    // read baseModel.recommend
                    baseModelRecommend = baseModel.getRecommend();
                    // read baseModel.authStr
                    baseModelAuthStr = baseModel.getAuthStr();
                    // read baseModel.phoneNumber
                    baseModelPhoneNumber = baseModel.getPhoneNumber();
                    // read baseModel.auth
                    baseModelAuth = baseModel.getAuth();
                }


                // read baseModel.auth == 2
                baseModelAuthTwo = (baseModelAuth) == (2);
            // These branch bits are set only on the local copy of the flags and do not reach
            // mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(baseModelAuthTwo) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


                // read baseModel.auth == 2 ? 8 : 0
                baseModelAuthTwoMboundView4Int8MboundView7Int0 = baseModelAuthTwo ? 8 : 0;
                // read baseModel.auth == 2 ? 0 : 8
                baseModelAuthTwoRealNameTextInt0Int8 = baseModelAuthTwo ? 0 : 8;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the avatar string straight through, so it may be null when the model or its
            // avatar is missing.
            com.jallano.kangaroogoodcar.base.BaseModel.loadAvatar(this.avatarImg, baseModelAvatar);
            this.mboundView4.setVisibility(baseModelAuthTwoMboundView4Int8MboundView7Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, baseModelAuthStr);
            this.mboundView6.setVisibility(baseModelAuthTwoMboundView4Int8MboundView7Int0);
            this.mboundView7.setVisibility(baseModelAuthTwoMboundView4Int8MboundView7Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, baseModelRecommend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, baseModelNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberText, baseModelPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, baseModelRealName);
            // realNameText is the only view whose visibility runs opposite to mboundView4,
            // mboundView6 and mboundView7.
            this.realNameText.setVisibility(baseModelAuthTwoRealNameTextInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipIdText, baseModelId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of baseModel.auth == 2
    flag mapping end*/
}
