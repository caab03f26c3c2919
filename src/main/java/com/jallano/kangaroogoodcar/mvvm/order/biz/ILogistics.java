/*
 * View contract for logistics: the implementer supplies an invoice number and receives the loaded
 * LogisticsDataModel.
 */
package com.jallano.kangaroogoodcar.mvvm.order.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.order.model.LogisticsDataModel;

public interface ILogistics extends MyBaseBiz {
    void setLogisticsDataModel(LogisticsDataModel dataModel);

    String getInvoiceNo();
}
