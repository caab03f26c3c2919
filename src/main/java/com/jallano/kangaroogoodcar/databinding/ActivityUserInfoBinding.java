/*
 * Holds typed references to fourteen views with ids in the user-info layout, plus two bindable
 * variables, a UserInfoModel and a View, each with a getter and an abstract setter. Static inflate
 * and bind overloads create or attach a binding for the activity_user_info layout. Calls without a
 * component pass DataBindingUtil's default component, and the deprecated overloads call
 * inflateInternal or bind and cast the result.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdbhe.plib.widget.CircleImageView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.kennyc.view.MultiStateView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    public final CircleImageView avatarImg;
    public final LinearLayout contentView;
    public final MultiStateView mMultiStateView;
    /**
     * Stored by the subclass setter; getBaseModel returns null until a model is set.
     */
    @Bindable
    protected UserInfoModel mBaseModel;
    /**
     * Holds whatever View was last passed in as the layout's view variable; it is null before any
     * is set.
     */
    @Bindable
    protected View mView;
    public final RelativeLayout nameView;
    public final TextView nickNameText;
    public final TextView phoneNumberText;
    public final RelativeLayout qrCodeView;
    public final TextView realNameText;
    public final RelativeLayout rlAvatar;
    public final RelativeLayout rlIdentity;
    public final RelativeLayout rlNickname;
    public final TextView tvIdentityName;
    public final ImageView userInfoBack;
    public final TextView vipIdText;

    public abstract void setBaseModel(UserInfoModel userInfoModel);

    public abstract void setView(View view);

    /**
     * Each view field is final and assigned once here, from views already found in the inflated
     * layout.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImg, LinearLayout contentView, MultiStateView mMultiStateView, RelativeLayout nameView, TextView nickNameText, TextView phoneNumberText, RelativeLayout qrCodeView, TextView realNameText, RelativeLayout rlAvatar, RelativeLayout rlIdentity, RelativeLayout rlNickname, TextView tvIdentityName, ImageView userInfoBack, TextView vipIdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImg = avatarImg;
        this.contentView = contentView;
        this.mMultiStateView = mMultiStateView;
        this.nameView = nameView;
        this.nickNameText = nickNameText;
        this.phoneNumberText = phoneNumberText;
        this.qrCodeView = qrCodeView;
        this.realNameText = realNameText;
        this.rlAvatar = rlAvatar;
        this.rlIdentity = rlIdentity;
        this.rlNickname = rlNickname;
        this.tvIdentityName = tvIdentityName;
        this.userInfoBack = userInfoBack;
        this.vipIdText = vipIdText;
    }

    public UserInfoModel getBaseModel() {
        return this.mBaseModel;
    }

    public View getView() {
        return this.mView;
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the layout to root; false uses root only for layout parameters.
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false inflates the layout without parent layout
        // parameters.
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(View view, Object component) {
        // Uses the layout id to pick the binding class for a view tree that is already inflated.
        return (ActivityUserInfoBinding) bind(component, view, R.layout.activity_user_info);
    }
}
