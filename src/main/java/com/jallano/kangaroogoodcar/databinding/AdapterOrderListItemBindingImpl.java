/*
 * Fills one order row from an OrderListModel. It shows the name, status text, number and real
 * price, and chooses which status panels and the operation bar are visible from the integer
 * status. setBaseModel sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings clears the flags under the lock and recomputes every text and visibility
 * whenever either bit is present. setView only stores its argument.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class AdapterOrderListItemBindingImpl extends AdapterOrderListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 17 are reached by id. Slots 0 to 8 come from views tagged for binding; slots
        // 5 to 8 are operationView and three status panels, which go to the base class together
        // with the id-mapped views.
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(2131297660, 10);
        sViewsWithIds.put(R.id.cancel_btn, 11);
        sViewsWithIds.put(R.id.pay_btn, 12);
        sViewsWithIds.put(R.id.delivery_view, 13);
        sViewsWithIds.put(R.id.remind_delivery_btn, 14);
        sViewsWithIds.put(R.id.check_the_logistics_btn, 15);
        sViewsWithIds.put(R.id.confirm_the_goods_btn, 16);
        sViewsWithIds.put(R.id.order_delete_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterOrderListItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Eighteen slots: 0 to 8 from tagged views and 9 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AdapterOrderListItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[14]
            );
        // Only views whose properties are bound get their tags cleared; setRootTag then records
        // this binding on the root.
        this.finishView.setTag(null);
        this.forTheGoodsView.setTag(null);
        this.forThePaymentView.setTag(null);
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
        this.operationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces earlier bits; 0x4 still passes the 0x5 mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 3 routes to setBaseModel and id 2 to setView; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.order.model.OrderListModel) variable);
        }
        else if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.order.model.OrderListModel BaseModel) {
        // The model is stored before bit 0x1 is set under the lock, so the next pass reads it;
        // requestRebind then schedules that pass.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // No dirty bit, no notifyPropertyChanged and no rebind; the value is only kept for
        // getView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setBaseModel arriving during this
            // pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.order.model.OrderListModel baseModel = mBaseModel;
        int baseModelStatus = 0;
        double baseModelRealPrice = 0;
        java.lang.String baseModelName = null;
        java.lang.String baseModelNumberStr = null;
        java.lang.String baseModelStatusStr = null;
        java.lang.String stringValueOfBaseModelNumberStr = null;
        java.lang.String stringValueOfBaseModelRealPrice = null;
        int baseModelStatus2ForTheGoodsViewVISIBLEForTheGoodsViewGONE = 0;
        int baseModelStatus0ForThePaymentViewVISIBLEForThePaymentViewGONE = 0;
        int baseModelStatus6BaseModelStatus3FinishViewVISIBLEFinishViewGONE = 0;
        int baseModelStatusOperationViewVISIBLEOperationViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model, status stays 0, realPrice 0.0 and every string null. Status 0
            // then makes the payment panel and the operation bar visible.
            if (baseModel != null) {
                // read baseModel.statusStr
                baseModelStatusStr = baseModel.getStatusStr();
                // read baseModel.status
                baseModelStatus = baseModel.getStatus();
                // read baseModel.realPrice
                baseModelRealPrice = baseModel.getRealPrice();
                // read baseModel.name
                baseModelName = baseModel.getName();
                // read baseModel.numberStr
                baseModelNumberStr = baseModel.getNumberStr();
            }
            // Example: status 3 makes finishView and operationView visible and hides the goods and
            // payment panels. Status 4 matches none of the checks, so all four views are GONE.
            boolean baseModelStatus2 = baseModelStatus == 2;
            boolean baseModelStatus0 = baseModelStatus == 0;
            boolean baseModelStatus6 = baseModelStatus == 6;
            boolean baseModelStatus6BaseModelStatus3 = baseModelStatus6 || baseModelStatus == 3;
            // the operation bar is shown for status 0, 1, 2, 3 and 6
            boolean baseModelStatusOperationView = baseModelStatus6
                || baseModelStatus2 || baseModelStatus0 || baseModelStatus == 1 || baseModelStatus == 3;

            // read String.valueOf(baseModel.realPrice)
            stringValueOfBaseModelRealPrice = java.lang.String.valueOf(baseModelRealPrice);
            // read String.valueOf(baseModel.numberStr)
            stringValueOfBaseModelNumberStr = java.lang.String.valueOf(baseModelNumberStr);

            // Only status 2 shows forTheGoodsView, and only status 0 shows forThePaymentView. The
            // views are switched to GONE rather than INVISIBLE, so they take no space.
            baseModelStatus2ForTheGoodsViewVISIBLEForTheGoodsViewGONE = baseModelStatus2 ? android.view.View.VISIBLE : android.view.View.GONE;
            baseModelStatus0ForThePaymentViewVISIBLEForThePaymentViewGONE = baseModelStatus0 ? android.view.View.VISIBLE : android.view.View.GONE;
            baseModelStatus6BaseModelStatus3FinishViewVISIBLEFinishViewGONE = baseModelStatus6BaseModelStatus3 ? android.view.View.VISIBLE : android.view.View.GONE;
            baseModelStatusOperationViewVISIBLEOperationViewGONE = baseModelStatusOperationView ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same 0x5 mask as above, so a model change or invalidateAll always rewrites all texts and
        // visibilities together.
        if ((dirtyFlags & 0x5L) != 0) {

            this.finishView.setVisibility(baseModelStatus6BaseModelStatus3FinishViewVISIBLEFinishViewGONE);
            this.forTheGoodsView.setVisibility(baseModelStatus2ForTheGoodsViewVISIBLEForTheGoodsViewGONE);
            this.forThePaymentView.setVisibility(baseModelStatus0ForThePaymentViewVISIBLEForThePaymentViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelStatusStr);
            // String.valueOf on a null numberStr yields the text "null", not an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfBaseModelNumberStr);
            // Example: realPrice 12.5 is shown as "12.5", and a null model shows "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfBaseModelRealPrice);
            this.operationView.setVisibility(baseModelStatusOperationViewVISIBLEOperationViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
