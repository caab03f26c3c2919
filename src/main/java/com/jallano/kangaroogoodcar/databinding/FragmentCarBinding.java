/*
 * Typed view holder for fragment_car. It holds a badge count text, a message container, a
 * TabLayout, a title bar, a right toolbar icon and a ViewPager, plus bindable View and
 * UserInfoModel variables. Instances come from the inflate and bind overloads. Each default
 * overload passes DataBindingUtil.getDefaultComponent() to a @Deprecated sibling that inflates or
 * binds this single layout through ViewDataBinding. The subclass supplies the views once and
 * implements the setters that write the two protected variables returned by the getters.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCarBinding extends ViewDataBinding {
  /**
   * Stores views the subclass found, in the order it casts them, into final fields fixed for the
   * binding's life.
   */
  protected FragmentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barNum, RelativeLayout messageView, TabLayout tabLayout, LinearLayout titleView,
      ImageView toolbarRightIcon, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barNum = barNum;
    this.messageView = messageView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.toolbarRightIcon = toolbarRightIcon;
    this.viewPager = viewPager;
  }

  @NonNull
  public final TextView barNum;

  @NonNull
  public final RelativeLayout messageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setView and returned by getView; null until set.
   */
  @Bindable
  protected View mView;

  /**
   * The user info whose message count the subclass pushes into barNum. getUserInfo returns it, or
   * null before setUserInfo runs.
   */
  @Bindable
  protected UserInfoModel mUserInfo;

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public UserInfoModel getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree joins root. Otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCarBinding>inflateInternal(inflater, R.layout.fragment_car, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent: the tree comes back detached, without parent-derived layout parameters.
    return ViewDataBinding.<FragmentCarBinding>inflateInternal(inflater, R.layout.fragment_car, null, false, bindingComponent);
  }

  public static FragmentCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for fragment_car on the given view and casts it to this type.
    return (FragmentCarBinding)bind(bindingComponent, view, R.layout.fragment_car);
  }
}
