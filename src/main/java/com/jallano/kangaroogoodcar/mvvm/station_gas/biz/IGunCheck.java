/*
 * Single callback that receives a chosen gun number model together with its oil price model.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.biz;

import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunNumsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunOilPriceModel;

public interface IGunCheck {
    void gunCheck(GunNumsModel gunNums, GunOilPriceModel gunOilPriceModel);
}
