/*
 * Callbacks that OrderOilListVM uses: the refresh layout to finish on page 1, and a sink for each
 * parsed OrderOilModel.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.order_all.model.OrderOilModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface IOIlOrederList extends MyBaseBiz {


    SmartRefreshLayout getSmartRefreshLayout();

    void setOrderModel(OrderOilModel orderModel);
}
