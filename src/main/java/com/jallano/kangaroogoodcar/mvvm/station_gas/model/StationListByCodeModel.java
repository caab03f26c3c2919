package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 按编码查询的油站
 */
public class StationListByCodeModel extends BaseModel {
}
