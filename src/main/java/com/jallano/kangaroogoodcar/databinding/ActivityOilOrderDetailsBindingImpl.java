/*
 * Implements the order details binding. It maps the layout's views into a fixed slot array, passes
 * them to the parent constructor, and copies eight strings from the model's info object into text
 * views whenever the model changes. Its state is mDirtyFlags, a bit set guarded by
 * synchronized(this): setBaseModel ORs in 0x1, invalidateAll sets 0x2, and executeBindings
 * snapshots and clears it before reading the model. Writes only schedule a rebind; the view texts
 * change later, when the base class runs executeBindings.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityOilOrderDetailsBindingImpl extends ActivityOilOrderDetailsBinding {

    /**
     * No included layouts, so mapBindings receives null and has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs view ids with slots 9 to 44 of the bindings array. Slots 0 to 8 hold the views
        // that carry binding expressions and are located without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297231, 9);
        sViewsWithIds.put(2131296604, 10);
        sViewsWithIds.put(R.id.rl_bottom, 11);
        sViewsWithIds.put(2131296595, 12);
        sViewsWithIds.put(R.id.cancel_btn, 13);
        sViewsWithIds.put(2131297058, 14);
        sViewsWithIds.put(2131298114, 15);
        sViewsWithIds.put(R.id.btn_phone, 16);
        sViewsWithIds.put(R.id.rl_station, 17);
        sViewsWithIds.put(R.id.tv_left_name, 18);
        sViewsWithIds.put(R.id.rl_address, 19);
        sViewsWithIds.put(2131298081, 20);
        sViewsWithIds.put(R.id.tv_priceGun, 21);
        sViewsWithIds.put(R.id.tv_priceUnit, 22);
        sViewsWithIds.put(R.id.tv_oil_fueling, 23);
        sViewsWithIds.put(R.id.tv_disscount_type, 24);
        sViewsWithIds.put(R.id.tv_discount_price, 25);
        sViewsWithIds.put(R.id.tv_deductionMoney, 26);
        sViewsWithIds.put(2131298021, 27);
        sViewsWithIds.put(R.id.tv_redpackge_deduction, 28);
        sViewsWithIds.put(R.id.tv_count_price, 29);
        sViewsWithIds.put(R.id.view, 30);
        sViewsWithIds.put(R.id.tv_amount_name, 31);
        sViewsWithIds.put(2131298090, 32);
        sViewsWithIds.put(R.id.tv_left6, 33);
        sViewsWithIds.put(R.id.ll_order_number, 34);
        sViewsWithIds.put(R.id.ll_pay_type, 35);
        sViewsWithIds.put(2131298078, 36);
        sViewsWithIds.put(R.id.ll_refundOrderNo, 37);
        sViewsWithIds.put(R.id.ll_startAt, 38);
        sViewsWithIds.put(R.id.ll_paymentAt, 39);
        sViewsWithIds.put(R.id.tv_refund_successful, 40);
        sViewsWithIds.put(R.id.rl_comment_content, 41);
        sViewsWithIds.put(R.id.btn_comment_look, 42);
        sViewsWithIds.put(R.id.ll_comment, 43);
        sViewsWithIds.put(R.id.btn_comment, 44);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bound views with no public field: mboundView1 shows info's gas name, mboundView2 its gas
     * address, mboundView4 its order number and mboundView5 its created time. mboundView0 is the
     * root at slot 0.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityOilOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into 45 slots, 0 to 44. This count must cover the
        // highest slot used in the table and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityOilOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Swapping two
        // casts would give a field the wrong view or fail with ClassCastException. The zero means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (com.kennyc.view.MultiStateView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[30]
            );
        // Each view located for binding has its tag cleared once it is mapped, including the four
        // public text fields that also receive model values.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGunNo.setTag(null);
        this.tvPaymentAt.setTag(null);
        this.tvRefundOrderNo.setTag(null);
        this.tvStartAt.setTag(null);
        // Attaches this binding to the root so bind can find it. invalidateAll must run last
        // because it schedules executeBindings, which reads the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes exactly 0x2. That
                // bit forces a full refresh even when no model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. The method returns
            // false only after a pass has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the same id that setBaseModel announces, is accepted. Any other id
        // returns false and changes nothing. A value of the wrong type fails at the cast.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderDetailsModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to snapshot and clear,
            // so a model set during a pass is kept for the next pass. Example: 0x2 still pending
            // plus this 0x1 gives 0x3, which one pass handles.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 3 changed before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind, and the
        // method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. Changes that arrive afterwards set fresh
        // bits and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass sees the same model, even if
        // setBaseModel runs meanwhile.
        com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderDetailsModel baseModel = mBaseModel;
        java.lang.String baseModelInfoStartAt = null;
        java.lang.String baseModelInfoGasName = null;
        java.lang.String baseModelInfoCreatedAt = null;
        java.lang.String baseModelInfoGasAddress = null;
        java.lang.String baseModelInfoRefundOrderNo = null;
        java.lang.String baseModelInfoOilName = null;
        java.lang.String baseModelInfoRefundAt = null;
        java.lang.String baseModelInfoOrderNo = null;
        com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderModel baseModelInfo = null;

        // Mask 0x3 covers both the model bit and the full-refresh bit. The second check uses the
        // same mask, so if either bit is set, all eight texts are recomputed and applied together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null info leaves every string null, and those nulls are passed
                // on to the views below.
                if (baseModel != null) {
                    // read baseModel.info
                    baseModelInfo = baseModel.getInfo();
                }


                if (baseModelInfo != null) {
                    // read baseModel.info.startAt
                    baseModelInfoStartAt = baseModelInfo.getStartAt();
                    // read baseModel.info.gasName
                    baseModelInfoGasName = baseModelInfo.getGasName();
                    // read baseModel.info.createdAt
                    baseModelInfoCreatedAt = baseModelInfo.getCreatedAt();
                    // read baseModel.info.gasAddress
                    baseModelInfoGasAddress = baseModelInfo.getGasAddress();
                    // read baseModel.info.refundOrderNo
                    baseModelInfoRefundOrderNo = baseModelInfo.getRefundOrderNo();
                    // read baseModel.info.oilName
                    baseModelInfoOilName = baseModelInfo.getOilName();
                    // read baseModel.info.refundAt
                    baseModelInfoRefundAt = baseModelInfo.getRefundAt();
                    // read baseModel.info.orderNo
                    baseModelInfoOrderNo = baseModelInfo.getOrderNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelInfoGasName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelInfoGasAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseModelInfoOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseModelInfoCreatedAt);
            // The public fields receive info values as follows: tvGunNo gets oilName, tvPaymentAt
            // gets refundAt, tvRefundOrderNo gets refundOrderNo and tvStartAt gets startAt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGunNo, baseModelInfoOilName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentAt, baseModelInfoRefundAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundOrderNo, baseModelInfoRefundOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAt, baseModelInfoStartAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
