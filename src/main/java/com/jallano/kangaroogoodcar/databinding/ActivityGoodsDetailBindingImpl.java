/*
 * Concrete binding for the goods detail screen. It resolves seventeen views and copies five
 * strings from a GoodsDetailModel into five unexposed TextViews. Writes are deferred. setBaseModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings takes and
 * clears those bits under the lock. Only when 0x1 or 0x2 was set does it read name, subhead,
 * choosePriceStr, postageText and soldStr and push them to mboundView1 through mboundView5. The
 * banner, web view, scroll view and buttons are only located and exposed, never written here.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids, some written as literal integers rather than R.id names. Each maps to
        // a slot in the bindings array. Slots 6 to 16 are found by id, and slots 0 to 5 by binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297231, 6);
        sViewsWithIds.put(2131296604, 7);
        sViewsWithIds.put(2131297965, 8);
        sViewsWithIds.put(2131297753, 9);
        sViewsWithIds.put(2131296443, 10);
        sViewsWithIds.put(R.id.price_unit, 11);
        sViewsWithIds.put(2131298223, 12);
        sViewsWithIds.put(R.id.bottom_view, 13);
        sViewsWithIds.put(R.id.share_view, 14);
        sViewsWithIds.put(R.id.add_shop_car_btn, 15);
        sViewsWithIds.put(R.id.buy_btn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 are private because only executeBindings writes to them. Callers
     * reach them only through the model.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 to 5 for tagged views and 6 to 16 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // addShopCarBtn is slot 15 and mMultiStateView is slot 6. A slot and its cast type must
        // stay in step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (com.jallano.kangaroogoodcar.component.bgabanner.BGABanner) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.kennyc.view.MultiStateView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.jallano.kangaroogoodcar.custom.ExtendedWebView) bindings[12]
            );
        // Each tag is cleared once the view is captured, because mapBindings only needed it to
        // find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag records this binding on the root, so later bind(view) calls return the same
        // instance.
        setRootTag(root);
        // Schedules the first full pass. mBaseModel is still null at this point, so the five text
        // views start with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit. Since executeBindings tests
                // 0x3, a pending 0x1 is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a bind is still owed. This covers the all-ones value mDirtyFlags
            // holds before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the baseModel variable id, the same one passed to notifyPropertyChanged. Any other
        // id is refused with false and changes nothing.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel BaseModel) {
        // The model is stored before the dirty bit is raised, so the executeBindings pass that
        // clears the bit reads this model.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the local field count of 0 passed to the superclass; nothing is
        // observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a setBaseModel that arrives
            // mid-pass leaves new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel baseModelModel = mBaseModel;
        java.lang.String baseModelSubhead = null;
        java.lang.String baseModelSoldStr = null;
        java.lang.String baseModelChoosePriceStr = null;
        java.lang.String baseModelName = null;
        java.lang.String baseModelPostageText = null;

        // 0x3 covers "model replaced" (0x1) and "invalidate all" (0x2). All five strings come from
        // the model, so either bit rereads them all.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null, so all five text views are cleared.
                if (baseModelModel != null) {
                    // read baseModel.subhead
                    baseModelSubhead = baseModelModel.getSubhead();
                    // read baseModel.soldStr
                    baseModelSoldStr = baseModelModel.getSoldStr();
                    // read baseModel.choosePriceStr
                    baseModelChoosePriceStr = baseModelModel.getChoosePriceStr();
                    // read baseModel.name
                    baseModelName = baseModelModel.getName();
                    // read baseModel.postageText
                    baseModelPostageText = baseModelModel.getPostageText();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping is name to 1, subhead to 2, choosePriceStr to 3, postageText to 4 and
            // soldStr to 5. TextViewBindingAdapter.setText skips views whose text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelSubhead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelChoosePriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseModelPostageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseModelSoldStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
