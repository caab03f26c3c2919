/*
 * Holds one quick-amount choice: the price as text plus a selection flag that starts false. The
 * one-argument constructor sets only the price, so a new choice begins unselected.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 快捷金额
 */
public class OilGoodsPrice extends BaseModel {
    @DefaultValue
    private String price;
    private boolean isCheck = false;

    public OilGoodsPrice() {
    }

    public OilGoodsPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
