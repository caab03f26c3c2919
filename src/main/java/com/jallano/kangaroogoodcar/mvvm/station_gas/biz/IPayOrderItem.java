/*
 * View contract for a paid order screen: it supplies the order and gas ids and a state view, and
 * receives the order data, a share image, a share success result and a signal that payment
 * succeeded.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OrderShareImageModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OrderShareSuccessModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayOrderItemModel;
import com.kennyc.view.MultiStateView;

public interface IPayOrderItem extends MyBaseBiz {
    void setPayOrderItemModel(PayOrderItemModel payOrderItemModel);

    String getOrderId();

    String getGasId();

    MultiStateView getMultiStateView();

    void setOrderShareImageModel(OrderShareImageModel orderShareImageModel);

    void setShareStatusSuccess(OrderShareSuccessModel orderShareImageModel);

    void setPayDshcSuccess();
}
