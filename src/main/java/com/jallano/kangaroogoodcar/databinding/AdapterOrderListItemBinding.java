/*
 * Binds the adapter_order_list_item layout to an OrderListModel plus a View variable. The static
 * inflate and bind methods create or attach the binding for that layout id, and the short
 * overloads supply DataBindingUtil.getDefaultComponent(). The public final fields hand callers the
 * action buttons and status panels; the Impl switches the panels on and off from the model's
 * status. setBaseModel and setView are implemented in AdapterOrderListItemBindingImpl.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderListModel;

public abstract class AdapterOrderListItemBinding extends ViewDataBinding {

    // 取消订单
    @NonNull
    public final Button cancelBtn;

    // 查看物流
    @NonNull
    public final Button checkTheLogisticsBtn;

    // 确认收货
    @NonNull
    public final Button confirmTheGoodsBtn;

    /**
     * Filled from binding slot 9, a view the Impl finds by id rather than by binding tag.
     */
    @NonNull
    public final LinearLayout content;

    // 待发货
    @NonNull
    public final LinearLayout deliveryView;

    // 已完成
    @NonNull
    public final LinearLayout finishView;

    // 待收货
    @NonNull
    public final LinearLayout forTheGoodsView;

    // 待付款
    @NonNull
    public final LinearLayout forThePaymentView;

    /**
     * Its visibility is recomputed from the model's status on every rebind in the Impl.
     */
    @NonNull
    public final RelativeLayout operationView;

    // 删除订单
    @NonNull
    public final Button orderDeleteBtn;

    // 支付
    @NonNull
    public final Button payBtn;

    /**
     * Comes from the slot keyed by the literal id in the Impl's sViewsWithIds.
     */
    @NonNull
    public final RecyclerView recyclerView;

    // 提醒发货
    @NonNull
    public final Button remindDeliveryBtn;

    /**
     * Changed only by setView. The Impl stores it without scheduling a rebind, and its
     * executeBindings never reads it.
     */
    @Bindable
    protected View mView;

    @Bindable
    protected OrderListModel mBaseModel;

    /**
     * Views arrive in alphabetical order of field name, not layout order, so adding a view shifts
     * every later argument in the Impl's super call. Each view is stored as is.
     */
    protected AdapterOrderListItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button cancelBtn,
        Button checkTheLogisticsBtn,
        Button confirmTheGoodsBtn,
        LinearLayout content,
        LinearLayout deliveryView,
        LinearLayout finishView,
        LinearLayout forTheGoodsView,
        LinearLayout forThePaymentView,
        RelativeLayout operationView,
        Button orderDeleteBtn,
        Button payBtn,
        RecyclerView recyclerView,
        Button remindDeliveryBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.checkTheLogisticsBtn = checkTheLogisticsBtn;
        this.confirmTheGoodsBtn = confirmTheGoodsBtn;
        this.content = content;
        this.deliveryView = deliveryView;
        this.finishView = finishView;
        this.forTheGoodsView = forTheGoodsView;
        this.forThePaymentView = forThePaymentView;
        this.operationView = operationView;
        this.orderDeleteBtn = orderDeleteBtn;
        this.payBtn = payBtn;
        this.recyclerView = recyclerView;
        this.remindDeliveryBtn = remindDeliveryBtn;
    }

    public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the concrete binding subclass for this layout; the row is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<AdapterOrderListItemBinding>inflateInternal(inflater, R.layout.adapter_order_list_item, root, attachToRoot, component);
    }

    public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the row comes back detached and has no layout
        // params from a container.
        return ViewDataBinding.<AdapterOrderListItemBinding>inflateInternal(inflater, R.layout.adapter_order_list_item, null, false, component);
    }

    public static AdapterOrderListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterOrderListItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for an already inflated view by this layout id; the cast assumes
        // the view is that layout's root.
        return (AdapterOrderListItemBinding)bind(component, view, R.layout.adapter_order_list_item);
    }

    /**
     * Unlike setBaseModel, the Impl's version stores the value without scheduling any rebind.
     */
    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    public abstract void setBaseModel(@Nullable OrderListModel baseModel);

    @Nullable
    public OrderListModel getBaseModel() {
        return mBaseModel;
    }
}
