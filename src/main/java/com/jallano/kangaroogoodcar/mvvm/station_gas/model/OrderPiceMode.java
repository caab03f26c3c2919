/*
 * Carries the two results of a price check: the amount to pay after discounts and the discount
 * itself, both primitive doubles.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class OrderPiceMode extends BaseModel {
    /**
     * 优惠后实际支付
     */
    @DefaultValue
    private double realPrice;

    /**
     * 优惠金额
     */
    @DefaultValue
    private double discountPrice;


    /**
     * The two values are independent; nothing here keeps realPrice plus discountPrice equal to any
     * original total.
     */
    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

}
