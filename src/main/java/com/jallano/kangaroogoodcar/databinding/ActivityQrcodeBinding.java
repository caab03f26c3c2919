/*
 * Declares the view handles of the QR-code layout and one bindable UserInfoModel, plus static
 * entry points that inflate R.layout.activity_qrcode or bind an existing view tree to it. The
 * constructor assigns each view once to its public final field, and the subclass implements
 * setBaseModel while getBaseModel returns the stored value. Each overload without a component
 * delegates with DataBindingUtil's default component.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.kennyc.view.MultiStateView;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final LinearLayout qrCodeBackground;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final TextView qrCodePhoto;

  @NonNull
  public final TextView qrCodeWx;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass's setBaseModel. It is null until that is called, so getBaseModel can
   * return null.
   */
  @Bindable
  protected UserInfoModel mBaseModel;

  /**
   * Each view argument is assigned to the field of the same name, so callers must pass the views
   * in exactly this parameter order.
   */
  protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentView, ImageView llBack, MultiStateView mMultiStateView,
      LinearLayout qrCodeBackground, ImageView qrCodeImg, TextView qrCodePhoto,
      TextView qrCodeWx, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.llBack = llBack;
    this.mMultiStateView = mMultiStateView;
    this.qrCodeBackground = qrCodeBackground;
    this.qrCodeImg = qrCodeImg;
    this.qrCodePhoto = qrCodePhoto;
    this.qrCodeWx = qrCodeWx;
    this.tvTitle = tvTitle;
  }

  public abstract void setBaseModel(@Nullable UserInfoModel baseModel);

  @Nullable
  public UserInfoModel getBaseModel() {
    return mBaseModel;
  }

  /**
   * root supplies the layout parameters for the inflated view. When attachToRoot is true, root
   * also becomes the parent of that view.
   */
  @NonNull
  public static ActivityQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static ActivityQrcodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
  }

  public static ActivityQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from activity_qrcode, casting the base-class result to this
   * type.
   */
  @Deprecated
  public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
  }
}
