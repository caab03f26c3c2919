/*
 * Callbacks that OrderListVM calls: the refresh layout to finish for page-1 responses, and a sink
 * for each parsed OrderModel.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.order_all.model.OrderModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface IOrederList extends MyBaseBiz {


    SmartRefreshLayout getSmartRefreshLayout();

    void setOrderModel(OrderModel orderModel);
}
