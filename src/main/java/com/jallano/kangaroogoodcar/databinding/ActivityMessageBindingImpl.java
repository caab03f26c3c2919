/*
 * Binds a MessageHomeModel to the five message content views. The constructor maps the fifteen id
 * views into their fields and calls invalidateAll. setBaseModel stores the model, marks bit 0x1
 * and requests a rebind. executeBindings then takes and clears mDirtyFlags under the object's lock
 * and writes each message's content to its text view. The other ten views are only handed to the
 * parent.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.message.model.MessageHomeModel;

/**
 * Fills deviceContentText from baseModel.device.content, gasOrderContentText from
 * baseModel.gasOrder.content, systemContentText from baseModel.system.content,
 * logisticsContentText from baseModel.logistics.content, shopContentText from
 * baseModel.shop.content.
 * The other views are only found by id.
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Container views take slots 1 to 5, red circles 6 to 10 and content text views 11 to 15;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logistics_notice_view, 1);
        sViewsWithIds.put(R.id.notice_view, 2);
        sViewsWithIds.put(R.id.order_view, 3);
        sViewsWithIds.put(R.id.shop_view, 4);
        sViewsWithIds.put(R.id.smart_device_view, 5);
        sViewsWithIds.put(R.id.tv_red_circle1, 6);
        sViewsWithIds.put(R.id.tv_red_circle2, 7);
        sViewsWithIds.put(R.id.tv_red_circle3, 8);
        sViewsWithIds.put(R.id.tv_red_circle4, 9);
        sViewsWithIds.put(R.id.tv_red_circle5, 10);
        sViewsWithIds.put(R.id.device_content_text, 11);
        sViewsWithIds.put(R.id.gas_order_content_text, 12);
        sViewsWithIds.put(R.id.system_content_text, 13);
        sViewsWithIds.put(R.id.logistics_content_text, 14);
        sViewsWithIds.put(R.id.shop_content_text, 15);
    }
    @NonNull
    private final View mboundView0;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots: the root plus the 15 id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never comes into play. For example, slot 11
        // (device_content_text) becomes deviceContentText, the first view argument, while slot 1
        // goes fourth as logisticsNoticeView.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[15]
            , (View) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones initial value, so the five views are
        // written on the first pass even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1; nothing is lost, because either bit triggers the same
            // full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and again after each
            // setBaseModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 3, matching the id passed to notifyPropertyChanged below; any other id
        // returns false.
        if (3 == variableId) {
            setBaseModel((MessageHomeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable MessageHomeModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding about id 3; the views themselves change
        // only in the later binding pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered. A change inside a
        // MessageModel after binding is not picked up until setBaseModel or invalidateAll runs
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a model set during this pass raise
            // 0x1 again and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel baseModelDevice = null;
        String baseModelDeviceContent = null;
        com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel baseModelGasOrder = null;
        String baseModelGasOrderContent = null;
        com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel baseModelSystem = null;
        String baseModelSystemContent = null;
        com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel baseModelLogistics = null;
        String baseModelLogisticsContent = null;
        com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel baseModelShop = null;
        String baseModelShopContent = null;
        com.jallano.kangaroogoodcar.mvvm.message.model.MessageHomeModel baseModel = mBaseModel;

        // Each of the five messages is fetched through its own getter and null-checked separately,
        // so one missing message blanks only its own view. For example, a model whose getShop() is
        // null but whose other four messages are set fills four views and gives shopContentText
        // null. A null model leaves all five strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseModel != null) {
                baseModelDevice = baseModel.getDevice();
            }
            if (baseModelDevice != null) {
                baseModelDeviceContent = baseModelDevice.getContent();
            }
            if (baseModel != null) {
                baseModelGasOrder = baseModel.getGasOrder();
            }
            if (baseModelGasOrder != null) {
                baseModelGasOrderContent = baseModelGasOrder.getContent();
            }
            if (baseModel != null) {
                baseModelSystem = baseModel.getSystem();
            }
            if (baseModelSystem != null) {
                baseModelSystemContent = baseModelSystem.getContent();
            }
            if (baseModel != null) {
                baseModelLogistics = baseModel.getLogistics();
            }
            if (baseModelLogistics != null) {
                baseModelLogisticsContent = baseModelLogistics.getContent();
            }
            if (baseModel != null) {
                baseModelShop = baseModel.getShop();
            }
            if (baseModelShop != null) {
                baseModelShopContent = baseModelShop.getContent();
            }
        }
        // Every pass writes all five views, whether it came from a new model (0x1) or from
        // invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceContentText, baseModelDeviceContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gasOrderContentText, baseModelGasOrderContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemContentText, baseModelSystemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsContentText, baseModelLogisticsContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopContentText, baseModelShopContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
