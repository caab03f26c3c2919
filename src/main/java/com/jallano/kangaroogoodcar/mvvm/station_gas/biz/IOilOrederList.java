/*
 * View contract for an oil order list that exposes its refresh layout and a state value, and
 * receives the loaded records.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilRecordModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface IOilOrederList extends MyBaseBiz {

    SmartRefreshLayout getSmartRefreshLayout();

    int getState();

    void setOilRecordModel(OilRecordModel oilRecordModel);
}
