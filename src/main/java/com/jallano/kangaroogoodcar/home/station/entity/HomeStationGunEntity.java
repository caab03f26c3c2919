/*
 * Describes one oil grade at a station: its name, its type, several prices, and the gun numbers
 * that dispense it, with each gun number carrying its own sel flag. The outer class and
 * GunNoEntity are plain getter and setter holders that implement Serializable. Any selection among
 * gun numbers is kept only in the sel flags of the list entries.
 */
package com.jallano.kangaroogoodcar.home.station.entity;

import java.io.Serializable;
import java.util.List;

/***
 *  获取加油枪的枪号
 */
public class HomeStationGunEntity implements Serializable {
    private String gasId;
    private String oilName;
    private int oilType;
    /**
     * The four prices are stored side by side as independent doubles, and nothing here relates
     * them or checks them against each other.
     */
    private double priceYfq;
    private double priceGun;
    private double priceOfficial;
    private double priceStation;
    /**
     * The list stays null until it is set. getGunNos returns this same list, so a change to an
     * entry's sel flag is seen by everything holding this entity.
     */
    private List<GunNoEntity> gunNos;

    public String getGasId() {
        return gasId;
    }

    public void setGasId(String gasId) {
        this.gasId = gasId;
    }

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    public int getOilType() {
        return oilType;
    }

    public void setOilType(int oilType) {
        this.oilType = oilType;
    }

    public double getPriceYfq() {
        return priceYfq;
    }

    public void setPriceYfq(double priceYfq) {
        this.priceYfq = priceYfq;
    }

    public double getPriceGun() {
        return priceGun;
    }

    public void setPriceGun(double priceGun) {
        this.priceGun = priceGun;
    }

    public double getPriceOfficial() {
        return priceOfficial;
    }

    public void setPriceOfficial(double priceOfficial) {
        this.priceOfficial = priceOfficial;
    }

    public double getPriceStation() {
        return priceStation;
    }

    public void setPriceStation(double priceStation) {
        this.priceStation = priceStation;
    }

    public List<GunNoEntity> getGunNos() {
        return gunNos;
    }

    public void setGunNos(List<GunNoEntity> gunNos) {
        this.gunNos = gunNos;
    }


    @Override
    public String toString() {
        return "HomeStationGunEntity{" +
                "gasId='" + gasId + '\'' +
                ", oilName='" + oilName + '\'' +
                ", oilType=" + oilType +
                ", priceYfq=" + priceYfq +
                ", priceGun=" + priceGun +
                ", priceOfficial=" + priceOfficial +
                ", priceStation=" + priceStation +
                ", gunNos=" + gunNos +
                '}';
    }

    /**
     * Pairs a gun number with a selection flag. sel stays false until setSel is called.
     */
    public static class GunNoEntity implements Serializable {
        private int gunNo;
        private boolean  sel;

        public int getGunNo() {
            return gunNo;
        }

        public void setGunNo(int gunNo) {
            this.gunNo = gunNo;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }

        @Override
        public String toString() {
            // The int and the boolean are wrapped in single quotes, so they print as gunNo='3'
            // rather than gunNo=3.
            return "GunNoEntity{" +
                    "gunNo='" + gunNo + '\'' +
                    ", sel='" + sel + '\'' +
                    '}';
        }
    }
}
