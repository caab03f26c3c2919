/*
 * Pairs a station code string with that station's list of gun numbers; the list is stored as
 * passed and is null, not empty, until setGunNums is called, so readers must check it.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

/**
 * 油站（旧接口），其枪号列表
 */
public class StationGasModel extends BaseModel {
    @DefaultValue
    private String stationCode;
    private List<GunNumsModel> gunNums;

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public List<GunNumsModel> getGunNums() {
        return gunNums;
    }

    public void setGunNums(List<GunNumsModel> gunNums) {
        this.gunNums = gunNums;
    }
}
