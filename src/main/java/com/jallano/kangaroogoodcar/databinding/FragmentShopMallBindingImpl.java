/*
 * Maps the root and nine id views into a ten-slot array, passes them to the superclass by slot,
 * and keeps messageNumText in step with a UserInfoModel. setUserInfo marks bit 0x1 and
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings takes and clears the mask
 * under the lock, then rewrites the text when either bit is set.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;

/**
 * Fills messageNumText from userInfo.messageNumStr.
 * The other views are only found by id.
 */
public class FragmentShopMallBindingImpl extends FragmentShopMallBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; message_num_text is listed last and gets slot 9, so the constructor
        // reads it from bindings[9] although it is the superclass's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_view, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.shop_toolbar_packge, 4);
        sViewsWithIds.put(R.id.sign_in_view, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.titlebar, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.message_num_text, 9);
    }
    @NonNull
    private final View mboundView0;

    public FragmentShopMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentShopMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (View) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (TabLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (ViewPager2) bindings[8]);
        this.mboundView0 = (View) bindings[0];
        // The root's tag is cleared after mapBindings has used it, then setRootTag records this
        // binding on the root; invalidateAll comes last, so the first rebind sees every view
        // assigned.
        this.mboundView0.setTag(null);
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
        // Only id 1 maps to setUserInfo; any other id returns false.
        if (1 == variableId) {
            setUserInfo((UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoModel UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so the first rebind still runs fully if
            // the model is set before it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            mDirtyFlags = 0;
        }
        String userInfoMessageNumStr = null;
        // The model is read once into a local, so the null check and the getter call use the same
        // object.
        com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel userInfo = mUserInfo;

        // Example: with no model set, the mask 0x2 still passes, and messageNumText is set from
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userInfo != null) {
                userInfoMessageNumStr = userInfo.getMessageNumStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageNumText, userInfoMessageNumStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
