/*
 * Binds the submit-order screen's views to a SubmitOrderModel. The constructor maps the inflated
 * layout into a 12-slot array, keeps the six views that carry bound expressions, and schedules a
 * first full bind. setBaseModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock and, when bit 0x1
 * or 0x4 is set, reads the total price and address to fill four text views and toggle two layouts.
 * Setting the View variable only stores it, and field changes inside the model are not observed,
 * so new model values show only after the model is set again.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivitySubmitOrderBindingImpl extends ActivitySubmitOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots 7 to 11 in the bindings
        // array; slots 0 to 6 hold the root and the views with expressions, with slot 6 being
        // totalPriceText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_view, 7);
        sViewsWithIds.put(R.id.locating_img, 8);
        sViewsWithIds.put(R.id.rcv_cart_goods, 9);
        sViewsWithIds.put(R.id.bottom_view, 10);
        sViewsWithIds.put(R.id.bottom_btn, 11);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    public ActivitySubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 12 must exceed the highest slot index used, 11, so that every view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The casts follow
        // the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate this view while mapping bindings; clearing it frees
        // the tag for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.totalPriceText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the all bit so the first pass fills every view even with no model: the texts become
        // null, the price shows "0.0", and because the name length is 0 mboundView1 is shown and
        // mboundView2 is hidden.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. Assigning it, rather than OR-ing it in, replaces any pending
                // bits, and it lies inside the 0x5 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this returns true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 = baseModel, 2 = view
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.order.model.SubmitOrderModel) variable);
        }
        else if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.order.model.SubmitOrderModel BaseModel) {
        // The reference is written outside the lock, but the dirty bit is set inside it, so the
        // next flag snapshot in executeBindings sees the change.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 3, the same id setVariable uses for baseModel;
        // requestRebind only schedules executeBindings and does not run it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter call during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseModelAddressStr = null;
        java.lang.String baseModelAddressPersonName = null;
        int baseModelAddressTypeFlagLength = 0;
        double baseModelTotalPrice = 0.0;
        java.lang.String baseModelTotalPriceJavaLangObjectNull = null;
        com.jallano.kangaroogoodcar.mvvm.order.model.SubmitOrderModel baseModel = mBaseModel;
        com.jallano.kangaroogoodcar.mvvm.address.model.AddressModel baseModelAddress = null;
        int baseModelAddressTypeFlagVISIBLEBaseModelAddressTypeFlagGONE = 0;
        int baseModelAddressTypeFlagVISIBLEBaseModelAddressTypeFlagGONEMboundView1AndroidStringAddAddress = 0;
        java.lang.String baseModelAddressPhoneNum = null;

        // 0x5 is the model bit 0x1 together with the all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the price stays 0.0 and the address stays null, so every
                // address text is cleared.
                if (baseModel != null) {
                    // read baseModel.totalPrice
                    baseModelTotalPrice = baseModel.getTotalPrice();
                    // read baseModel.address
                    baseModelAddress = baseModel.getAddress();
                }


                // read String.valueOf(baseModelTotalPrice)
                baseModelTotalPriceJavaLangObjectNull = java.lang.String.valueOf(baseModelTotalPrice);


                if (baseModelAddress != null) {
                    // read baseModel.address.phoneNum
                    baseModelAddressPhoneNum = baseModelAddress.getPhoneNum();
                    // read baseModel.address.personName
                    baseModelAddressPersonName = baseModelAddress.getPersonName();
                    // read baseModel.address.addressStr
                    baseModelAddressStr = baseModelAddress.getAddressStr();
                }


                // A null name keeps the length at 0, so it is handled the same as an empty name.
                if (baseModelAddressPersonName != null) {
                    // read baseModel.address.personName.length()
                    baseModelAddressTypeFlagLength = baseModelAddressPersonName.length();
                }
                // read baseModel.address.personName.length() > 0
                boolean baseModelAddressTypeFlagLengthGT0 = baseModelAddressTypeFlagLength > 0;
            if((dirtyFlags & 0x5L) != 0) {
                // The extra bits 0x8 to 0x40 go only into the local copy to record which branch
                // was taken. For example, personName "Li" gives length 2, so mboundView2 becomes
                // VISIBLE and mboundView1 GONE; an empty or null name gives the reverse.
                if(baseModelAddressTypeFlagLengthGT0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read baseModel.address.personName.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                baseModelAddressTypeFlagVISIBLEBaseModelAddressTypeFlagGONE = ((baseModelAddressTypeFlagLengthGT0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read baseModel.address.personName.length() > 0 ? View.GONE : View.VISIBLE
                baseModelAddressTypeFlagVISIBLEBaseModelAddressTypeFlagGONEMboundView1AndroidStringAddAddress = ((baseModelAddressTypeFlagLengthGT0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        }
        // Views are touched only when the model bit or the all bit was set, using the values
        // computed above.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(baseModelAddressTypeFlagVISIBLEBaseModelAddressTypeFlagGONEMboundView1AndroidStringAddAddress);
            this.mboundView2.setVisibility(baseModelAddressTypeFlagVISIBLEBaseModelAddressTypeFlagGONE);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so an unchanged value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelAddressPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseModelAddressPhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseModelAddressStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, baseModelTotalPriceJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
