/*
 * Binds a StationDetailsModel to the station details views. setBaseModel stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later reads the model's info object and
 * pushes its image URL, start value, address and name into four views. One long of dirty flags is
 * guarded by synchronized(this) and shared between the setters and executeBindings: bit 0x1 means
 * the model changed, and bit 0x2 means every view must be refreshed. The constructor locates all
 * 22 view slots, clears the tags on the bound views and invalidates everything, so the first pass
 * runs.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityStationDetailsBindingImpl extends ActivityStationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and slots 1 to 4 hold views with data expressions that are located without an entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ma_container, 5);
        sViewsWithIds.put(2131296604, 6);
        sViewsWithIds.put(R.id.cradview, 7);
        sViewsWithIds.put(R.id.img_logo, 8);
        sViewsWithIds.put(R.id.ratingBar, 9);
        sViewsWithIds.put(R.id.ll_location, 10);
        sViewsWithIds.put(R.id.img_location, 11);
        sViewsWithIds.put(R.id.tv_distance, 12);
        sViewsWithIds.put(R.id.tv_iil_price, 13);
        sViewsWithIds.put(R.id.recyclerViewOil, 14);
        sViewsWithIds.put(R.id.rl_more_comment, 15);
        sViewsWithIds.put(R.id.tv_deploy, 16);
        sViewsWithIds.put(R.id.tv_comments, 17);
        sViewsWithIds.put(R.id.flow_layout, 18);
        sViewsWithIds.put(R.id.tv_empty_comment, 19);
        sViewsWithIds.put(R.id.bottom_view, 20);
        sViewsWithIds.put(R.id.confirm_btn, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityStationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index from 0 to 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityStationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0), which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (com.cdbhe.plib.widget.RatingBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapBindings has used the tags on the views that hold expressions, they are cleared,
        // so these views carry no leftover tag.
        this.imgStation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings fills every view even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 already covers every view, so a pending 0x1
                // adds nothing to the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only id this binding accepts, and it is the same id passed to
        // notifyPropertyChanged in setBaseModel. Any other id returns false and leaves the model
        // unchanged. A value of another type fails with ClassCastException.
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel BaseModel) {
        // The reference is assigned outside the lock; only the flag update is synchronized.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 3 changed, then schedules executeBindings.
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
        // Takes a snapshot of the flags and clears them under the lock. A setter called during
        // this pass then sets its bit after the clear and triggers another pass, so its change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel baseModel = mBaseModel;
        double tvOilPriceBaseModelInfoStart = 0.0;
        com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationInfoModel baseModelInfo = null;
        java.lang.String baseModelInfoImgUrl = null;
        java.lang.String baseModelInfoGasAddress = null;
        java.lang.String baseModelInfoGasName = null;
        java.lang.String tvOilPriceBaseModelInfoStart1 = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit. The model is the only
        // input, so either bit means all four views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, info stays null and the next block is skipped as well.
                if (baseModel != null) {
                    // read baseModel.info
                    baseModelInfo = baseModel.getInfo();
                }


                // With no info, the locals keep their defaults: start stays 0.0 and the three
                // strings stay null.
                if (baseModelInfo != null) {
                    // read baseModel.info.start
                    tvOilPriceBaseModelInfoStart = baseModelInfo.getStart();
                    // read baseModel.info.gasAddress
                    baseModelInfoGasAddress = baseModelInfo.getGasAddress();
                    // read baseModel.info.imgUrl
                    baseModelInfoImgUrl = baseModelInfo.getImgUrl();
                    // read baseModel.info.gasName
                    baseModelInfoGasName = baseModelInfo.getGasName();
                }


                // read String.valueOf(baseModel.info.start)
                tvOilPriceBaseModelInfoStart1 = java.lang.String.valueOf(tvOilPriceBaseModelInfoStart);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the image through the static helper BaseModel.loadImage, which also receives
            // the null URL when no info is present.
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.imgStation, baseModelInfoImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tvOilPriceBaseModelInfoStart1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseModelInfoGasAddress);
            // A null address or name reaches setText as null, so those text views are emptied
            // rather than keeping old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, baseModelInfoGasName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
