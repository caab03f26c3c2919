/*
 * Locates the home layout's views and keeps the message badge in step with a UserInfoModel.
 * mapBindings fills 41 slots using an id-to-slot table, and the private constructor passes them to
 * the base class in its parameter order. setUserInfo stores the model, sets bit 0x1 and requests a
 * rebind. executeBindings then reads the message count and its text, and writes both to barNum:
 * the text, and GONE or VISIBLE depending on whether the count is 0. setView only stores its
 * argument and never triggers a pass.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallano.kangaroogoodcar.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 40 come from this table; slot 0, the root, and slot 1, barNum, are found by
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top_bg_view, 2);
        // Some entries are keyed by integer literals rather than R.id constants; mapBindings
        // matches them the same way, by value.
        sViewsWithIds.put(2131297965, 3);
        sViewsWithIds.put(R.id.location_text, 4);
        sViewsWithIds.put(2131297766, 5);
        sViewsWithIds.put(R.id.search_edit, 6);
        sViewsWithIds.put(R.id.message_view, 7);
        sViewsWithIds.put(R.id.toolbar_right_icon, 8);
        sViewsWithIds.put(R.id.lottie_sign, 9);
        sViewsWithIds.put(2131297665, 10);
        sViewsWithIds.put(R.id.classHeader, 11);
        sViewsWithIds.put(2131297753, 12);
        sViewsWithIds.put(R.id.rl_background, 13);
        sViewsWithIds.put(R.id.rl_top_bg_view, 14);
        sViewsWithIds.put(R.id.top_bg_view, 15);
        sViewsWithIds.put(R.id.layout, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.ll_service, 18);
        sViewsWithIds.put(2131297397, 19);
        sViewsWithIds.put(R.id.rl_oiling, 20);
        sViewsWithIds.put(R.id.lottie_station, 21);
        sViewsWithIds.put(R.id.tv_station_name, 22);
        sViewsWithIds.put(R.id.tv_oiling, 23);
        sViewsWithIds.put(R.id.lottie_advert, 24);
        sViewsWithIds.put(R.id.view_advert, 25);
        sViewsWithIds.put(R.id.ll_oil_crad, 26);
        sViewsWithIds.put(R.id.tv_words, 27);
        sViewsWithIds.put(R.id.position_2_img, 28);
        sViewsWithIds.put(R.id.position_3_img, 29);
        sViewsWithIds.put(R.id.gas_station, 30);
        sViewsWithIds.put(R.id.position_4_img, 31);
        sViewsWithIds.put(R.id.ll_special_car, 32);
        sViewsWithIds.put(R.id.special_car_view, 33);
        sViewsWithIds.put(R.id.banner_special_car, 34);
        sViewsWithIds.put(R.id.special_car_recycler_view, 35);
        sViewsWithIds.put(R.id.installment_view, 36);
        sViewsWithIds.put(R.id.installment_recycler_view, 37);
        sViewsWithIds.put(R.id.like_recycler_view, 38);
        sViewsWithIds.put(R.id.lottie_side_left, 39);
        sViewsWithIds.put(R.id.lottie_side_right, 40);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots, indexed 0 to 40, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot numbers jump: banner is slot 17,
        // barNum slot 1, and llBackground slot 0. A view of the wrong type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.jallano.kangaroogoodcar.component.bgabanner.BGABanner) bindings[17]
            , (com.jallano.kangaroogoodcar.component.bgabanner.BGABanner) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (com.jallano.kangaroogoodcar.custom.header.ClassicsHeader) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (com.jallano.kangaroogoodcar.custom.DragFloatActionButton) bindings[39]
            , (com.jallano.kangaroogoodcar.custom.DragFloatActionButton) bindings[40]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.cdbhe.plib.widget.NoScrollGridView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.jallano.kangaroogoodcar.custom.ScrollScrollView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jallano.kangaroogoodcar.component.cardgallery.GravitySnapRecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[25]
            );
        // Only these two views had binding tags, and they are cleared once the views are held in
        // fields.
        this.barNum.setTag(null);
        this.llBackground.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass runs with userInfo null: count 0, null text and badge GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; plain assignment drops any pending userInfo bit,
                // and both fall inside the 0x5 mask.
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
        // Id 1 is userInfo and id 2 is view; other ids return false so the caller knows they were
        // not taken.
        boolean variableSet = true;
        // 1: userInfo, 2: view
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
        // Written before the bit is set, so the pass that sees the bit also sees the new model.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // No bit is set and no rebind is requested, because no binding expression uses view.
        this.mView = View;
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
        // The field is read once, so the whole pass uses one model even if setUserInfo runs
        // meanwhile.
        com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel userInfo = mUserInfo;
        java.lang.String userInfoMessageNumStr = null;
        boolean userInfoMessageNumZero = false;
        int userInfoMessageNum = 0;
        int barNumAndroidVisibilityViewGONEViewVISIBLE = 0;

        // 0x5 covers the userInfo bit and the invalidate-all bit; the view bit 0x2 is left out.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the text stays null and the count stays 0.
                if (userInfo != null) {
                    // read userInfo.messageNumStr
                    userInfoMessageNumStr = userInfo.getMessageNumStr();
                    // read userInfo.messageNum
                    userInfoMessageNum = userInfo.getMessageNum();
                }


                // read userInfo.messageNum == 0
                userInfoMessageNumZero = (userInfoMessageNum) == (0);
                // Bits 0x10 and 0x8 record the chosen branch only in the local copy, not in
                // mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(userInfoMessageNumZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            if((dirtyFlags & 0x5L) != 0) {

                // Example: a count of 3 gives VISIBLE and shows the text; 0 gives GONE.
                barNumAndroidVisibilityViewGONEViewVISIBLE = ((userInfoMessageNumZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The text is set even when the badge is about to be hidden.
                TextViewBindingAdapter.setText(this.barNum, userInfoMessageNumStr);
            this.barNum.setVisibility(barNumAndroidVisibilityViewGONEViewVISIBLE);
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
