/*
 * Abstract binding type for the fragment_filling_station layout. It holds ten view references plus
 * three bindable variables: an OilPriceModel, a UserInfoModel and a View. Callers set the
 * variables through the abstract setters; the subclass in this package implements them by storing
 * the value and, for the two models, scheduling a rebind. The getters here only return the stored
 * fields. The static inflate and bind overloads create or attach the binding, with the short forms
 * supplying DataBindingUtil's default component.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public abstract class FragmentFillingStationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView barNum;
    @NonNull
    public final com.jallano.kangaroogoodcar.custom.header.ClassicsHeader classHeader;
    @NonNull
    public final android.widget.ImageView messageImg;
    @NonNull
    public final android.widget.RelativeLayout messageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlMenu;
    @NonNull
    public final android.widget.LinearLayout titleView;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.LinearLayout webView;
    // variables
    @Bindable
    protected com.jallano.kangaroogoodcar.mvvm.filling_station.model.OilPriceModel mBaseModel;
    /**
     * While null the subclass treats the message count as 0, which hides barNum.
     */
    @Bindable
    protected com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel mUserInfo;
    /**
     * Only stored; the subclass's setter neither marks it dirty nor schedules a rebind, so
     * changing it updates no view.
     */
    @Bindable
    protected android.view.View mView;

    /**
     * The subclass passes views in this parameter order, which differs from their slot order in
     * its bindings array.
     */
    protected FragmentFillingStationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.TextView barNum, com.jallano.kangaroogoodcar.custom.header.ClassicsHeader classHeader,
        android.widget.ImageView messageImg, android.widget.RelativeLayout messageView,
        androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
        android.widget.RelativeLayout rlMenu, android.widget.LinearLayout titleView, android.widget.TextView tvTitle,
        android.widget.LinearLayout webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barNum = barNum;
        this.classHeader = classHeader;
        this.messageImg = messageImg;
        this.messageView = messageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlMenu = rlMenu;
        this.titleView = titleView;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
    /**
     * The getter below reads mBaseModel, so an implementation must store the value there for
     * getBaseModel to see it.
     */
    public abstract void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.filling_station.model.OilPriceModel baseModel);
    @Nullable
    public com.jallano.kangaroogoodcar.mvvm.filling_station.model.OilPriceModel getBaseModel() {
        return mBaseModel;
    }
    /**
     * Implementations store into mUserInfo, which getUserInfo returns.
     */
    public abstract void setUserInfo(@Nullable com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel userInfo);
    @Nullable
    public com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel getUserInfo() {
        return mUserInfo;
    }
    /**
     * Implementations store into mView, which getView returns.
     */
    public abstract void setView(@Nullable android.view.View view);
    @Nullable
    public android.view.View getView() {
        return mView;
    }

    @NonNull
    public static FragmentFillingStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFillingStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ViewDataBinding.<FragmentFillingStationBinding>inflateInternal(inflater, R.layout.fragment_filling_station, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFillingStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFillingStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<FragmentFillingStationBinding>inflateInternal(inflater, R.layout.fragment_filling_station, null, false, component);
    }
    @NonNull
    public static FragmentFillingStationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFillingStationBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_filling_station instead of inflating a
        // new one.
        return (FragmentFillingStationBinding)bind(component, view, R.layout.fragment_filling_station);
    }

}
