package com.jallano.kangaroogoodcar.home.station.entity;

import java.io.Serializable;

/**
 * The station's limited-time activity: who may join (1 new users, 2 old users) and its type (1 half
 * price, otherwise a discount).
 */
public class HomeStationActivityEntity implements Serializable {
    private int partaker;
    private int type;

    public int getPartaker() {
        return partaker;
    }

    public void setPartaker(int partaker) {
        this.partaker = partaker;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
