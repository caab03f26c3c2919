/*
 * Declares the typed view holder for activity_earnings_detail. It exposes ten views, among them a
 * RecyclerView and a MultiStateView from the kennyc library, and holds one bindable
 * EarningDetailModel. Subclasses implement setBaseModel, and getBaseModel returns the stored
 * value, which is null until one is set. The public static inflate and bind methods supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which name the
 * layout resource.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.EarningDetailModel;
import com.kennyc.view.MultiStateView;

public abstract class ActivityEarningsDetailBinding extends ViewDataBinding {

    /**
     * Written only through setBaseModel in a subclass, which also marks it dirty so the next
     * binding pass refreshes the totals.
     */
    @Bindable
    protected EarningDetailModel mBaseModel;
    public final TextView detailName;
    public final ImageView detailPicture;
    public final MultiStateView earStatus;
    public final ImageView earningsImgBack;
    public final TextView monthText;
    public final LinearLayout monthView;
    public final RecyclerView recyclerView;
    public final TextView tvTotalIncome;
    public final TextView tvTotalPrice;
    public final TextView yearText;

    /**
     * The view arguments arrive in field order; the subclass draws each one from a fixed slot of
     * its mapped bindings array, so reordering them here needs a matching change there.
     */
    protected ActivityEarningsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView detailName
            , ImageView detailPicture
            , MultiStateView earStatus
            , ImageView earningsImgBack
            , TextView monthText
            , LinearLayout monthView
            , RecyclerView recyclerView
            , TextView tvTotalIncome
            , TextView tvTotalPrice
            , TextView yearText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailName = detailName;
        this.detailPicture = detailPicture;
        this.earStatus = earStatus;
        this.earningsImgBack = earningsImgBack;
        this.monthText = monthText;
        this.monthView = monthView;
        this.recyclerView = recyclerView;
        this.tvTotalIncome = tvTotalIncome;
        this.tvTotalPrice = tvTotalPrice;
        this.yearText = yearText;
    }

    /**
     * The shown subclass stores the model, sets its dirty bit and requests a rebind, so the text
     * views update on the next pass rather than immediately.
     */
    public abstract void setBaseModel(EarningDetailModel baseModel);
    public EarningDetailModel getBaseModel() {
        return mBaseModel;
    }

    public static ActivityEarningsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEarningsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static ActivityEarningsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEarningsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.activity_earnings_detail, attaches it to root only
        // when attachToRoot is true, and returns the new binding.
        return ViewDataBinding.<ActivityEarningsDetailBinding>inflateInternal(inflater, R.layout.activity_earnings_detail, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityEarningsDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Produces a detached tree because root is null and attachToRoot is false; the caller must
        // attach getRoot() itself.
        return ViewDataBinding.<ActivityEarningsDetailBinding>inflateInternal(inflater, R.layout.activity_earnings_detail, null, false, component);
    }
    @Deprecated
    public static ActivityEarningsDetailBinding bind(View view, Object component) {
        // The result of ViewDataBinding's bind is cast to this type, since the layout id passed
        // selects this binding class.
        return (ActivityEarningsDetailBinding)bind(component, view, R.layout.activity_earnings_detail);
    }
}
