/*
 * Wraps one home-list row: viewType tells HomeAdapter which layout and holder to use. The car-wash
 * holder reads only carEntity, and the fuel-station holder reads only stationEntity. Because it is
 * Serializable, it can be serialized only if its stored payload objects can be too.
 */
package com.jallano.kangaroogoodcar.home.entity;

import com.jallano.kangaroogoodcar.home.station.entity.HomeStationEntity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarEntity;

import java.io.Serializable;

public class HomeEntity implements Serializable {

    /**
     * 首页数据item类型
     */
    public final static int HOME_CAR = 10;
    /**
     * HomeAdapter also returns HOME_FOOTER for the extra position after the list, which has no
     * entity.
     */
    public final static int HOME_OIL = 11;
    public final static int HOME_FOOTER = 12;

    /**
     * Rows holding a value other than HOME_CAR or HOME_OIL are given the footer layout.
     */
    private int viewType; //类型

    private HomeStationEntity stationEntity; //油站信息

    private HomeWashCarEntity carEntity; //洗车点信息

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public HomeStationEntity getStationEntity() {
        return stationEntity;
    }

    public void setStationEntity(HomeStationEntity stationEntity) {
        this.stationEntity = stationEntity;
    }

    public HomeWashCarEntity getCarEntity() {
        return carEntity;
    }

    public void setCarEntity(HomeWashCarEntity carEntity) {
        this.carEntity = carEntity;
    }

    @Override
    public String toString() {
        return "HomeEntity{" + "viewType=" + viewType + ", stationEntity=" + stationEntity + ", carEntity=" + carEntity + '}';
    }
}
