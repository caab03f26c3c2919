/*
 * Connects a CarDetailModel to the car detail shop layout. Construction collects the layout's
 * views into a 26-slot array, keeps the text views with bound text in private or inherited fields,
 * and queues a first binding pass. setBaseModel and invalidateAll set bits in mDirtyFlags under
 * the object's lock and ask for a rebind. executeBindings later snapshots and clears those bits,
 * reads the model's brief and detail parts, and writes eleven strings into text views. Values
 * inside the model are not observed, so the views change only when the model is set again or the
 * binding is invalidated.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_details.model.BriefModel;
import com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel;
import com.jallano.kangaroogoodcar.mvvm.car_details.model.DetailModel;

/**
 * Concrete binding for ActivityCarDetailShopBinding; its text writes happen in executeBindings,
 * which the base class runs when pending bindings are executed.
 */
public class ActivityCarDetailShopBindingImpl extends ActivityCarDetailShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This entry is keyed by a literal id rather than an R constant; the constructor casts its
        // slot 12 to MultiStateView.
        sViewsWithIds.put(2131297231, 12);
        sViewsWithIds.put(R.id.content_view, 13);
        sViewsWithIds.put(R.id.rl_title, 14);
        sViewsWithIds.put(R.id.llBack, 15);
        sViewsWithIds.put(R.id.img_back, 16);
        sViewsWithIds.put(R.id.img_share, 17);
        sViewsWithIds.put(R.id.banner, 18);
        sViewsWithIds.put(R.id.tv_banner_index, 19);
        sViewsWithIds.put(R.id.rl_more_deploy, 20);
        sViewsWithIds.put(R.id.tv_deploy, 21);
        sViewsWithIds.put(R.id.tv_details, 22);
        sViewsWithIds.put(R.id.webView, 23);
        sViewsWithIds.put(R.id.bottom_view, 24);
        sViewsWithIds.put(R.id.ll_phone, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityCarDetailShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, indexes 0 through 25, covering both bound views and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCarDetailShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are registered, which matches
        // onFieldChange returning false; tvPrice and tvSalePrice come from slots 4 and 5 because
        // their text is bound, unlike the other inherited views.
        super(bindingComponent, root, 0
            , (com.jallano.kangaroogoodcar.component.bgabanner.BGABanner) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (com.kennyc.view.MultiStateView) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.jallano.kangaroogoodcar.custom.ExtendedWebView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag, which mapBindings used to locate the bound view, so the tag is
        // free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The inherited views with bound text need their tags cleared here, since the super
        // constructor only stores them.
        this.tvPrice.setTag(null);
        this.tvSalePrice.setTag(null);
        // Links the binding to its root view so a later bind or lookup on that view can find this
        // instance.
        setRootTag(root);
        // Forces the first pass to fill all eleven text views, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked in executeBindings, so an invalidation
                // refreshes every bound text; the plain assignment replaces earlier bits, which
                // makes no difference because either bit triggers the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a flag set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not taken; a value of the wrong type for id 3 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 3 is the generated id of the baseModel variable
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel BaseModel) {
        // The field is written before the dirty bit and the rebind request, so the pass that
        // follows sees the new model; null clears all eleven bound texts.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the baseModel property changed.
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
        // The flags are taken and cleared in one locked step, so a setBaseModel that lands during
        // this pass leaves fresh bits and a new rebind request instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String briefTitle = null;
        java.lang.String briefColor = null;
        java.lang.String briefBrief = null;
        java.lang.String briefPrice = null;
        java.lang.String briefSalePrice = null;
        java.lang.String detailCarBody = null;
        java.lang.String detailFuelType = null;
        java.lang.String detailFactoryMerchant = null;
        java.lang.String detailLevel = null;
        java.lang.String detailEngineModel = null;
        java.lang.String detailTransmissionCase = null;
        // The model is read once into a local, so the whole pass works on one instance.
        CarDetailModel baseModel = mBaseModel;
        BriefModel baseModelBrief = null;
        DetailModel baseModelDetail = null;

        // Example: after setBaseModel(null), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, but
        // baseModel is null, so brief and detail stay null and every string below stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (baseModel != null) {
                    // read baseModel.brief
                    baseModelBrief = baseModel.getBrief();
                    // read baseModel.detail
                    baseModelDetail = baseModel.getDetail();
                }

                // A null brief part leaves title, color, brief, price and sale price null while
                // detail values can still be filled, and the reverse holds for a null detail part.
                if (baseModelBrief != null) {
                    briefBrief = baseModelBrief.getBrief();
                    briefSalePrice = baseModelBrief.getSalePrice();
                    briefColor = baseModelBrief.getColor();
                    briefPrice = baseModelBrief.getPrice();
                    briefTitle = baseModelBrief.getTitle();
                }

                if (baseModelDetail != null) {
                    detailTransmissionCase = baseModelDetail.getTransmissionCase();
                    detailCarBody = baseModelDetail.getCarBody();
                    detailFactoryMerchant = baseModelDetail.getFactoryMerchant();
                    detailFuelType = baseModelDetail.getFuelType();
                    detailLevel = baseModelDetail.getLevel();
                    detailEngineModel = baseModelDetail.getEngineModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes with equal strings do not reset the views.
            TextViewBindingAdapter.setText(this.mboundView1, briefTitle);
            TextViewBindingAdapter.setText(this.mboundView10, detailCarBody);
            TextViewBindingAdapter.setText(this.mboundView11, detailFuelType);
            TextViewBindingAdapter.setText(this.mboundView2, briefColor);
            TextViewBindingAdapter.setText(this.mboundView3, briefBrief);
            TextViewBindingAdapter.setText(this.mboundView6, detailFactoryMerchant);
            TextViewBindingAdapter.setText(this.mboundView7, detailLevel);
            TextViewBindingAdapter.setText(this.mboundView8, detailEngineModel);
            TextViewBindingAdapter.setText(this.mboundView9, detailTransmissionCase);
            TextViewBindingAdapter.setText(this.tvPrice, briefPrice);
            TextViewBindingAdapter.setText(this.tvSalePrice, briefSalePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
