/*
 * Concrete binding for the activity_oil_new layout. It finds each of 57 views by id once, hands
 * them to ActivityOilNewBinding, and tracks pending work in one dirty-flag word. mapBindings walks
 * the root using sViewsWithIds and fills 58 slots, which the private constructor casts into the
 * parent's fields. setVariable routes the model variable to setBaseModel, which only stores it.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it for nonzero, and
 * executeBindings reads and clears it.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityOilNewBindingImpl extends ActivityOilNewBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are binding slots 1 to 57, with slot 0 left for the root.
        // Every slot used here needs a matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.station_top, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(2131297231, 4);
        sViewsWithIds.put(2131297753, 5);
        sViewsWithIds.put(R.id.new_oil_icon, 6);
        sViewsWithIds.put(R.id.img_station, 7);
        sViewsWithIds.put(R.id.station_b, 8);
        sViewsWithIds.put(R.id.tv_gasname, 9);
        sViewsWithIds.put(R.id.station_activity, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.station_nav, 12);
        sViewsWithIds.put(R.id.station_detail_time, 13);
        sViewsWithIds.put(R.id.station_detail_notify, 14);
        sViewsWithIds.put(R.id.oil_num, 15);
        sViewsWithIds.put(R.id.tv_price_yfq, 16);
        sViewsWithIds.put(R.id.oil_price, 17);
        sViewsWithIds.put(R.id.oil_gb, 18);
        sViewsWithIds.put(R.id.rl_select_gun, 19);
        sViewsWithIds.put(R.id.img_right, 20);
        sViewsWithIds.put(R.id.ll_gun, 21);
        sViewsWithIds.put(R.id.tv_select_gun, 22);
        sViewsWithIds.put(R.id.tv_gun, 23);
        sViewsWithIds.put(R.id.tv_oil_name, 24);
        sViewsWithIds.put(R.id.ll_recycleview, 25);
        sViewsWithIds.put(R.id.recyclerView_oil, 26);
        sViewsWithIds.put(R.id.recyclerView_gun, 27);
        sViewsWithIds.put(R.id.edt_price, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
        sViewsWithIds.put(R.id.rl_activity_disscount, 30);
        sViewsWithIds.put(R.id.station_detail_activity_title, 31);
        sViewsWithIds.put(R.id.tv_activity_disscount, 32);
        sViewsWithIds.put(R.id.rl_discount_type_select, 33);
        sViewsWithIds.put(R.id.tv_save, 34);
        sViewsWithIds.put(R.id.tv_disscount_type, 35);
        sViewsWithIds.put(R.id.img_more_discount, 36);
        sViewsWithIds.put(R.id.ll_coupon_type_1, 37);
        sViewsWithIds.put(R.id.rl_coupon, 38);
        sViewsWithIds.put(R.id.tv_coupon, 39);
        sViewsWithIds.put(R.id.tv_coupon_deduction, 40);
        sViewsWithIds.put(R.id.rl_redpackge, 41);
        sViewsWithIds.put(R.id.tv_redpackge, 42);
        sViewsWithIds.put(R.id.tv_redpackge_deduction, 43);
        sViewsWithIds.put(R.id.more_img_redpackge, 44);
        sViewsWithIds.put(R.id.rl_sign, 45);
        sViewsWithIds.put(R.id.tv_deduction, 46);
        sViewsWithIds.put(R.id.more_img_sign, 47);
        sViewsWithIds.put(R.id.ll_coupon_type_2, 48);
        sViewsWithIds.put(R.id.tv_e_card_balance, 49);
        sViewsWithIds.put(R.id.ll_coupon_type_3, 50);
        sViewsWithIds.put(R.id.tv_main_card_balance, 51);
        sViewsWithIds.put(R.id.tv_service, 52);
        sViewsWithIds.put(R.id.bottom_view, 53);
        sViewsWithIds.put(R.id.pay_background, 54);
        sViewsWithIds.put(R.id.tv_price, 55);
        sViewsWithIds.put(R.id.station_discount, 56);
        sViewsWithIds.put(R.id.confirm_btn, 57);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOilNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 slots are the root at 0 plus the 57 ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityOilNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slot numbers jump around: bottomView is
        // slot 53, confirmBtn is 57 and edtPrice is 28. Each cast must match the class of the view
        // stored at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (com.kennyc.view.MultiStateView) bindings[4]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then records this binding on the
        // root, so the binding can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding with work pending, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method, executeBindings and the field initializer write mDirtyFlags,
                // and setBaseModel leaves it alone. So only a call here, or the initial value,
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock that guards every write, so a value just cleared
            // by executeBindings is seen as zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated variable id of baseModel
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel baseModel) {
        // Stores the reference only. No flag is set and no rebind is requested, so no view changes
        // because of this call, and getBaseModel returns the stored value.
        this.mBaseModel = baseModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step. Nothing is written to any view
            // afterward, so the only visible effect is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and this never asks for a
        // rebind.
        return false;
    }

    /**
     * Starts with every bit set. The field initializer runs before the constructor body, so the
     * constructor's invalidateAll then replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
