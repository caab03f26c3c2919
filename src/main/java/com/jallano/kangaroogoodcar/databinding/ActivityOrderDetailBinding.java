/*
 * Declares the view handles and the two bindable variables of the order-detail layout, plus the
 * static entry points that inflate that layout or bind an already inflated view tree to it. The
 * constructor assigns each public final view field once, from views the concrete subclass has
 * already located. The subclass setters write mView and mBaseModel, and the getters only return
 * them. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to its deprecated twin, which names R.layout.activity_order_detail.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderDetailModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button checkTheLogisticsBtn;

  @NonNull
  public final Button confirmTheGoodsBtn;

  @NonNull
  public final LinearLayout deliveryView;

  @NonNull
  public final LinearLayout finishView;

  @NonNull
  public final LinearLayout forTheGoodsView;

  @NonNull
  public final LinearLayout forThePaymentView;

  @NonNull
  public final LinearLayout logisticsView;

  @NonNull
  public final Button orderDeleteBtn;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remarksText;

  @NonNull
  public final Button remindDeliveryBtn;

  /**
   * Written by the subclass's setView and returned unchanged by getView. It is null until setView
   * is called.
   */
  @Bindable
  protected View mView;

  /**
   * The model whose values fill the layout. It is null until setBaseModel stores one.
   */
  @Bindable
  protected OrderDetailModel mBaseModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. Each
   * view argument is assigned to the field of the same name, so callers must pass the views in
   * exactly this parameter order.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomView, Button cancelBtn, Button checkTheLogisticsBtn,
      Button confirmTheGoodsBtn, LinearLayout deliveryView, LinearLayout finishView,
      LinearLayout forTheGoodsView, LinearLayout forThePaymentView, LinearLayout logisticsView,
      Button orderDeleteBtn, Button payBtn, RecyclerView recyclerView, TextView remarksText,
      Button remindDeliveryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.checkTheLogisticsBtn = checkTheLogisticsBtn;
    this.confirmTheGoodsBtn = confirmTheGoodsBtn;
    this.deliveryView = deliveryView;
    this.finishView = finishView;
    this.forTheGoodsView = forTheGoodsView;
    this.forThePaymentView = forThePaymentView;
    this.logisticsView = logisticsView;
    this.orderDeleteBtn = orderDeleteBtn;
    this.payBtn = payBtn;
    this.recyclerView = recyclerView;
    this.remarksText = remarksText;
    this.remindDeliveryBtn = remindDeliveryBtn;
  }

  /**
   * Abstract so that the subclass decides whether storing the view also marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Abstract so that the subclass can pair storing the model with its own dirty bit and rebind
   * request.
   */
  public abstract void setBaseModel(@Nullable OrderDetailModel baseModel);

  @Nullable
  public OrderDetailModel getBaseModel() {
    return mBaseModel;
  }

  /**
   * root supplies the layout parameters for the inflated view. When attachToRoot is true, root
   * also becomes the parent of that view.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_order_detail, casting the base-class result
   * to this type.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
