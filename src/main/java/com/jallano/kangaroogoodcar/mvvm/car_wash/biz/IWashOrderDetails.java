/*
 * Contract for the wash order details screen. It supplies the order id and its refresh and state
 * views, and is called back with the loaded OrderModel, or with cancelOrder after a successful
 * cancel.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.OrderModel;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 洗车订单详情
 */
public interface IWashOrderDetails extends MyBaseBiz {

    String getOrderId();

    SmartRefreshLayout getRefreshLayout();

    MultiStateView getMultiStateView();

    void seOrderModel(OrderModel orderModel);

    /**
     * 取消订单成功
     */
    void cancelOrder();
}
