/*
 * View contract that supplies a station code and receives the list of stations loaded for it.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.biz;

import android.app.Activity;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationListByCodeModel;

import java.util.List;

public interface IStationByCodeList extends MyBaseBiz {
    /**
     * Redeclared from the base interface with Activity as the return type.
     */
    @Override
    Activity getActivity();

    void setStationListByCodeModel(List<StationListByCodeModel> stationListByCodeModel);

    String getStationCode();
}
