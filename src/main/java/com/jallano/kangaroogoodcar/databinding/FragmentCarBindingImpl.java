/*
 * Binds fragment_car to a UserInfoModel so that barNum shows the model's message count string and
 * is hidden when the count is zero. setUserInfo stores the model, sets dirty bit 0x1, notifies
 * property id 1 and requests a rebind. invalidateAll instead sets bit 0x4. executeBindings takes
 * and clears the flags under a lock. When either of those bits is present, it reads the count and
 * the string from the model and pushes both to barNum. setView only stores the reference and
 * changes no view.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;

public class FragmentCarBindingImpl extends FragmentCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns the five listed ids to slots 2 to 6. The root at 0 and barNum at 1 are not in
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.message_view, 4);
        sViewsWithIds.put(R.id.toolbar_right_icon, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, barNum at 1 and the five listed ids at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // barNum is the only view written by executeBindings. Its tag is cleared after mapping, as
        // is the root's.
        this.barNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask tested in executeBindings, so the first pass
                // updates barNum even before any user info is set.
                mDirtyFlags = 0x4L;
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
        // Id 1 routes to userInfo and id 2 to view. Any other id returns false.
        if (1 == variableId) {
            setUserInfo((UserInfoModel) variable);
        }
        else if (2 == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable UserInfoModel UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // ORing keeps bits already pending; for example, 0x4 left from construction becomes
            // 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, the same id setVariable uses for userInfo, then
        // schedules a rebind so barNum catches up.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setView(@Nullable View View) {
        // Stores the reference only; no flag is set and no view changes.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, because the local field count passed to the parent is 0, so
        // every id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the count and the string below come from the same model object.
        com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel userInfo = mUserInfo;
        java.lang.String userInfoMessageNumStr = null;
        int userInfoMessageNum = 0;
        boolean userInfoMessageNumEqual0 = false;
        int userInfoMessageNumEqual0ViewGONEViewVISIBLE = 0;

        // 0x5 is 0x1 (set by setUserInfo) ORed with 0x4 (set by invalidateAll). Either one
        // triggers the barNum update.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the count stays 0 and the string stays null, so barNum gets
                // null text and GONE.
                if (userInfo != null) {
                    // read userInfo.messageNum
                    userInfoMessageNum = userInfo.getMessageNum();
                    // read userInfo.messageNumStr
                    userInfoMessageNumStr = userInfo.getMessageNumStr();
                }


                // read userInfo.messageNum == 0
                userInfoMessageNumEqual0 = (userInfoMessageNum) == (0);
            // Records the chosen branch in the local flags: 0x10 when the count is zero, 0x8
            // otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoMessageNumEqual0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read userInfo.messageNum == 0 ? View.GONE : View.VISIBLE
                userInfoMessageNumEqual0ViewGONEViewVISIBLE = ((userInfoMessageNumEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a count of 3 shows barNum as VISIBLE with getMessageNumStr() as its text. A
        // count of 0 sets GONE, yet the text is still set from the model.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barNum, userInfoMessageNumStr);
            this.barNum.setVisibility(userInfoMessageNumEqual0ViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
