/*
 * Holds the e-card screen's sixteen views as final fields, assigned once from constructor
 * arguments by a subclass. There is no bindable variable or setter, so the class only gives typed
 * access to the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kennyc.view.MultiStateView;

/**
 * Binding for activity_my_e_card: its views with ids.
 */
public abstract class ActivityMyECardBinding extends ViewDataBinding {
    /**
     * Typed as the Material AppBarLayout, so its AppBarLayout methods are available without a
     * cast.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final View icQuestion;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final View llBackground;
    @NonNull
    public final View llCircleBig;
    @NonNull
    public final View llCircleSmall;
    @NonNull
    public final View llStatus;
    @NonNull
    public final MultiStateView mMultiStateView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View rlBanlance;
    /**
     * text, toolbar and tvBanlance are typed as plain View. Unlike tvBanlance in
     * ActivityMyCardBinding, which is a TextView, text methods here need a cast.
     */
    @NonNull
    public final View text;
    @NonNull
    public final View toolbar;
    @NonNull
    public final View tvBanlance;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow field declaration order. A subclass must pass each view in its position,
     * since the types alone do not tell the many View arguments apart.
     */
    protected ActivityMyECardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, View icQuestion, ImageView imgBack, View llBackground, View
            llCircleBig, View llCircleSmall, View llStatus, MultiStateView mMultiStateView,
            RecyclerView recyclerView, View rlBanlance, View text, View toolbar, View tvBanlance,
            TextView tvRight, TextView tvStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.icQuestion = icQuestion;
        this.imgBack = imgBack;
        this.llBackground = llBackground;
        this.llCircleBig = llCircleBig;
        this.llCircleSmall = llCircleSmall;
        this.llStatus = llStatus;
        this.mMultiStateView = mMultiStateView;
        this.recyclerView = recyclerView;
        this.rlBanlance = rlBanlance;
        this.text = text;
        this.toolbar = toolbar;
        this.tvBanlance = tvBanlance;
        this.tvRight = tvRight;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }
}
