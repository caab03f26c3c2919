package com.jallano.kangaroogoodcar.home.station.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One gun group of the station detail: its oil prices, each with the gun numbers selling it.
 */
public class Gun implements Serializable {
    private List<HomeStationGunEntity> oilPriceList;

    public List<HomeStationGunEntity> getOilPriceList() {
        return oilPriceList;
    }

    public void setOilPriceList(List<HomeStationGunEntity> oilPriceList) {
        this.oilPriceList = oilPriceList;
    }
}
