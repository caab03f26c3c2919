/*
 * Fills one goods row of an order from an OrderGoodsModel. setBaseModel stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. Later, executeBindings
 * takes and clears the flags under the lock. When either bit is set, it copies six string getters
 * of the model into five TextViews and the remarks EditText. The constructor maps the layout's
 * views into a ten-slot array, clears their tags and calls invalidateAll, so the first pass runs
 * even before any model is set.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class AdapterOrderGoodsItemBindingImpl extends AdapterOrderGoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 hold views reached by id rather than by binding tag. The entry keyed by the
        // literal id lands in slot 7, which the private constructor casts to RecyclerView;
        // coupon_view fills slot 8 and remarks_text slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297660, 7);
        sViewsWithIds.put(R.id.coupon_view, 8);
        sViewsWithIds.put(R.id.remarks_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These text views sit in slots 1, 2, 3, 5 and 6 of the binding array. Slot 4 is the remarks
     * EditText, which is handed to the base class instead.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public AdapterOrderGoodsItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Ten slots: 0 to 6 come from the views tagged for binding in the layout, and 7 to 9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterOrderGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Passes zero local fields because no observable field is tracked, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Each bound view's tag is cleared after mapping; setRootTag then records this binding on
        // the root view.
        this.remarksEdit.setTag(null);
        setRootTag(root);
        // Guarantees a first executeBindings pass. With mBaseModel still null at that point, every
        // bound text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR, so earlier bits are replaced by 0x2. That value
                // still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setBaseModel or invalidateAll until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the same id setBaseModel reports through notifyPropertyChanged, is accepted.
        // Any other id returns false and changes nothing.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.order.model.OrderGoodsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.order.model.OrderGoodsModel BaseModel) {
        // The reference is stored before the dirty bit is set, so a pass that reads the flags
        // afterwards sees the new model. notifyPropertyChanged(3) informs listeners, and
        // requestRebind schedules the pass.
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
        synchronized(this) {
            // Flags are read and cleared together under the lock. A setBaseModel that runs during
            // this pass sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.jallano.kangaroogoodcar.mvvm.order.model.OrderGoodsModel baseModel
        com.jallano.kangaroogoodcar.mvvm.order.model.OrderGoodsModel baseModelGetFreightRateStrBaseModelGetDiscountsStrBaseModelGetTotalPriceStrBaseModelGetShopNameBaseModelGetDescriptionBaseModelGetGoodsNum = null;
        java.lang.String baseModelGetFreightRateStr = null;
        java.lang.String baseModelGetDiscountsStr = null;
        java.lang.String baseModelGetTotalPriceStr = null;
        java.lang.String baseModelGetShopName = null;
        java.lang.String baseModelGetDescription = null;
        java.lang.String baseModelGetGoodsNum = null;

        baseModelGetFreightRateStrBaseModelGetDiscountsStrBaseModelGetTotalPriceStrBaseModelGetShopNameBaseModelGetDescriptionBaseModelGetGoodsNum = mBaseModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every string stays null, and all six views receive null text.
            if (baseModelGetFreightRateStrBaseModelGetDiscountsStrBaseModelGetTotalPriceStrBaseModelGetShopNameBaseModelGetDescriptionBaseModelGetGoodsNum != null) {
                // read baseModel.getFreightRateStr()
                baseModelGetFreightRateStr = baseModelGetFreightRateStrBaseModelGetDiscountsStrBaseModelGetTotalPriceStrBaseModelGetShopNameBaseModelGetDescriptionBaseModelGetGoodsNum.getFreightRateStr();
                // read baseModel.getDiscountsStr()
                baseModelGetDiscountsStr = baseModelGetFreightRateStrBaseModelGetDiscountsStrBaseModelGetTotalPriceStrBaseModelGetShopNameBaseModelGetDescriptionBaseModelGetGoodsNum.getDiscountsStr();
                // read baseModel.getTotalPriceStr()
                baseModelGetTotalPriceStr = baseModelGetFreightRateStrBaseModelGetDiscountsStrBaseModelGetTotalPriceStrBaseModelGetShopNameBaseModelGetDescriptionBaseModelGetGoodsNum.getTotalPriceStr();
                // read baseModel.getShopName()
                baseModelGetShopName = baseModelGetFreightRateStrBaseModelGetDiscountsStrBaseModelGetTotalPriceStrBaseModelGetShopNameBaseModelGetDescriptionBaseModelGetGoodsNum.getShopName();
                // read baseModel.getDescription()
                baseModelGetDescription = baseModelGetFreightRateStrBaseModelGetDiscountsStrBaseModelGetTotalPriceStrBaseModelGetShopNameBaseModelGetDescriptionBaseModelGetGoodsNum.getDescription();
                // read baseModel.getGoodsNum()
                baseModelGetGoodsNum = baseModelGetFreightRateStrBaseModelGetDiscountsStrBaseModelGetTotalPriceStrBaseModelGetShopNameBaseModelGetDescriptionBaseModelGetGoodsNum.getGoodsNum();
            }
        }
        // Both tests use the same 0x3 mask, so a model change or invalidateAll rebinds all six
        // views at once. Example: setBaseModel followed by a pass gives flags 0x1, and 0x1 & 0x3 =
        // 1, so every setText below runs.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelGetShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelGetFreightRateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelGetDiscountsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseModelGetGoodsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, baseModelGetTotalPriceStr);
            // The remarks field is overwritten with getDescription on every rebind, replacing
            // anything typed into it since the last pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksEdit, baseModelGetDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
