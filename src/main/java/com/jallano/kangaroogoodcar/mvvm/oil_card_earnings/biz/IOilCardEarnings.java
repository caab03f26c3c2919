/*
 * Declares what an oil-card earnings implementer adds to MyBaseBiz: a year string, a setter for
 * the earnings model, access to its SmartRefreshLayout, and a callback for a tapped month entry.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.MonthEarningsModel;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.OilCardEarningModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface IOilCardEarnings extends MyBaseBiz {

    String getYear();

    void setOilCardEarningModel(OilCardEarningModel oilCardEarningModel);

    SmartRefreshLayout getRefreshLayout();

    /**
     * Receives the MonthEarningsModel of the chosen entry together with an extra string value
     * passed by the caller.
     */
    void clickUser(MonthEarningsModel monthEarningsModel, String valueDetail);
}
