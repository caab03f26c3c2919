/*
 * Holds typed references to the views of the activity_oil layout, plus a nullable station-details
 * model. The static inflate and bind methods hand the layout id to ViewDataBinding's helpers,
 * which build or wrap the view tree, find the views and return a concrete subclass. That subclass
 * passes the views to the protected constructor and implements setBaseModel. Callers first get an
 * instance through inflate or bind, then read views from the public fields and pass a model to
 * setBaseModel, which getBaseModel later returns.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cdbhe.plib.widget.RatingBar;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel;
import com.kennyc.view.MultiStateView;

public abstract class ActivityOilBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final Button confirmBtn;
    @NonNull
    public final RelativeLayout contentView;
    @NonNull
    public final CardView cradview;
    @NonNull
    public final AppCompatEditText edtPrice;
    @NonNull
    public final ImageView imgLocation;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView imgStation;
    @NonNull
    public final LinearLayout llCouponType1;
    /**
     * Despite the ll prefix, llCouponType2 and llCouponType3 are RelativeLayouts while
     * llCouponType1 is a LinearLayout, so code that handles the three alike must use a common
     * supertype such as ViewGroup.
     */
    @NonNull
    public final RelativeLayout llCouponType2;
    @NonNull
    public final RelativeLayout llCouponType3;
    @NonNull
    public final LinearLayout llGun;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final MultiStateView mMultiStateView;
    @NonNull
    public final ImageView moreImg;
    @NonNull
    public final ImageView moreImgRedpackge;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlCoupon;
    @NonNull
    public final RelativeLayout rlRedpackge;
    @NonNull
    public final RelativeLayout rlSelectGun;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvCouponDeduction;
    @NonNull
    public final TextView tvCouponType1;
    @NonNull
    public final TextView tvCouponType2;
    @NonNull
    public final TextView tvCouponType3;
    @NonNull
    public final TextView tvDeduction;
    @NonNull
    public final TextView tvDefault;
    @NonNull
    public final TextView tvDiscountPrice;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvECardBalance;
    @NonNull
    public final TextView tvGun;
    @NonNull
    public final TextView tvMainCardBalance;
    @NonNull
    public final TextView tvOilName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRedpackge;
    @NonNull
    public final TextView tvRedpackgeDeduction;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSelectGun;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected StationDetailsModel mBaseModel;

    /**
     * _localFieldCount tells the parent how many observable fields to track for change listeners.
     * The view arguments arrive in the same order as the fields, so each view must be passed in
     * its matching position; a view of the right type in the wrong position would be stored in the
     * wrong field without any error.
     */
    protected ActivityOilBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomView
        , Button confirmBtn
        , RelativeLayout contentView
        , CardView cradview
        , AppCompatEditText edtPrice
        , ImageView imgLocation
        , ImageView imgLogo
        , ImageView imgStation
        , LinearLayout llCouponType1
        , RelativeLayout llCouponType2
        , RelativeLayout llCouponType3
        , LinearLayout llGun
        , LinearLayout llLocation
        , LinearLayout llPrice
        , LinearLayout llTop
        , MultiStateView mMultiStateView
        , ImageView moreImg
        , ImageView moreImgRedpackge
        , RatingBar ratingBar
        , RecyclerView recyclerView
        , RelativeLayout rlCoupon
        , RelativeLayout rlRedpackge
        , RelativeLayout rlSelectGun
        , TextView tvCoupon
        , TextView tvCouponDeduction
        , TextView tvCouponType1
        , TextView tvCouponType2
        , TextView tvCouponType3
        , TextView tvDeduction
        , TextView tvDefault
        , TextView tvDiscountPrice
        , TextView tvDistance
        , TextView tvECardBalance
        , TextView tvGun
        , TextView tvMainCardBalance
        , TextView tvOilName
        , TextView tvPrice
        , TextView tvRedpackge
        , TextView tvRedpackgeDeduction
        , TextView tvSave
        , TextView tvSelectGun
        , TextView tvService
        , TextView tvTitle
    ) {
        // The parent constructor runs first, as Java requires, and records the component and root
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.confirmBtn = confirmBtn;
        this.contentView = contentView;
        this.cradview = cradview;
        this.edtPrice = edtPrice;
        this.imgLocation = imgLocation;
        this.imgLogo = imgLogo;
        this.imgStation = imgStation;
        this.llCouponType1 = llCouponType1;
        this.llCouponType2 = llCouponType2;
        this.llCouponType3 = llCouponType3;
        this.llGun = llGun;
        this.llLocation = llLocation;
        this.llPrice = llPrice;
        this.llTop = llTop;
        this.mMultiStateView = mMultiStateView;
        this.moreImg = moreImg;
        this.moreImgRedpackge = moreImgRedpackge;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.rlCoupon = rlCoupon;
        this.rlRedpackge = rlRedpackge;
        this.rlSelectGun = rlSelectGun;
        this.tvCoupon = tvCoupon;
        this.tvCouponDeduction = tvCouponDeduction;
        this.tvCouponType1 = tvCouponType1;
        this.tvCouponType2 = tvCouponType2;
        this.tvCouponType3 = tvCouponType3;
        this.tvDeduction = tvDeduction;
        this.tvDefault = tvDefault;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvDistance = tvDistance;
        this.tvECardBalance = tvECardBalance;
        this.tvGun = tvGun;
        this.tvMainCardBalance = tvMainCardBalance;
        this.tvOilName = tvOilName;
        this.tvPrice = tvPrice;
        this.tvRedpackge = tvRedpackge;
        this.tvRedpackgeDeduction = tvRedpackgeDeduction;
        this.tvSave = tvSave;
        this.tvSelectGun = tvSelectGun;
        this.tvService = tvService;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the concrete class can combine storing the model with its own rebind
     * bookkeeping; a null model is allowed.
     */
    public abstract void setBaseModel(@Nullable StationDetailsModel BaseModel);
    @Nullable
    public StationDetailsModel getBaseModel() {
        return mBaseModel;
    }
    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters. Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static ActivityOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static ActivityOilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view tree that is already inflated; the view is expected to be the root of an
     * activity_oil layout, since that layout id is what the lookup uses.
     */
    @NonNull
    public static ActivityOilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets a caller supply its own component instead of the default; inflateInternal inflates
     * R.layout.activity_oil and returns the binding attached to it.
     */
    @Deprecated
    @NonNull
    public static ActivityOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOilBinding>inflateInternal(inflater, R.layout.activity_oil, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent and attachToRoot false.
        return ViewDataBinding.<ActivityOilBinding>inflateInternal(inflater, R.layout.activity_oil, null, false, component);
    }
    @Deprecated
    public static ActivityOilBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent bind returns the general ViewDataBinding type, so the result is cast to this
        // class.
        return (ActivityOilBinding)bind(component, view, R.layout.activity_oil);
    }
}
