package com.jallano.kangaroogoodcar.home.station.entity;

import java.io.Serializable;

/**
 * A preset amount of the station detail's price list.
 */
public class HomeStationMoneyEntity implements Serializable {
    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
