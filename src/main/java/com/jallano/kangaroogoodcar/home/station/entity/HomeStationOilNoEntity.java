/*
 * Holds one fuel grade of a station: its number, display name, two prices and a selection flag.
 * StationOilNoView reads oilName and sel to draw each cell, and it sets sel so that at most one
 * entry in its list is true.
 */
package com.jallano.kangaroogoodcar.home.station.entity;

import java.io.Serializable;

/**
 * DESC : 油站详情中的油号及价格，sel 为选择状态
 */

public class HomeStationOilNoEntity implements Serializable {

    /**
     * Numeric grade code; StationOilNoView passes it as the first argument of
     * OnStationOilNoListener.onItemClick.
     */
    private int oilNo;
    private String oilName;
    //平台价
    private double priceYfq;
    //国标价
    private double priceOfficial;
    /**
     * Defaults to false. StationOilNoView changes it in place on the caller's objects.
     */
    private boolean sel;

    public int getOilNo() {
        return oilNo;
    }

    public void setOilNo(int oilNo) {
        this.oilNo = oilNo;
    }

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    public double getPriceYfq() {
        return priceYfq;
    }

    public void setPriceYfq(double priceYfq) {
        this.priceYfq = priceYfq;
    }

    public double getPriceOfficial() {
        return priceOfficial;
    }

    public void setPriceOfficial(double priceOfficial) {
        this.priceOfficial = priceOfficial;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
