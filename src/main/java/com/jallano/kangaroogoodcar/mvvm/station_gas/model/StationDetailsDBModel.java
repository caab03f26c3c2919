/*
 * Stores a station's distance in kilometres as an unrounded double that reads 0.0 until set.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 本地保存的油站
 */
public class StationDetailsDBModel extends BaseModel {
    /**
     * 距离 km
     */
    private double distance;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
