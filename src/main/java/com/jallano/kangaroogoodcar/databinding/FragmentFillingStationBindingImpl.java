/*
 * Concrete binding that fills the filling-station layout from two models. The user info drives the
 * barNum badge's text and visibility, and the oil price model supplies four price strings for
 * unnamed TextViews. Setters store a model, set its dirty bit and request a rebind.
 * executeBindings then snapshots and clears the bits under the lock and reads only the models
 * whose bit, or the full-refresh bit, is set. Bits used: 0x1 userInfo, 0x2 baseModel, 0x8
 * invalidateAll, and locally 0x10 and 0x20 for which messageNum branch was taken.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class FragmentFillingStationBindingImpl extends FragmentFillingStationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are missing from this table because they hold the expression-bound views,
        // which mapBindings finds by their binding tags rather than by id; views with ids
        // therefore start at slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.rl_menu, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.message_view, 9);
        sViewsWithIds.put(R.id.message_img, 10);
        // A raw integer id rather than an R constant; its view fills slot 11 and is cast to
        // SmartRefreshLayout.
        sViewsWithIds.put(2131297665, 11);
        sViewsWithIds.put(R.id.classHeader, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.webView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentFillingStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the root in slot 0, the five expression-bound views in slots 1 to 5 and the
        // nine ids in slots 6 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFillingStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.jallano.kangaroogoodcar.custom.header.ClassicsHeader) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            );
        // barNum sits in slot 1, so it is treated like mboundView2 to 5: its tag is reset to null
        // once the field holds it.
        this.barNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which both masks in executeBindings include, so the first pass reads
        // both models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 1, 3 and 2 select userInfo, baseModel and view; any other id returns false to report
        // that this binding took nothing. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setUserInfo((com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel) variable);
        }
        else if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.filling_station.model.OilPriceModel) variable);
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
     * Marks bit 0x1, so the next pass refreshes only barNum, and notifies listeners of property 1.
     * Bits are ORed together, so several setter calls before a pass are all handled by one
     * executeBindings.
     */
    public void setUserInfo(@Nullable com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2 so the next pass refreshes only the four price TextViews, and notifies
     * listeners of property 3.
     */
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.filling_station.model.OilPriceModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * No dirty bit is set and no rebind is requested, so executeBindings never uses this value.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock; a setter that runs after this
            // sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model field is copied once, so every read below uses the same instance.
        com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel userInfo = mUserInfo;
        com.jallano.kangaroogoodcar.mvvm.filling_station.model.OilPriceModel baseModel = mBaseModel;
        java.lang.String userInfoMessageNumStr = null;
        int userInfoMessageNum = 0;
        boolean userInfoMessageNum0Int = false;
        java.lang.String baseModelNtHStr = null;
        java.lang.String baseModelNfHStr = null;
        java.lang.String baseModelNeHStr = null;
        java.lang.String baseModelZeHStr = null;
        int userInfoMessageNum0IntViewGONEViewVISIBLE = 0;

        // 0x9 is userInfo's bit 0x1 or the full-refresh bit 0x8. Example: messageNum 3 gives
        // VISIBLE with text from getMessageNumStr, while messageNum 0 gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                // With userInfo null, the text stays null and messageNum stays 0, so the badge
                // ends up GONE.
                if (userInfo != null) {
                    // read userInfo.messageNumStr
                    userInfoMessageNumStr = userInfo.getMessageNumStr();
                    // read userInfo.messageNum
                    userInfoMessageNum = userInfo.getMessageNum();
                }


                // read userInfo.messageNum == 0
                userInfoMessageNum0Int = (userInfoMessageNum) == (0);
            // Records the branch in the local flags only: bit 0x20 when messageNum is 0, bit 0x10
            // otherwise.
            if((dirtyFlags & 0x9L) != 0) {
                if(userInfoMessageNum0Int) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read userInfo.messageNum == 0 ? View.GONE : View.VISIBLE
                userInfoMessageNum0IntViewGONEViewVISIBLE = ((userInfoMessageNum0Int) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa is baseModel's bit 0x2 or 0x8; a change to userInfo alone skips these four reads.
        if ((dirtyFlags & 0xaL) != 0) {



                if (baseModel != null) {
                    // read baseModel.ntHStr
                    baseModelNtHStr = baseModel.getNtHStr();
                    // read baseModel.nfHStr
                    baseModelNfHStr = baseModel.getNfHStr();
                    // read baseModel.neHStr
                    baseModelNeHStr = baseModel.getNeHStr();
                    // read baseModel.zeHStr
                    baseModelZeHStr = baseModel.getZeHStr();
                }
        }
        // View writes follow the same masks as the reads, so a pass touches only the views whose
        // source changed.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barNum, userInfoMessageNumStr);
            this.barNum.setVisibility(userInfoMessageNum0IntViewGONEViewVISIBLE);
        }
        // A null baseModel leaves all four strings null, which clears these TextViews.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelNtHStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelNfHStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseModelNeHStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseModelZeHStr);
        }
    }
    /**
     * The local field count is 0, so no observable fields are registered and no change report is
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
