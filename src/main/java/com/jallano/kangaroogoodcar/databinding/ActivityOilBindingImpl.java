/*
 * Finds every view of the activity_oil layout once, then copies station fields from the model into
 * the station image, the title and two unnamed text views whenever the model changes or all
 * bindings are invalidated. The constructor collects the views into a 46-slot array, hands them to
 * the parent and calls invalidateAll so a first pass is scheduled. setBaseModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and writes the views. mDirtyFlags is the state shared by these paths, and every method reads or
 * changes it inside synchronized(this).
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationInfoModel;

@SuppressWarnings("unchecked")
public class ActivityOilBindingImpl extends ActivityOilBinding  {

    /**
     * No included layouts are tracked, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores that view; slots 5
     * to 45 are filled this way, while slots 0 to 4 have no entry and are found through the
     * layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Some keys are written as R.id constants and some as literal integers; mapBindings only
        // compares them with each view's id, so a literal must equal the id of the intended view
        // in the built resources.
        sViewsWithIds.put(2131297231, 5);
        sViewsWithIds.put(2131296604, 6);
        sViewsWithIds.put(R.id.cradview, 7);
        sViewsWithIds.put(R.id.img_logo, 8);
        sViewsWithIds.put(R.id.ratingBar, 9);
        sViewsWithIds.put(R.id.ll_location, 10);
        sViewsWithIds.put(R.id.img_location, 11);
        sViewsWithIds.put(2131298038, 12);
        sViewsWithIds.put(R.id.rl_select_gun, 13);
        sViewsWithIds.put(2131297176, 14);
        sViewsWithIds.put(R.id.tv_select_gun, 15);
        sViewsWithIds.put(R.id.ll_gun, 16);
        sViewsWithIds.put(R.id.tv_gun, 17);
        sViewsWithIds.put(R.id.tv_oil_name, 18);
        sViewsWithIds.put(R.id.edt_price, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.tv_coupon_type_1, 21);
        sViewsWithIds.put(R.id.tv_coupon_type_2, 22);
        sViewsWithIds.put(R.id.tv_coupon_type_3, 23);
        sViewsWithIds.put(R.id.ll_coupon_type_1, 24);
        sViewsWithIds.put(R.id.tv_save, 25);
        sViewsWithIds.put(R.id.tv_deduction, 26);
        sViewsWithIds.put(2131297698, 27);
        sViewsWithIds.put(2131298020, 28);
        sViewsWithIds.put(2131298021, 29);
        sViewsWithIds.put(R.id.more_img, 30);
        sViewsWithIds.put(R.id.rl_redpackge, 31);
        sViewsWithIds.put(R.id.tv_redpackge, 32);
        sViewsWithIds.put(R.id.tv_redpackge_deduction, 33);
        sViewsWithIds.put(R.id.more_img_redpackge, 34);
        sViewsWithIds.put(R.id.ll_coupon_type_2, 35);
        sViewsWithIds.put(R.id.tv_e_card_balance, 36);
        sViewsWithIds.put(R.id.ll_coupon_type_3, 37);
        sViewsWithIds.put(R.id.tv_main_card_balance, 38);
        sViewsWithIds.put(R.id.tv_service, 39);
        sViewsWithIds.put(R.id.bottom_view, 40);
        sViewsWithIds.put(R.id.tv_default, 41);
        sViewsWithIds.put(R.id.ll_price, 42);
        sViewsWithIds.put(2131298081, 43);
        sViewsWithIds.put(R.id.tv_discount_price, 44);
        sViewsWithIds.put(2131296595, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The two unnamed text views are private because only executeBindings writes them: mboundView3
     * shows the start value and mboundView4 the gas address.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * 46 is the slot count, one more than the highest index (45) used in sViewsWithIds.
     */
    public ActivityOilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot registered for that view and passes it in the parent's field order,
     * for example slot 40 to bottomView, slot 45 to confirmBtn, slot 1 to imgStation and slot 2 to
     * tvTitle; a slot number changed here must match the one in sViewsWithIds.
     */
    private ActivityOilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.Button) bindings[45]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[14]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (com.cdbhe.plib.widget.RatingBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[2]
            );
        // Views found by binding tag have those tags cleared once they are stored, so getTag on
        // them returns null.
        this.imgStation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that root can find it
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit not tied to any variable; it makes the next pass write every view
                // even when no model was set. Assignment replaces any pending bits, which loses
                // nothing because the pass tests both bits with the same mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after any
            // setBaseModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3, the id setBaseModel also reports, is accepted; any other id returns
     * false so the caller knows it was not handled, and a value of the wrong type for id 3 throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBaseModel((StationDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable StationDetailsModel BaseModel) {
        // Null is accepted; the next pass then writes null texts and "0.0".
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll instead of clearing it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks that id 3 changed, then asks for a rebind so the views
        // catch up.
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
        // Copies and resets the flags under the lock; a setBaseModel arriving during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // baseModel
        StationDetailsModel baseModel = mBaseModel;
        // baseModel.info
        StationInfoModel baseModelInfo = null;
        // baseModel.info.start
        double baseModelInfoStart = 0.0;
        // baseModel.info.gasAddress
        String baseModelInfoGasAddress = null;
        // baseModel.info.imgUrl
        String baseModelInfoImgUrl = null;
        // baseModel.info.gasName
        String baseModelInfoGasName = null;
        // baseModel.info.start.toString()
        String baseModelInfoStartToString = null;

        // Mask 0x3 covers bit 0 (model set) and bit 1 (invalidateAll). A fresh binding holds 0x2,
        // and 0x2 & 0x3 = 0x2, so the first pass writes the views even with no model.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step of the baseModel.info chain is null-checked; if the model or its info
                // is null, the strings stay null and start stays 0.0.
                if (baseModel != null) {
                    // read baseModel.info
                    baseModelInfo = baseModel.getInfo();
                }


                // With info present, start is turned into text by String.valueOf, so 4.5 becomes
                // "4.5", while a missing info gives "0.0".
                if (baseModelInfo != null) {
                    // read baseModel.info.gasName
                    baseModelInfoGasName = baseModelInfo.getGasName();
                    // read baseModel.info.gasAddress
                    baseModelInfoGasAddress = baseModelInfo.getGasAddress();
                    // read baseModel.info.imgUrl
                    baseModelInfoImgUrl = baseModelInfo.getImgUrl();
                    // read baseModel.info.start
                    baseModelInfoStart = baseModelInfo.getStart();
                }


                // read baseModel.info.start.toString()
                baseModelInfoStartToString = java.lang.String.valueOf(baseModelInfoStart);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is passed as read, which may be null when no info is available.
            BaseModel.loadImage(this.imgStation, baseModelInfoImgUrl);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text, so repeated passes with the same model do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelInfoStartToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseModelInfoGasAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, baseModelInfoGasName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
