/*
 * Declares the binding type for a station comment list screen, exposing a MultiStateView, a
 * RecyclerView and a SwipeRefreshLayout as public final fields; the layout has no bindable
 * variable.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kennyc.view.MultiStateView;

/**
 * Binding for activity_station_comment_list: its views with ids.
 */
public abstract class ActivityStationCommentListBinding extends ViewDataBinding {
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Only stores the three views handed over by the subclass; _localFieldCount is forwarded
     * unchanged.
     */
    protected ActivityStationCommentListBinding(Object _bindingComponent, View _root, int
            _localFieldCount, MultiStateView multiStateView, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
