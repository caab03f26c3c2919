/*
 * Describes one fuel order paid on a web page through six string fields, gasName, gunNo, oilNo,
 * litre, amountPay and orderTime, each with plain accessors.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 一笔网页支付的加油订单。
 */
public class OrderOilItemModel extends BaseModel {
    @DefaultValue
    private String gasName;
    @DefaultValue
    private String gunNo;
    @DefaultValue
    private String oilNo;
    /**
     * litre and amountPay are strings, so they reach the screen as the server formats them and
     * need parsing before any arithmetic.
     */
    @DefaultValue
    private String litre;
    @DefaultValue
    private String amountPay;
    /**
     * orderTime is plain text too; nothing here parses or sorts by it, unlike createdAt in
     * OrderItemModel.
     */
    @DefaultValue
    private String orderTime;

    public String getGasName() {
        return gasName;
    }

    public void setGasName(String gasName) {
        this.gasName = gasName;
    }

    public String getGunNo() {
        return gunNo;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }

    public String getOilNo() {
        return oilNo;
    }

    public void setOilNo(String oilNo) {
        this.oilNo = oilNo;
    }

    public String getLitre() {
        return litre;
    }

    public void setLitre(String litre) {
        this.litre = litre;
    }

    public String getAmountPay() {
        return amountPay;
    }

    public void setAmountPay(String amountPay) {
        this.amountPay = amountPay;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }
}
