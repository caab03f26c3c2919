/*
 * Groups one fuel grade's prices with the nozzles that dispense it: oil number, name and type,
 * four price values and a list of GunNumsModel entries. The grade and each nozzle carry separate
 * isCheck flags, changed only through their own setters, so marking a grade marks none of its
 * nozzles.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

public class GunOilPriceModel extends BaseModel {

    @DefaultValue
    private int oilNo;
    @DefaultValue
    private String oilName;
    @DefaultValue
    private int oilType;
    @DefaultValue
    private double priceYfq;
    @DefaultValue
    private double priceGun;
    @DefaultValue
    private double priceOfficial;
    @DefaultValue
    private double priceYfqOld;

    /**
     * priceYfqOld sits beside priceYfq as a second value of the same price kind; both are
     * primitive doubles and can never be null.
     */
    public double getPriceYfqOld() {
        return priceYfqOld;
    }

    public void setPriceYfqOld(double priceYfqOld) {
        this.priceYfqOld = priceYfqOld;
    }

    private List<GunNumsModel> gunNos;

    /**
     * 是否选择此油号
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public List<GunNumsModel> getGunNos() {
        return gunNos;
    }

    public void setGunNos(List<GunNumsModel> gunNos) {
        this.gunNos = gunNos;
    }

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

    @Override
    public String toString() {
        // Builds a debug string by concatenation; gunNos prints through the list's own toString,
        // and a null list prints as "null".
        return "GunOilPriceModel{" +
                "oilNo=" + oilNo +
                ", oilName='" + oilName + '\'' +
                ", oilType=" + oilType +
                ", priceYfq=" + priceYfq +
                ", priceGun=" + priceGun +
                ", priceOfficial=" + priceOfficial +
                ", priceYfqOld=" + priceYfqOld +
                ", gunNos=" + gunNos +
                ", isCheck=" + isCheck +
                '}';
    }
}
