/*
 * Binds one goods row from a GoodsDetailClassifyModel. Each pass writes the model's name into the
 * name view and hands its thumbnail, together with goodsImg, to BaseModel.loadImage. The views
 * with ids buy_btn and ll_root are only located. setBaseModel and invalidateAll mark mDirtyFlags
 * and request a rebind, and executeBindings clears the flags under the lock before it reads the
 * model.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsDetailClassifyModel;

/**
 * Fills name from baseModel.name, goodsImg from baseModel.thumbnail.
 * The other views are only found by id.
 */
public class AdapterNewgoodsItemBindingImpl extends AdapterNewgoodsItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are handed to the base class, while slot 4 is kept only in the private
        // goodsImg field below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buy_btn, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.goods_img, 4);
    }
    @NonNull
    private final View mboundView0;
    @NonNull
    private final ImageView goodsImg;

    public AdapterNewgoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterNewgoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsImg = (ImageView) bindings[4];
        setRootTag(root);
        // Guarantees a first pass, so a row never given a model still gets an empty name, and
        // loadImage receives a null thumbnail.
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
        if (3 == variableId) {
            // Only id 3 is accepted. Its value must be a GoodsDetailClassifyModel or null,
            // otherwise the cast throws.
            setBaseModel((GoodsDetailClassifyModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseModel(@Nullable GoodsDetailClassifyModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a name or thumbnail changed on a model that is already bound
        // shows only after setBaseModel is called again.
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
        String baseModelThumbnail = null;
        com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsDetailClassifyModel baseModel = mBaseModel;

        // Example: a fresh row holds 0x2L and setBaseModel raises it to 0x3L. Either bit passes
        // the 0x3L test, so both getters run in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseModel != null) {
                baseModelName = baseModel.getName();
                baseModelThumbnail = baseModel.getThumbnail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, baseModelName);
            // loadImage receives null here when there is no model or no thumbnail, and how it
            // treats that is left to BaseModel.
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.goodsImg, baseModelThumbnail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
