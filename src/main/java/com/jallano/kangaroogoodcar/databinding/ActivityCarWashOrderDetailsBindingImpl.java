/*
 * Binds the car wash order details layout to an OrderModel. mapBindings fills a 38-slot array.
 * Slots 13 to 37 come from the static key table, and slots 0 to 12 are the root plus the twelve
 * text views that show model values. Nine of those text views are kept here as mboundView fields
 * and three go to the superclass with the other views. setBaseModel sets flag 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, and when 0x1 or 0x2 is set it
 * reads seven strings from the model and writes them into twelve text views, five of the values
 * appearing twice.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityCarWashOrderDetailsBindingImpl extends ActivityCarWashOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a key to a slot from 13 to 37, 25 entries in all. Slots 0 to 12 are not
        // listed; they are the views the constructor clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297663, 13);
        sViewsWithIds.put(R.id.classHeader, 14);
        sViewsWithIds.put(2131297231, 15);
        sViewsWithIds.put(2131297176, 16);
        sViewsWithIds.put(2131298114, 17);
        sViewsWithIds.put(2131298115, 18);
        sViewsWithIds.put(2131298126, 19);
        sViewsWithIds.put(2131297058, 20);
        sViewsWithIds.put(R.id.rl_complete_top, 21);
        sViewsWithIds.put(R.id.rl_paying_top, 22);
        sViewsWithIds.put(2131297130, 23);
        sViewsWithIds.put(2131297031, 24);
        sViewsWithIds.put(2131297129, 25);
        sViewsWithIds.put(2131296482, 26);
        sViewsWithIds.put(2131297037, 27);
        sViewsWithIds.put(2131297050, 28);
        sViewsWithIds.put(2131296443, 29);
        sViewsWithIds.put(2131298137, 30);
        sViewsWithIds.put(2131298125, 31);
        sViewsWithIds.put(2131298209, 32);
        sViewsWithIds.put(2131297718, 33);
        sViewsWithIds.put(R.id.btn_cancel, 34);
        sViewsWithIds.put(R.id.sl_pay, 35);
        sViewsWithIds.put(R.id.rl_pay, 36);
        sViewsWithIds.put(R.id.tv_pay, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityCarWashOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size, slots 0 through 37. Using a table index above 37 would require
        // raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityCarWashOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, tvName is
        // slot 1 and trPriceItem is slot 2, although both sit late in the list.
        super(bindingComponent, root, 0
            , (com.jallano.kangaroogoodcar.component.bgabanner.BGABanner) bindings[29]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (com.jallano.kangaroogoodcar.custom.header.ClassicsHeader) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.kennyc.view.MultiStateView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.jallano.kangaroogoodcar.custom.ShadowLayout) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (com.jallano.kangaroogoodcar.custom.CustomDigitalClockView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            );
        // Tags are cleared only on views that executeBindings writes: the root, the nine
        // mboundView text views, and trPriceItem, tvName and tvPaymentAt.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.trPriceItem.setTag(null);
        this.tvName.setTag(null);
        this.tvPaymentAt.setTag(null);
        setRootTag(root);
        // This has to follow every field assignment, because the pass it schedules writes to all
        // twelve text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2, which falls inside the 0x3 mask that
                // executeBindings tests.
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
        // 3 is the id of the baseModel variable
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_wash.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_wash.model.OrderModel BaseModel) {
        // The field is stored before the flag is set and the rebind requested, so the next pass
        // reads this model.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Taking and clearing the flags atomically lets a concurrent setBaseModel leave its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.car_wash.model.OrderModel baseModel = mBaseModel;
        java.lang.String carType = null;
        java.lang.String realPriceStr = null;
        java.lang.String createdAt = null;
        java.lang.String paymentAt = null;
        java.lang.String avPrice = null;
        java.lang.String orderNo = null;
        java.lang.String packageNum = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so all seven
        // getters run once. If baseModel is null every local stays null and all twelve views are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once and its value reused. The local avPrice holds
                // getAmountPriceStr().
                if (baseModel != null) {
                    // read baseModel::packageNum
                    packageNum = baseModel.getPackageNum();
                    // read baseModel::carType
                    carType = baseModel.getCarType();
                    // read baseModel::amountPriceStr
                    avPrice = baseModel.getAmountPriceStr();
                    // read baseModel::realPriceStr
                    realPriceStr = baseModel.getRealPriceStr();
                    // read baseModel::createdAt
                    createdAt = baseModel.getCreatedAt();
                    // read baseModel::orderNo
                    orderNo = baseModel.getOrderNo();
                    // read baseModel::paymentAt
                    paymentAt = baseModel.getPaymentAt();
                }
        }
        // paymentAt, avPrice, realPriceStr, orderNo and createdAt each go to two views, while
        // packageNum and carType go to one. A change to one of those getters changes both of its
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, paymentAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, avPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, realPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, packageNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, realPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, createdAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, createdAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trPriceItem, avPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, carType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentAt, paymentAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
