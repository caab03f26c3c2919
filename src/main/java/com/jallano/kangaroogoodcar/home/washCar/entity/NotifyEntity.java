/*
 * Holds the fields of a payment-success callback: a mobile number, amountGun, discountPrice and a
 * paymentAt string, each with a getter and setter, and a toString for logging.
 */
package com.jallano.kangaroogoodcar.home.washCar.entity;

import java.io.Serializable;

/**
 * DESC : 支付成功回调对象
 */

public class NotifyEntity implements Serializable {

    private String mobile;
    /**
     * Both amounts are plain doubles; no currency, rounding or sign check is applied here.
     */
    private double amountGun;
    private double discountPrice;
    /**
     * Kept as a String, so its format is whatever the sender supplies, and nothing here parses it.
     */
    private String paymentAt;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getAmountGun() {
        return amountGun;
    }

    public void setAmountGun(double amountGun) {
        this.amountGun = amountGun;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getPaymentAt() {
        return paymentAt;
    }

    public void setPaymentAt(String paymentAt) {
        this.paymentAt = paymentAt;
    }

    @Override
    public String toString() {
        return "NotifyEntity{" +
                "mobile='" + mobile + '\'' +
                ", amountGun=" + amountGun +
                ", discountPrice=" + discountPrice +
                ", paymentAt='" + paymentAt + '\'' +
                '}';
    }
}
