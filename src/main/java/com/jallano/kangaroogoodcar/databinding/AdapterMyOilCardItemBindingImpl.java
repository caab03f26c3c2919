/*
 * Binds a MyOilCardModel to one oil card item. It shows one of two panels according to the noCard
 * flag, loads a background and a logo image, and sets the remark and card number texts.
 * setBaseModel raises dirty bit 0x1 and queues a rebind, and invalidateAll sets bit 0x4.
 * executeBindings copies and clears the flags under the lock and updates the views only when mask
 * 0x5 matches. The view variable is stored and never read.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.filling_station.model.MyOilCardModel;

public class AdapterMyOilCardItemBindingImpl extends AdapterMyOilCardItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id, so all seven slots are filled from the layout's bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;

    public AdapterMyOilCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterMyOilCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No public views and no observed fields go to the superclass; each bound view is kept
        // privately and its tag cleared.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers this binding on the root, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything; it falls inside the 0x5 mask, so every view written in
                // executeBindings is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a bind is owed; the field starts as all ones and the constructor
            // narrows it to 0x4, so a new instance reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 2 select baseModel and view; any other id returns false, and a value of the
        // wrong type fails its cast.
        boolean variableSet = true;
        // 3: baseModel
        if (3 == variableId) {
            setBaseModel((MyOilCardModel) variable);
        }
        // 2: view
        else if (2 == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable MyOilCardModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; property id 3 is announced before the rebind is
            // queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores only; a new view never schedules a rebind.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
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
        synchronized(this) {
            // Clearing inside the lock lets a model set during this pass raise fresh bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseModelRemark = null;
        boolean baseModelNoCard = false;
        java.lang.String baseModelTypeBackground = null;
        int baseModelNoCardVISVISIBLEVISGONE = 0;
        java.lang.String baseModelOilCardNumber = null;
        java.lang.String baseModelTypeLogo = null;
        int baseModelNoCardVISGONEVISVISIBLE = 0;
        com.jallano.kangaroogoodcar.mvvm.filling_station.model.MyOilCardModel baseModel = mBaseModel;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null model leaves every string null and noCard false, which shows mboundView2 and
            // hides mboundView1.
            if (baseModel != null) {
                // read baseModel.remark
                baseModelRemark = baseModel.getRemark();
                // read baseModel.oilCardNumber
                baseModelOilCardNumber = baseModel.getOilCardNumber();
                // read baseModel.typeBackground
                baseModelTypeBackground = baseModel.getTypeBackground();
                // read baseModel.noCard
                baseModelNoCard = baseModel.isNoCard();
                // read baseModel.typeLogo
                baseModelTypeLogo = baseModel.getTypeLogo();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(baseModelNoCard) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read baseModel.noCard ? View.VISIBLE : View.GONE
                baseModelNoCardVISVISIBLEVISGONE = ((baseModelNoCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read baseModel.noCard ? View.GONE : View.VISIBLE
                baseModelNoCardVISGONEVISVISIBLE = ((baseModelNoCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked case: noCard true gives mboundView1 VISIBLE and mboundView2 GONE; false gives the
        // reverse, so exactly one of the two panels shows.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(baseModelNoCardVISVISIBLEVISGONE);
            this.mboundView2.setVisibility(baseModelNoCardVISGONEVISVISIBLE);
            // Both images go through BaseModel.loadImage with the model's strings, which are null
            // when no model is set.
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.mboundView3, baseModelTypeBackground);
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.mboundView4, baseModelTypeLogo);
            // TextViewBindingAdapter.setText leaves a view untouched when its text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseModelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, baseModelOilCardNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
