/*
 * Keeps the barNum text view in step with the bound UserInfoModel after locating every view of the
 * home layout once. mapBindings fills a 35-slot bindings array from the root, and the private
 * constructor hands those slots to the parent's fields. The shared state is the bit mask
 * mDirtyFlags, guarded by synchronizing on this. setUserInfo and invalidateAll raise bits and
 * request a rebind; executeBindings later takes and clears the mask and updates barNum. Only the
 * UserInfoModel takes part in binding, while the View variable is merely stored.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallano.kangaroogoodcar.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts with bindings of their own.
        sIncludes = null;
        // Each entry maps a key to its slot in the bindings array. Slots 0, 1 and 2 are absent, so
        // mapBindings finds llBackground, barNum and the slot-2 RelativeLayout by the tags on
        // those views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297965, 3);
        sViewsWithIds.put(2131297766, 4);
        sViewsWithIds.put(R.id.img_serach, 5);
        sViewsWithIds.put(R.id.search_edit, 6);
        sViewsWithIds.put(R.id.img_sign, 7);
        sViewsWithIds.put(R.id.ll_number_right, 8);
        sViewsWithIds.put(R.id.message_view, 9);
        sViewsWithIds.put(R.id.toolbar_right_icon, 10);
        sViewsWithIds.put(2131297231, 11);
        sViewsWithIds.put(2131297665, 12);
        sViewsWithIds.put(R.id.classHeader, 13);
        sViewsWithIds.put(2131297753, 14);
        sViewsWithIds.put(R.id.rl_background, 15);
        sViewsWithIds.put(2131296443, 16);
        sViewsWithIds.put(2131297397, 17);
        sViewsWithIds.put(2131297232, 18);
        sViewsWithIds.put(2131296600, 19);
        sViewsWithIds.put(2131298138, 20);
        sViewsWithIds.put(2131298064, 21);
        sViewsWithIds.put(2131298062, 22);
        sViewsWithIds.put(2131298000, 23);
        sViewsWithIds.put(R.id.ll_price, 24);
        sViewsWithIds.put(2131298085, 25);
        sViewsWithIds.put(2131298036, 26);
        sViewsWithIds.put(2131298083, 27);
        sViewsWithIds.put(2131298033, 28);
        sViewsWithIds.put(R.id.rl_pay, 29);
        sViewsWithIds.put(R.id.tv_pay, 30);
        sViewsWithIds.put(2131297111, 31);
        sViewsWithIds.put(2131297030, 32);
        sViewsWithIds.put(2131297233, 33);
        sViewsWithIds.put(2131298060, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot used, 34, so every entry in the table has room in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.jallano.kangaroogoodcar.component.bgabanner.BGABanner) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (com.jallano.kangaroogoodcar.custom.header.ClassicsHeader) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (com.kennyc.view.MultiStateView) bindings[11]
            , (com.kennyc.view.MultiStateView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.cdbhe.plib.widget.NoScrollGridView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.jallano.kangaroogoodcar.custom.ScrollScrollView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            );
        // These views were found by tag, so their tags are cleared once mapping is done.
        this.barNum.setTag(null);
        this.llBackground.setTag(null);
        // The parent has no field for the slot-2 layout, so it is kept privately here.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so the root can later be matched back to it.
        setRootTag(root);
        // Schedules the first bind pass, which sets barNum from whatever model is present,
        // possibly none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that stands for every expression, and executeBindings tests
                // against 0x5. This value alone therefore makes the next pass refresh barNum, and
                // overwriting the mask rather than OR-ing loses nothing.
                mDirtyFlags = 0x4L;
        }
        // The view update happens later, in executeBindings, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the UserInfoModel and id 2 the View. Any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setUserInfo((com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel) variable);
        }
        else if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; it is part of the 0x5 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 1 are told first, then a rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // No dirty bit is raised and no rebind is requested, because executeBindings never reads
        // mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use. A change that
        // arrives during this pass therefore sets fresh bits and gets its own pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoMessageNumStr = null;
        // The field is read once, so a concurrent setUserInfo cannot swap the model partway
        // through the pass.
        com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel userInfo = mUserInfo;
        boolean userInfoMessageNumInt0 = false;
        int userInfoMessageNum = 0;
        int barNumVISIBLEBarNumGONE = 0;

        // 0x5 combines the model bit 0x1 with the everything bit 0x4, so either a new model or
        // invalidateAll leads into this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the count stays 0 and the string stays null.
                if (userInfo != null) {
                    // read userInfo.messageNumStr
                    userInfoMessageNumStr = userInfo.getMessageNumStr();
                    // read userInfo.getMessageNum()
                    userInfoMessageNum = userInfo.getMessageNum();
                }


                // read userInfo.getMessageNum() == 0
                userInfoMessageNumInt0 = (userInfoMessageNum) == (0);
            // 0x10 records the count-zero branch and 0x8 the other branch, matching the flag table
            // below.
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoMessageNumInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {

                // Example: a count of 0 gives GONE, while a count of 3 gives VISIBLE with the text
                // from getMessageNumStr(). A missing model counts as 0.
                barNumVISIBLEBarNumGONE = ((userInfoMessageNumInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null string, as when no model is bound, leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barNum, userInfoMessageNumStr);
            // The visibility depends only on the count, so a non-empty string is still hidden when
            // the count is 0.
            this.barNum.setVisibility(barNumVISIBLEBarNumGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flag 3 (0x8L): userInfo.messageNum == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): userInfo.messageNum == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
