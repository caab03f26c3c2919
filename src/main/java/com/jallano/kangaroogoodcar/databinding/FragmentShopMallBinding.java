/*
 * Abstract base binding that keeps nine views, passed in by the generated subclass, as public
 * final fields, and holds the user model that the subclass reads for messageNumText.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;

/**
 * Binding for fragment_shop_mall: its views with ids and the variable userInfo (UserInfoModel).
 */
public abstract class FragmentShopMallBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageNumText;
    @NonNull
    public final View messageView;
    @NonNull
    public final View searchEdit;
    @NonNull
    public final LinearLayout searchView;
    @NonNull
    public final ImageView shopToolbarPackge;
    @NonNull
    public final View signInView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout titlebar;
    /**
     * A ViewPager2, unlike the older ViewPager in the shop binding, so the adapter it takes must
     * be a RecyclerView.Adapter.
     */
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Changed only through the subclass's setUserInfo, which also flags it dirty and requests a
     * rebind; writing the field alone does not refresh the view.
     */
    @Bindable
    protected UserInfoModel mUserInfo;

    /**
     * Parameters are alphabetical by field name; the subclass passes messageNumText from slot 9,
     * the last slot, even though it is the first parameter.
     */
    protected FragmentShopMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageNumText, View messageView, View searchEdit, LinearLayout searchView,
            ImageView shopToolbarPackge, View signInView, TabLayout tabLayout, LinearLayout
            titlebar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageNumText = messageNumText;
        this.messageView = messageView;
        this.searchEdit = searchEdit;
        this.searchView = searchView;
        this.shopToolbarPackge = shopToolbarPackge;
        this.signInView = signInView;
        this.tabLayout = tabLayout;
        this.titlebar = titlebar;
        this.viewPager = viewPager;
    }

    public abstract void setUserInfo(@Nullable UserInfoModel userInfo);
}
