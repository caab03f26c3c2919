/*
 * Binds a CardListModel.ListBean to one card item by copying its business name into mboundView1.
 * setBaseModel raises dirty bit 0x2 and queues a rebind, and invalidateAll sets bit 0x4.
 * executeBindings writes the text only when one of those bits, mask 0x6, is set. The view variable
 * is stored but never read or marked dirty.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class AdapterMyCardBindingImpl extends AdapterMyCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 hold the views with ids tv_money and confirmBtn; slots 0 and 1 come from
        // the layout's bound views.
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.confirmBtn, 3);
    }
    // views
    private final android.widget.TextView mboundView1;

    public AdapterMyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the layout's root view, so cardBackground is the root; no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardBackground.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything and falls inside the 0x6 mask, so this rewrites
                // the text even with no model set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a bind is owed; the field starts as all ones, so a new instance
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 3 select view and baseModel; other ids return false, and a value of the wrong
        // type fails its cast.
        boolean variableSet = true;
        // 2: view
        if (2 == variableId) {
            setView((View) variable);
        }
        // 3: baseModel
        else if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.my_card.model.CardListModel.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only; changing the view never schedules a rebind.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.my_card.model.CardListModel.ListBean BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a setter racing the bind raises fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseModelBusinessName = null;
        com.jallano.kangaroogoodcar.mvvm.my_card.model.CardListModel.ListBean baseModel = mBaseModel;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null model leaves the business name null.
            if (baseModel != null) {
                // read baseModel.businessName
                baseModelBusinessName = baseModel.getBusinessName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelBusinessName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
