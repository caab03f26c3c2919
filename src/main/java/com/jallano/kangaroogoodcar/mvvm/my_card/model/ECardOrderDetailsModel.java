/*
 * Holds one E-card order's details as ten private fields, each marked @DefaultValue and each with
 * a plain getter and setter. An instance is what IECardOrderDetails.setOrderDetails receives.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * Model-E卡订单详情
 */
public class ECardOrderDetailsModel extends BaseModel {

    @DefaultValue
    private String outTradeNo;
    /**
     * realPrice, cardDeductionMoney and balanceMoney are doubles, so a value such as 0.1 is stored
     * inexactly and arithmetic on these amounts can show extra rounding digits.
     */
    @DefaultValue
    private double realPrice;
    @DefaultValue
    private double cardDeductionMoney;
    /**
     * oilType is a double, so a value of 5 reads back as 5.0 when concatenated into text.
     */
    @DefaultValue
    private double oilType;
    @DefaultValue
    private String gasName;
    @DefaultValue
    private int source;
    @DefaultValue
    private String paymentType;
    /**
     * amountGun and createdAt are kept as strings exactly as set, with no parsing or validation in
     * this class.
     */
    @DefaultValue
    private String amountGun;
    @DefaultValue
    private String createdAt;
    @DefaultValue
    private double balanceMoney;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public double getCardDeductionMoney() {
        return cardDeductionMoney;
    }

    public void setCardDeductionMoney(double cardDeductionMoney) {
        this.cardDeductionMoney = cardDeductionMoney;
    }

    public double getOilType() {
        return oilType;
    }

    public void setOilType(double oilType) {
        this.oilType = oilType;
    }

    public String getGasName() {
        return gasName;
    }

    public void setGasName(String gasName) {
        this.gasName = gasName;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getAmountGun() {
        return amountGun;
    }

    public void setAmountGun(String amountGun) {
        this.amountGun = amountGun;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public double getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(double balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

}
