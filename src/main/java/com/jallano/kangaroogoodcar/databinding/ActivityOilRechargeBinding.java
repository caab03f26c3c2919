/*
 * Holds typed, final handles to the views of the oil card recharge layout, plus a nullable
 * RechargeOilCardModel slot. Instances come from inflate, which builds
 * R.layout.activity_oil_recharge, or from bind on a view already inflated from it. The concrete
 * subclass then receives the model through setBaseModel and refreshes the card images and texts on
 * its next binding pass.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdbhe.plib.widget.BounceScrollView;
import com.cdbhe.plib.widget.NoScrollGridView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeOilCardModel;
import com.kennyc.view.MultiStateView;

/**
 * Each final view field is assigned once in the constructor. The scroll container, grid and state
 * view use custom widget types, so the layout must contain exactly those classes or the subclass
 * casts fail.
 */
public abstract class ActivityOilRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CardView addOilCardView;

  @NonNull
  public final ImageView agreeImg;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final BounceScrollView contentView;

  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final ImageView imgOilBg;

  @NonNull
  public final TextView lostCardText;

  @NonNull
  public final MultiStateView mMultiStateView;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView serverPriceText;

  @NonNull
  public final TextView tipText;

  /**
   * Written by the subclass in setBaseModel and announced as a Bindable property. It is null until
   * a model is set.
   */
  @Bindable
  protected RechargeOilCardModel mBaseModel;

  /**
   * Receives the fourteen views in this parameter order. The subclass passes zero for
   * _localFieldCount because it observes no fields.
   */
  protected ActivityOilRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addOilCardView, ImageView agreeImg, RelativeLayout cardLayout, RelativeLayout cardView,
      Button confirmBtn, BounceScrollView contentView, NoScrollGridView gridView, ImageView imgOilBg,
      TextView lostCardText, MultiStateView mMultiStateView, TextView protocolText, TextView rechargeText,
      TextView serverPriceText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOilCardView = addOilCardView;
    this.agreeImg = agreeImg;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.confirmBtn = confirmBtn;
    this.contentView = contentView;
    this.gridView = gridView;
    this.imgOilBg = imgOilBg;
    this.lostCardText = lostCardText;
    this.mMultiStateView = mMultiStateView;
    this.protocolText = protocolText;
    this.rechargeText = rechargeText;
    this.serverPriceText = serverPriceText;
    this.tipText = tipText;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind. The images and texts
   * update on the next pass; null is allowed.
   */
  public abstract void setBaseModel(@Nullable RechargeOilCardModel baseModel);

  @Nullable
  public RechargeOilCardModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static ActivityOilRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOilRechargeBinding>inflateInternal(inflater, R.layout.activity_oil_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOilRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params from a parent are not applied.
    return ViewDataBinding.<ActivityOilRechargeBinding>inflateInternal(inflater, R.layout.activity_oil_recharge, null, false, component);
  }

  public static ActivityOilRechargeBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOilRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this class.
    return (ActivityOilRechargeBinding)bind(component, view, R.layout.activity_oil_recharge);
  }
}
