/*
 * Carries car-wash prices as doubles: a market price, a priceDifference, and standard-car and
 * big-car prices for one, three, six and twelve washes, each with its own getter and setter.
 * Nothing in the class links the fields, so any relation among them comes from whoever fills the
 * object. For example, how a twelve-wash price compares with twelve one-time prices is not checked
 * or computed here. It implements Serializable and all fields are primitives, so it serializes as
 * is, and toString lists every field in declaration order.
 */
package com.jallano.kangaroogoodcar.home.washCar.entity;

import java.io.Serializable;

/**
 * DESC : 支持洗车价格
 */

public class HomeWashCarMoneyEntity implements Serializable {

    /**
     * Defaults to 0 until setId is called, so this class alone cannot tell an unset id from a real
     * id of 0.
     */
    private int id;
    //门市价
    private double marketPrice;

    //一次的特价
    private double oneTimePrice;
    /**
     * These are the standard-car counterparts of the big-car three, six and twelve prices below.
     * All prices are doubles, so sums of them can carry binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double threeTimePrice;
    private double sixTimePrice;
    private double twelveTimePrice;

    //价格差异
    private double priceDifference;

    //大车价格
    private double bigCarPrice;
    //大车一次支付
    private double oneBigTimePrice;
    //大车三次支付
    private double threeBigTimePrice;
    //大车六次支付
    private double sixBigTimePrice;
    //大车十二次
    private double twelveBigTimePrice;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getOneTimePrice() {
        return oneTimePrice;
    }

    public void setOneTimePrice(double oneTimePrice) {
        this.oneTimePrice = oneTimePrice;
    }

    public double getThreeTimePrice() {
        return threeTimePrice;
    }

    public void setThreeTimePrice(double threeTimePrice) {
        this.threeTimePrice = threeTimePrice;
    }

    public double getSixTimePrice() {
        return sixTimePrice;
    }

    public void setSixTimePrice(double sixTimePrice) {
        this.sixTimePrice = sixTimePrice;
    }

    public double getTwelveTimePrice() {
        return twelveTimePrice;
    }

    public void setTwelveTimePrice(double twelveTimePrice) {
        this.twelveTimePrice = twelveTimePrice;
    }

    /**
     * Returns the value as it was set; it is not derived from the other prices in this class.
     */
    public double getPriceDifference() {
        return priceDifference;
    }

    public void setPriceDifference(double priceDifference) {
        this.priceDifference = priceDifference;
    }

    public double getBigCarPrice() {
        return bigCarPrice;
    }

    public void setBigCarPrice(double bigCarPrice) {
        this.bigCarPrice = bigCarPrice;
    }

    public double getOneBigTimePrice() {
        return oneBigTimePrice;
    }

    public void setOneBigTimePrice(double oneBigTimePrice) {
        this.oneBigTimePrice = oneBigTimePrice;
    }

    public double getThreeBigTimePrice() {
        return threeBigTimePrice;
    }

    public void setThreeBigTimePrice(double threeBigTimePrice) {
        this.threeBigTimePrice = threeBigTimePrice;
    }

    public double getSixBigTimePrice() {
        return sixBigTimePrice;
    }

    public void setSixBigTimePrice(double sixBigTimePrice) {
        this.sixBigTimePrice = sixBigTimePrice;
    }

    public double getTwelveBigTimePrice() {
        return twelveBigTimePrice;
    }

    public void setTwelveBigTimePrice(double twelveBigTimePrice) {
        this.twelveBigTimePrice = twelveBigTimePrice;
    }

    @Override
    public String toString() {
        // Doubles are concatenated with Java's default formatting, so 25 prints as 25.0. Values of
        // 10 million or more, or below 0.001, appear in exponent form, such as 1.0E7.
        return "HomeWashCarMoneyEntity{" +
                "id=" + id +
                ", marketPrice=" + marketPrice +
                ", oneTimePrice=" + oneTimePrice +
                ", threeTimePrice=" + threeTimePrice +
                ", sixTimePrice=" + sixTimePrice +
                ", twelveTimePrice=" + twelveTimePrice +
                ", priceDifference=" + priceDifference +
                ", bigCarPrice=" + bigCarPrice +
                ", oneBigTimePrice=" + oneBigTimePrice +
                ", threeBigTimePrice=" + threeBigTimePrice +
                ", sixBigTimePrice=" + sixBigTimePrice +
                ", twelveBigTimePrice=" + twelveBigTimePrice +
                '}';
    }
}
