/*
 * Wraps the station's oil price list. The list is returned as stored and may be null when unset.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

/**
 * 油站的油品及枪号
 */
public class GunModel extends BaseModel {
    private List<GunOilPriceModel> oilPriceList;

    public List<GunOilPriceModel> getOilPriceList() {
        return oilPriceList;
    }

    public void setOilPriceList(List<GunOilPriceModel> oilPriceList) {
        this.oilPriceList = oilPriceList;
    }
}
