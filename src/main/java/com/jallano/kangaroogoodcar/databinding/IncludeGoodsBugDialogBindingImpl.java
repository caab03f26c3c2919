/*
 * Concrete binding that pushes four GoodsDetailModel values into the dialog's views. They are the
 * chosen image, the price string, the inventory string and the spec. mapBindings fills a 12-slot
 * array where slots 0 to 4 hold the root, the image and three private TextViews, and slots 5 to 11
 * come from the id table. setGoods sets dirty bit 0 and invalidateAll sets bit 1. Either bit makes
 * executeBindings read all four getters and write all four views, so nothing is updated per field.
 * mDirtyFlags is always read and written under the binding's monitor.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.custom.AmountView;
import com.jallano.kangaroogoodcar.custom.MaxHeightRecyclerView;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel;

public class IncludeGoodsBugDialogBindingImpl extends IncludeGoodsBugDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids listed here only give references to views without binding expressions; slots 0 to 4
        // are kept for the views that executeBindings writes.
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.close_img, 7);
        sViewsWithIds.put(R.id.spec_recycler_view, 8);
        sViewsWithIds.put(R.id.bottom_view, 9);
        sViewsWithIds.put(R.id.num_view, 10);
        sViewsWithIds.put(2131296595, 11);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public IncludeGoodsBugDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: indexes 0 to 4 for bound views and 5 to 11 from this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeGoodsBugDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts put slots into the parent's parameter order, for example slot 0 becomes
        // layout, slot 1 becomes img and slot 11 becomes confirmBtn.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[7]
            , (Button) bindings[11]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (AmountView) bindings[10]
            , (MaxHeightRecyclerView) bindings[8]
            , (RelativeLayout) bindings[6]
            );
        this.img.setTag(null);
        this.layout.setTag(null);
        // Slots 2, 3 and 4 have no public field, so the subclass keeps them privately as the
        // price, inventory and spec targets written in executeBindings.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views show the model (or its absence) without waiting for
        // setGoods.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) forces a full refresh; any earlier bits are replaced, which still
                // passes the 0x3 test in executeBindings.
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
        // 6 is the goods variable id, the same id later passed to notifyPropertyChanged.
        if (6 == variableId) {
            setGoods((GoodsDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable GoodsDetailModel Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Setting bit 0 before requestRebind ensures the scheduled pass sees a nonzero mask
            // and rewrites the views.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on property id 6 that goods changed.
        notifyPropertyChanged(6);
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
            // Taking and zeroing under the monitor means bits set after this point wait for the
            // next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailModel goods = mGoods;
        String goodsChooseImg = null;
        String goodsChoosePriceStr = null;
        String goodsChooseSpec = null;
        String goodsChooseInventoryStr = null;
        String goodsChoosePriceStrJavaLangString = null;

        // 0x3 covers bit 0 (goods) and bit 1 (full refresh); for example, after setGoods the flags
        // are 0x1, and 0x1 & 0x3 is nonzero, so all values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null.
                if (goods != null) {
                    // read goods.chooseImg
                    goodsChooseImg = goods.getChooseImg();
                    // read goods.choosePriceStr
                    goodsChoosePriceStr = goods.getChoosePriceStr();
                    // read goods.chooseSpec
                    goodsChooseSpec = goods.getChooseSpec();
                    // read goods.chooseInventoryStr
                    goodsChooseInventoryStr = goods.getChooseInventoryStr();
                }


                // String.valueOf turns a null price into the text "null", while the image,
                // inventory and spec values pass through as they are, including null.
                goodsChoosePriceStrJavaLangString = String.valueOf(goodsChoosePriceStr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the image view and the chosen image string to BaseModel.loadImage, then sets
            // the three texts in the same pass.
            BaseModel.loadImage(this.img, goodsChooseImg);
            TextViewBindingAdapter.setText(this.mboundView2, goodsChoosePriceStrJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView3, goodsChooseInventoryStr);
            TextViewBindingAdapter.setText(this.mboundView4, goodsChooseSpec);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
