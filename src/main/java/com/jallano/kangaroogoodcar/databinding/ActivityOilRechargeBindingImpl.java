/*
 * Implements the recharge binding. The view tree is mapped into 19 slots, the fourteen public
 * views go to the parent constructor, and four unnamed views show the model's card background,
 * logo, type name and card number. mDirtyFlags tracks pending work under synchronized(this):
 * setBaseModel sets 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the flags,
 * then loads both images and sets both texts if either bit was set.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityOilRechargeBindingImpl extends ActivityOilRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs view ids with slots 5 to 18. Slots 0 to 4 are the bound views, located without
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297231, 5);
        sViewsWithIds.put(2131296604, 6);
        sViewsWithIds.put(R.id.card_layout, 7);
        sViewsWithIds.put(R.id.add_oil_card_view, 8);
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.lost_card_text, 10);
        sViewsWithIds.put(R.id.img_oil_bg, 11);
        sViewsWithIds.put(R.id.grid_view, 12);
        sViewsWithIds.put(R.id.recharge_text, 13);
        sViewsWithIds.put(R.id.server_price_text, 14);
        sViewsWithIds.put(R.id.agree_img, 15);
        sViewsWithIds.put(R.id.protocol_text, 16);
        sViewsWithIds.put(2131296595, 17);
        sViewsWithIds.put(R.id.tip_text, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 shows the type background image, mboundView2 the type logo, mboundView3 the type
     * name and mboundView4 the card number.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityOilRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps into 19 slots, 0 to 18, matching the highest slot used in the table and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOilRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; a mismatch gives
        // a field the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[17]
            , (com.cdbhe.plib.widget.BounceScrollView) bindings[6]
            , (com.cdbhe.plib.widget.NoScrollGridView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The root tag is set and the first pass is scheduled only after every field above is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any prior value, so the all-ones starting flags become 0x2, which
                // forces the first full refresh.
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
        // Only variable id 3 is accepted, the same id announced by setBaseModel. Other ids return
        // false.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeOilCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeOilCardModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // Set under the lock that executeBindings uses to snapshot, so a model set during a
            // pass triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears in one step; later changes set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeOilCardModel baseModel = mBaseModel;
        java.lang.String baseModelOilCardNumber = null;
        java.lang.String baseModelTypeBackground = null;
        java.lang.String baseModelTypeName = null;
        java.lang.String baseModelTypeLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, all four strings stay null and are still passed to the image
                // loader and the text adapter.
                if (baseModel != null) {
                    // read baseModel.oilCardNumber
                    baseModelOilCardNumber = baseModel.getOilCardNumber();
                    // read baseModel.typeBackground
                    baseModelTypeBackground = baseModel.getTypeBackground();
                    // read baseModel.typeName
                    baseModelTypeName = baseModel.getTypeName();
                    // read baseModel.typeLogo
                    baseModelTypeLogo = baseModel.getTypeLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Images go through the static BaseModel.loadImage with the view and a string; the
            // texts use the data binding text adapter.
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.mboundView1, baseModelTypeBackground);
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.mboundView2, baseModelTypeLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseModelOilCardNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
