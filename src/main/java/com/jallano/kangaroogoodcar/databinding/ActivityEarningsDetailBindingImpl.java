/*
 * Puts an EarningDetailModel's two totals on the earnings detail screen. The constructor maps
 * twelve slots, passes ten views to the parent, keeps the root and one inner LinearLayout, clears
 * tags and queues a first pass. setBaseModel and invalidateAll set bits 0x1 and 0x2 and request a
 * rebind. executeBindings takes and clears those bits under the lock, then writes totalIncome and
 * totalPrice into their text views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityEarningsDetailBindingImpl extends ActivityEarningsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.earnings_img_back, 4);
        sViewsWithIds.put(R.id.detail_picture, 5);
        sViewsWithIds.put(R.id.detail_name, 6);
        sViewsWithIds.put(R.id.month_view, 7);
        sViewsWithIds.put(R.id.month_text, 8);
        sViewsWithIds.put(R.id.year_text, 9);
        sViewsWithIds.put(R.id.ear_status, 10);
        // Eight views found by id fill slots 4 to 11; slots 0 to 3 (root, total price, total
        // income and an inner LinearLayout) come from binding tags.
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityEarningsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: four tagged views plus eight views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEarningsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvTotalIncome and slot 1 tvTotalPrice, the only two views that
        // executeBindings writes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.kennyc.view.MultiStateView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 is held so its binding tag can be cleared; no expression writes to it.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTotalIncome.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 queues a full refresh, since it alone passes the 0x3 mask in
                // executeBindings.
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
        // Id 3 selects baseModel; any other id leaves state unchanged and returns false.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.EarningDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.EarningDetailModel BaseModel) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps a concurrent setBaseModel's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.EarningDetailModel baseModel = mBaseModel;
        java.lang.String baseModelTotalIncome = null;
        java.lang.String baseModelTotalPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are still written, which empties
                // any totals shown before.
                if (baseModel != null) {
                    // read baseModel.totalPrice
                    baseModelTotalPrice = baseModel.getTotalPrice();
                    // read baseModel.totalIncome
                    baseModelTotalIncome = baseModel.getTotalIncome();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Totals are shown exactly as the model returns them, with no formatting here, so a
            // value such as "128.50" appears unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalIncome, baseModelTotalIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, baseModelTotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
