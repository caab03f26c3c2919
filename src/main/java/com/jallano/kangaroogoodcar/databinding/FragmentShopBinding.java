/*
 * Abstract base binding. Nineteen views are handed to the constructor and kept as public final
 * fields, and the user model is held for the generated subclass, which writes only messageNumText
 * from it.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_shop: its views with ids and the variable userInfo (UserInfoModel).
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final BGABanner banner;
    /**
     * leftAd, rightAdTop, rightAdBottom, searchEdit and both toolbar icons are typed as plain
     * View, so any widget-specific call on them needs a cast.
     */
    @NonNull
    public final View leftAd;
    /**
     * The one view the subclass fills with data, from userInfo's messageNumStr; every other field
     * is only a view reference.
     */
    @NonNull
    public final TextView messageNumText;
    @NonNull
    public final ImageView position2Img;
    @NonNull
    public final ImageView position3Img;
    @NonNull
    public final ImageView position4Img;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View rightAdBottom;
    @NonNull
    public final View rightAdTop;
    @NonNull
    public final View searchEdit;
    @NonNull
    public final LinearLayout searchView;
    @NonNull
    public final TextView tabContent;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tabTitle;
    @NonNull
    public final LinearLayout titleView;
    @NonNull
    public final View toolbarLeftIcon;
    @NonNull
    public final View toolbarRightIcon;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written only through setUserInfo in the subclass, which also marks it dirty and requests a
     * rebind; setting the field directly would leave messageNumText stale.
     */
    @Bindable
    protected UserInfoModel mUserInfo;

    /**
     * Parameters are in alphabetical order of field name, not in the order of the subclass's
     * bindings slots; the subclass casts each slot to match, so for example messageNumText comes
     * from slot 19.
     */
    protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, BGABanner banner, View leftAd, TextView messageNumText, ImageView
            position2Img, ImageView position3Img, ImageView position4Img, SmartRefreshLayout
            refreshLayout, View rightAdBottom, View rightAdTop, View searchEdit, LinearLayout
            searchView, TextView tabContent, TabLayout tabLayout, TextView tabTitle, LinearLayout
            titleView, View toolbarLeftIcon, View toolbarRightIcon, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.leftAd = leftAd;
        this.messageNumText = messageNumText;
        this.position2Img = position2Img;
        this.position3Img = position3Img;
        this.position4Img = position4Img;
        this.refreshLayout = refreshLayout;
        this.rightAdBottom = rightAdBottom;
        this.rightAdTop = rightAdTop;
        this.searchEdit = searchEdit;
        this.searchView = searchView;
        this.tabContent = tabContent;
        this.tabLayout = tabLayout;
        this.tabTitle = tabTitle;
        this.titleView = titleView;
        this.toolbarLeftIcon = toolbarLeftIcon;
        this.toolbarRightIcon = toolbarRightIcon;
        this.viewPager = viewPager;
    }

    /**
     * Null is allowed; the subclass then sets messageNumText from null.
     */
    public abstract void setUserInfo(@Nullable UserInfoModel userInfo);
}
