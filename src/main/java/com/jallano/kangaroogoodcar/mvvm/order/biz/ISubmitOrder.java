/*
 * View contract for submitting an order: the implementer provides the chosen address and the
 * PreBuyModel, then receives a SubmitOrderModel and an order id through the two setters.
 */
package com.jallano.kangaroogoodcar.mvvm.order.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressModel;
import com.jallano.kangaroogoodcar.mvvm.order.model.SubmitOrderModel;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.PreBuyModel;

public interface ISubmitOrder extends MyBaseBiz {
    AddressModel getAddress();

    PreBuyModel getPreBuyModel();

    void setSubmitOrderModel(SubmitOrderModel model);

    void setOrderId(String orderId);
}
