/*
 * Holds the my-card screen's views as final fields, set once by a subclass that finds them by id.
 * The layout declares no variables, so there is no model setter and nothing here takes data.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_my_card: its views with ids.
 */
public abstract class ActivityMyCardBinding extends ViewDataBinding {
    @NonNull
    public final View llCompany;
    /**
     * These fields keep their own widget types, so callers can use MultiStateView and
     * SmartRefreshLayout methods on them without a cast, unlike the plain View fields such as
     * llCompany.
     */
    @NonNull
    public final MultiStateView mMultiStateView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View rlMyCard;
    @NonNull
    public final TextView tvBanlance;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final View tvNoCompany;
    @NonNull
    public final TextView tvStoreName;

    /**
     * Parameters follow field declaration order; the subclass must put each found view in the
     * matching position.
     */
    protected ActivityMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View
            llCompany, MultiStateView mMultiStateView, RecyclerView recyclerView, SmartRefreshLayout
            refreshLayout, View rlMyCard, TextView tvBanlance, TextView tvMore, View tvNoCompany,
            TextView tvStoreName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCompany = llCompany;
        this.mMultiStateView = mMultiStateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlMyCard = rlMyCard;
        this.tvBanlance = tvBanlance;
        this.tvMore = tvMore;
        this.tvNoCompany = tvNoCompany;
        this.tvStoreName = tvStoreName;
    }
}
