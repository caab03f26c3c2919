/*
 * Connects the twelve views of the car wash ticket details layout to
 * ActivityCarWashTicketDetailsBinding and accepts an OrderModel as its one variable. mapBindings
 * places each listed view into a 13-slot array by its id, and slot 0 holds the root
 * RelativeLayout. The private constructor passes the slots to the parent in its parameter order
 * and schedules a first pass. executeBindings clears the dirty flags without writing to any view,
 * so all content comes from the layout or from code that uses the public fields.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityCarWashTicketDetailsBindingImpl extends ActivityCarWashTicketDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297231, 1);
        sViewsWithIds.put(2131297176, 2);
        sViewsWithIds.put(2131298114, 3);
        sViewsWithIds.put(R.id.tv_time_countdown, 4);
        sViewsWithIds.put(2131297058, 5);
        sViewsWithIds.put(2131297129, 6);
        sViewsWithIds.put(2131297049, 7);
        sViewsWithIds.put(2131298137, 8);
        sViewsWithIds.put(2131296482, 9);
        sViewsWithIds.put(R.id.tv_explan, 10);
        sViewsWithIds.put(2131298125, 11);
        sViewsWithIds.put(R.id.tv_bottom, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // every bit dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarWashTicketDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCarWashTicketDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters. For example, btnLookMerchant
        // comes from slot 9 and mMultiStateView from slot 1.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.kennyc.view.MultiStateView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.jallano.kangaroogoodcar.custom.CustomDigitalClockView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The root here is a RelativeLayout, unlike the LinearLayout roots of the other screens,
        // so the cast type differs.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit 0x2, which hasPendingBindings then reports as
                // pending.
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
        if (3 == variableId) {
            // Only id 3 sets the order model; any other id returns false.
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_wash.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_wash.model.OrderModel BaseModel) {
        // Only stores the model; no dirty bit or rebind follows.
        this.mBaseModel = BaseModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a bit set by another thread from being lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports that no rebind is needed.
        return false;
    }
}
