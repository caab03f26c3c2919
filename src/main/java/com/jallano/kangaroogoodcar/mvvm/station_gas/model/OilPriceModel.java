package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 油站的油品价格
 */
public class OilPriceModel extends BaseModel {
}
