/*
 * Abstract binding type for the fragment_coupon_choice layout, holding final references to six
 * views that a subclass constructor supplies after finding them in the inflated tree. The static
 * inflate and bind overloads are the entry points. The short forms pass DataBindingUtil's default
 * component on to the deprecated forms that take a component explicitly. Those hand the layout id
 * to ViewDataBinding to inflate or attach, then cast the result to this type, so callers reach
 * each view through a field rather than a lookup.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public abstract class FragmentCouponChoiceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final com.jallano.kangaroogoodcar.custom.header.ClassicsHeader classHeader;
    @NonNull
    public final android.widget.RelativeLayout couponChoiceBottom;
    @NonNull
    public final com.kennyc.view.MultiStateView couponChoiceStatus;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Stores views already found by the subclass; _localFieldCount goes to ViewDataBinding, and
     * the subclass in this package passes 0 because this layout observes no fields.
     */
    protected FragmentCouponChoiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.Button btnSure, com.jallano.kangaroogoodcar.custom.header.ClassicsHeader classHeader,
        android.widget.RelativeLayout couponChoiceBottom,
        com.kennyc.view.MultiStateView couponChoiceStatus, androidx.recyclerview.widget.RecyclerView mRecyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.classHeader = classHeader;
        this.couponChoiceBottom = couponChoiceBottom;
        this.couponChoiceStatus = couponChoiceStatus;
        this.mRecyclerView = mRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentCouponChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for layout parameters; with attachToRoot false the returned
        // root view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, so every overload in this class yields a
        // fragment_coupon_choice tree.
        return ViewDataBinding.<FragmentCouponChoiceBinding>inflateInternal(inflater, R.layout.fragment_coupon_choice, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCouponChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentCouponChoiceBinding>inflateInternal(inflater, R.layout.fragment_coupon_choice, null, false, component);
    }
    @NonNull
    public static FragmentCouponChoiceBinding bind(@NonNull View view) {
        // Uses the default component, matching the short inflate forms.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_coupon_choice, finding its children by
        // this layout id rather than inflating anew.
        return (FragmentCouponChoiceBinding)bind(component, view, R.layout.fragment_coupon_choice);
    }

}
