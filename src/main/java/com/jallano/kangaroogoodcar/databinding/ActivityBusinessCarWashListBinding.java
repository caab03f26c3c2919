/*
 * Declares the binding for the car wash list screen: public final references to its 15 views, a
 * bindable CarWashModel, and static factories that inflate activity_business_car_wash_list or bind
 * a view already built from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass implements
 * setBaseModel and supplies the views through the protected constructor in its parameter order.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusinessCarWashListBinding extends ViewDataBinding {

    @NonNull
    public final com.jallano.kangaroogoodcar.custom.header.ClassicsHeader classHeader;
    @NonNull
    public final android.widget.LinearLayout contentView;
    @NonNull
    public final android.widget.ImageView imgMap;
    @NonNull
    public final android.widget.ImageView llBack;
    @NonNull
    public final android.widget.LinearLayout llDistance;
    @NonNull
    public final android.widget.LinearLayout llMap;
    @NonNull
    public final android.widget.LinearLayout llOil;
    @NonNull
    public final android.widget.LinearLayout llSort;
    @NonNull
    public final com.kennyc.view.MultiStateView mMultiStateView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvOil;
    @NonNull
    public final android.view.View viewPopLine;
    /**
     * Returned by getBaseModel; it changes only through the subclass's setBaseModel, which decides
     * whether views are refreshed.
     */
    @Bindable
    protected com.jallano.kangaroogoodcar.mvvm.car_wash.model.CarWashModel mBaseModel;

    /**
     * Each argument lands in the field of the same name, so a subclass that shifts one argument
     * puts a view in the wrong field. _localFieldCount tells ViewDataBinding how many observable
     * fields the subclass tracks.
     */
    protected ActivityBusinessCarWashListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jallano.kangaroogoodcar.custom.header.ClassicsHeader classHeader
        , android.widget.LinearLayout contentView
        , android.widget.ImageView imgMap
        , android.widget.ImageView llBack
        , android.widget.LinearLayout llDistance
        , android.widget.LinearLayout llMap
        , android.widget.LinearLayout llOil
        , android.widget.LinearLayout llSort
        , com.kennyc.view.MultiStateView mMultiStateView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlTitle
        , android.widget.TextView tvDistance
        , android.widget.TextView tvOil
        , android.view.View viewPopLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classHeader = classHeader;
        this.contentView = contentView;
        this.imgMap = imgMap;
        this.llBack = llBack;
        this.llDistance = llDistance;
        this.llMap = llMap;
        this.llOil = llOil;
        this.llSort = llSort;
        this.mMultiStateView = mMultiStateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.tvDistance = tvDistance;
        this.tvOil = tvOil;
        this.viewPopLine = viewPopLine;
    }
    /**
     * Abstract so that the subclass chooses what storing the model triggers.
     */
    public abstract void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_wash.model.CarWashModel BaseModel);
    @Nullable
    public com.jallano.kangaroogoodcar.mvvm.car_wash.model.CarWashModel getBaseModel() {
        return mBaseModel;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters for the new view.
     */
    @NonNull
    public static ActivityBusinessCarWashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessCarWashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument only casts the result; the layout id selects which binding gets built.
        return ViewDataBinding.<ActivityBusinessCarWashListBinding>inflateInternal(inflater, com.jallano.kangaroogoodcar.R.layout.activity_business_car_wash_list, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, through the overload below.
     */
    @NonNull
    public static ActivityBusinessCarWashListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessCarWashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false returns the view unattached, with no parent to supply
        // layout parameters for its root element.
        return ViewDataBinding.<ActivityBusinessCarWashListBinding>inflateInternal(inflater, com.jallano.kangaroogoodcar.R.layout.activity_business_car_wash_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_business_car_wash_list, using the default
     * component.
     */
    @NonNull
    public static ActivityBusinessCarWashListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessCarWashListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ActivityBusinessCarWashListBinding)bind(component, view, com.jallano.kangaroogoodcar.R.layout.activity_business_car_wash_list);
    }
}
