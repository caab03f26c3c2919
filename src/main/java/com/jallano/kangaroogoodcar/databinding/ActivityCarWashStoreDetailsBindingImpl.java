/*
 * Binds a CarWashItemModel's name, work time and address into three TextViews of the store details
 * layout. setBaseModel stores the model, sets dirty bit 0x1, notifies listeners of variable 3 and
 * requests a rebind. executeBindings then takes the flags; if bit 0x1 or the full-rebind bit 0x2
 * is set, it reads the three getters and writes each string with TextViewBindingAdapter.setText.
 * Other views, such as the RecyclerView and refresh layout, are only exposed as fields and are
 * never written here.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityCarWashStoreDetailsBindingImpl extends ActivityCarWashStoreDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.classHeader, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.ll_address, 7);
        sViewsWithIds.put(R.id.img_location, 8);
        sViewsWithIds.put(R.id.ll_phone, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    // every bit dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarWashStoreDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the three bound TextViews at 1 to 3, and the listed views at 4
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCarWashStoreDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvAddress comes from slot 2, which sViewsWithIds does not list, because it is one of the
        // tagged text views.
        super(bindingComponent, root, 0
            , (com.jallano.kangaroogoodcar.custom.header.ClassicsHeader) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 and mboundView3 are kept privately because the name and work time are
        // written to them, but they have no public field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvAddress has its tag cleared like the other two bound views, since it also takes text
        // in executeBindings.
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Because executeBindings tests mask 0x3, this
                // alone is enough to rewrite all three texts.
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
            // Variable id 3 is the model; any other id returns false.
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_wash.model.CarWashItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_wash.model.CarWashItemModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // The OR keeps any pending bit. For example, 0x2 from construction becomes 0x3 after a
            // model is set.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 3 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseModelEntworktime = null;
        // The field is copied once, so every getter in this pass reads the same model even if
        // setBaseModel runs meanwhile.
        com.jallano.kangaroogoodcar.mvvm.car_wash.model.CarWashItemModel baseModel = mBaseModel;
        java.lang.String baseModelEntaddress = null;
        java.lang.String baseModelEntname = null;

        // Mask 0x3 covers both bits. After construction, 0x2 & 0x3 = 0x2, and after setBaseModel,
        // 0x1 & 0x3 = 0x1, so either state triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null. The views are then given null
                // text, which a TextView shows as empty.
                if (baseModel != null) {
                    // read baseModel.entworktime
                    baseModelEntworktime = baseModel.getEntworktime();
                    // read baseModel.entaddress
                    baseModelEntaddress = baseModel.getEntaddress();
                    // read baseModel.entname
                    baseModelEntname = baseModel.getEntname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseModelEntname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelEntworktime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, baseModelEntaddress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing to react to. A change inside the model
        // shows only after a new setBaseModel call or invalidateAll.
        return false;
    }
}
