/*
 * Fills one goods row from an OrderListGoodsModel. The constructor maps the root, four views with
 * ids and the tagged name view, and each bind pass copies the model's name into that name view.
 * setBaseModel records the model, raises bit 0x1, notifies listeners of variable 3 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and rewrites the name when
 * either bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderListGoodsModel;

/**
 * The goods' name (the view tagged binding_5) shows baseModel.name; the other views are found by id
 * for the code that fills them.
 */
public class AdapterShopGoodsListItemBindingImpl extends AdapterShopGoodsListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 4 (price_text, price_unit, right_view and sold_text) in the
        // order the constructor casts them. Slot 5 is left for the tagged name view.
        sViewsWithIds.put(R.id.price_text, 1);
        sViewsWithIds.put(R.id.price_unit, 2);
        sViewsWithIds.put(R.id.right_view, 3);
        sViewsWithIds.put(R.id.sold_text, 4);
    }
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView5;

    public AdapterShopGoodsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 counts the root, the four id slots and the tagged slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterShopGoodsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        // The name view's tag is cleared once it is mapped, as the root's is.
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 reaches setBaseModel. A value of another type throws ClassCastException on the
        // cast, and any other id returns false.
        if (3 == variableId) {
            setBaseModel((OrderListGoodsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable OrderListGoodsModel BaseModel) {
        this.mBaseModel = BaseModel;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a model set mid-pass is kept for the next pass.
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
            mDirtyFlags = 0;
        }
        String baseModelName = null;
        // Either bit passes the mask: setBaseModel leaves 0x1 and invalidateAll leaves 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model writes null, which clears the name, so the view does not keep an
            // earlier name.
            if (mBaseModel != null) {
                // read baseModel.name
                baseModelName = mBaseModel.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
