/*
 * Holds typed references to the views of the activity_oil_card_earnings layout, among them a
 * refresh layout with a custom header, a list and a state view, plus a nullable earnings model.
 * The static inflate and bind methods pass that layout id to ViewDataBinding's helpers. Those
 * helpers return a concrete subclass that supplies the views and implements setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.header.ClassicsHeader;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.OilCardEarningModel;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOilCardEarningsBinding extends ViewDataBinding {
    /**
     * All view fields are final and assigned once in the constructor, so they cannot be swapped
     * later.
     */
    @NonNull
    public final ClassicsHeader classHeader;
    @NonNull
    public final MultiStateView earStatus;
    @NonNull
    public final ImageView earningsImgBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvTotalIncome;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final LinearLayout yearView;
    /**
     * Written only by the subclass's setBaseModel and read back through getBaseModel; null until a
     * model is set.
     */
    @Bindable
    protected OilCardEarningModel mBaseModel;

    /**
     * The view arguments must follow the field order; _localFieldCount tells the parent how many
     * observable fields to track.
     */
    protected ActivityOilCardEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClassicsHeader classHeader
        , MultiStateView earStatus
        , ImageView earningsImgBack
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView tvTotalIncome
        , TextView tvTotalPrice
        , TextView yearText
        , LinearLayout yearView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classHeader = classHeader;
        this.earStatus = earStatus;
        this.earningsImgBack = earningsImgBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTotalIncome = tvTotalIncome;
        this.tvTotalPrice = tvTotalPrice;
        this.yearText = yearText;
        this.yearView = yearView;
    }

    /**
     * Null is allowed; whatever else happens on set is up to the subclass.
     */
    public abstract void setBaseModel(@Nullable OilCardEarningModel BaseModel);
    @Nullable
    public OilCardEarningModel getBaseModel() {
        return mBaseModel;
    }
    /**
     * attachToRoot true adds the inflated tree to root; false only uses root for layout
     * parameters.
     */
    @NonNull
    public static ActivityOilCardEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container layout parameters are applied.
     */
    @NonNull
    public static ActivityOilCardEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated activity_oil_card_earnings view tree instead of inflating a new
     * one.
     */
    @NonNull
    public static ActivityOilCardEarningsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overloads taking an explicit component; the ones above pass DataBindingUtil's default.
     */
    @Deprecated
    @NonNull
    public static ActivityOilCardEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOilCardEarningsBinding>inflateInternal(inflater, R.layout.activity_oil_card_earnings, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityOilCardEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOilCardEarningsBinding>inflateInternal(inflater, R.layout.activity_oil_card_earnings, null, false, component);
    }
    @Deprecated
    public static ActivityOilCardEarningsBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent bind returns ViewDataBinding, hence the cast.
        return (ActivityOilCardEarningsBinding)bind(component, view, R.layout.activity_oil_card_earnings);
    }
}
