/*
 * View contract for a station gas screen: supplies an id, gun value and price, stores and returns
 * a StationGasModel, and receives a pay type model.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.order.model.PayTypeModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationGasModel;

public interface IStationGas extends MyBaseBiz {
    void setStationGas(StationGasModel stationGasModels);

    String getId();

    String getGuns();

    double getPrice();

    StationGasModel getStationGas();

    void sePayTypeModel(PayTypeModel payTypeModels);
}
