/*
 * View contract for a searchable station list: it supplies oil number, city code, gas type, search
 * name, location and a check value, and receives oil name options and stations.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilNameModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface IStationList extends MyBaseBiz {
    MultiStateView getMultiStateView();

    SmartRefreshLayout getSwipeRefreshLayout();

    void setOilName(List<OilNameModel> list);

    void setStation(List<StationItemModel> list);

    String getOilNo();

    String getCityCode();

    String getGasType();

    /**
     * Boxed Double, so the value may be null.
     */
    Double getLatitude();

    Double getLongitude();

    String getSerachName();

    int getCheck();
}
