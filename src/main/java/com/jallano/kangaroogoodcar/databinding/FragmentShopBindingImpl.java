/*
 * Keeps one text view in step with a UserInfoModel and otherwise only finds views. The constructor
 * maps the root and nineteen id views into a twenty-slot array, hands them to the superclass by
 * slot, tags the root and calls invalidateAll. setUserInfo marks bit 0x1 and invalidateAll sets
 * bit 0x2, and each requests a rebind. executeBindings takes and clears the mask under the lock
 * and rewrites messageNumText when either bit is set.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills messageNumText from userInfo.messageNumStr.
 * The other views are only found by id.
 */
public class FragmentShopBindingImpl extends FragmentShopBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 follow the view ids in this list, and message_num_text takes the last
        // slot, 19; slot 0 is the root, which makes the array length 20 in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.left_ad, 3);
        sViewsWithIds.put(R.id.position_2_img, 4);
        sViewsWithIds.put(R.id.position_3_img, 5);
        sViewsWithIds.put(R.id.position_4_img, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.right_ad_bottom, 8);
        sViewsWithIds.put(R.id.right_ad_top, 9);
        sViewsWithIds.put(R.id.search_edit, 10);
        sViewsWithIds.put(R.id.search_view, 11);
        sViewsWithIds.put(R.id.tab_content, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.tab_title, 14);
        sViewsWithIds.put(R.id.title_view, 15);
        sViewsWithIds.put(R.id.toolbar_left_icon, 16);
        sViewsWithIds.put(R.id.toolbar_right_icon, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
        sViewsWithIds.put(R.id.message_num_text, 19);
    }
    @NonNull
    private final View mboundView0;

    public FragmentShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slot numbers jump:
        // messageNumText is the fourth view but comes from slot 19. A wrong slot here gives a
        // ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (BGABanner) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[19]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (SmartRefreshLayout) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TabLayout) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (ViewPager) bindings[18]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first rebind writes messageNumText even if no user
        // model is ever set.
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
        // Only id 1 is accepted and routed to setUserInfo; other ids return false.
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
            // The bit is ORed in, so a pending full invalidate (0x2) is kept when the model
            // changes before the rebind runs.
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
        // The mask is read and zeroed under the lock, so a setter called while this runs sets its
        // bit again and is handled by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userInfoMessageNumStr = null;
        com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel userInfo = mUserInfo;

        // Example: with userInfo null and mask 0x2, the string stays null, so messageNumText is
        // set from null; with a model and mask 0x1, the getMessageNumStr result is shown.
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
