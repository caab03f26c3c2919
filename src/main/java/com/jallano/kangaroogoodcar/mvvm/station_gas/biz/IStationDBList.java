/*
 * View contract for a station list filtered by code, city code and oil number around a location;
 * it receives lists of stations and exposes its refresh layout and a child state view.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.biz;

import android.app.Activity;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface IStationDBList extends MyBaseBiz {

    @Override
    Activity getActivity();

    void setStation(List<StationItemModel> list, boolean isadd);

    MultiStateView getMultiStateViewChild();

    String getCode();

    String getCityCode();

    String getOilNo();

    /**
     * Boxed Double, so the value may be null.
     */
    Double getLatitude();

    Double getLongitude();

    SmartRefreshLayout getRefreshLayout();


}
