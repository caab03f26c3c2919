/*
 * View contract for order detail: the implementer supplies an order id and receives the loaded
 * OrderDetailModel.
 */
package com.jallano.kangaroogoodcar.mvvm.order.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderDetailModel;

public interface IOrderDetail extends MyBaseBiz {
    String getOrderId();

    void setOrderDetailModel(OrderDetailModel orderDetailModel);
}
