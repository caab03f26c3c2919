/*
 * Wraps the stations for the map in one list field, which is null rather than empty until set.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

/**
 * 地图上的油站
 */
public class StationMapModel extends BaseModel {
    private List<StationItemModel> list;

    public List<StationItemModel> getList() {
        return list;
    }

    public void setList(List<StationItemModel> list) {
        this.list = list;
    }
}
