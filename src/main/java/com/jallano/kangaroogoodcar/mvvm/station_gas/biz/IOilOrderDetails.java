/*
 * View contract for an oil order details screen: supplies the order id and a state view, and
 * receives the loaded details and a signal that cancelling succeeded.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderDetailsModel;
import com.kennyc.view.MultiStateView;

public interface IOilOrderDetails extends MyBaseBiz {
    String getId();

    MultiStateView getMultiStateView();

    void setOilOrderDetailsModel(OilOrderDetailsModel oilOrderDetailsModel);

    void cancelOrderSuccess();
}
