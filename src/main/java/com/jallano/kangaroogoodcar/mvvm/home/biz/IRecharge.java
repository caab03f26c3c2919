/*
 * Recharge screen contract: the implementer exposes a MultiStateView and three string ids (charge,
 * card, type), and it accepts a RechargeModel through setData and a RechargeOrderModel through
 * setOrder.
 */
package com.jallano.kangaroogoodcar.mvvm.home.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeOrderModel;
import com.kennyc.view.MultiStateView;

public interface IRecharge extends MyBaseBiz {
    void setData(RechargeModel model);

    MultiStateView getMultiStateView();

    String getOilCardChargeId();

    String getOilCardId();

    String getTypeId();

    void setOrder(RechargeOrderModel model);
}
