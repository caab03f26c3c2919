/*
 * Serializable holder for three int counts (e-card, ticket and coupon), each with a plain getter
 * and setter, and any count never set reads as 0. Being Serializable, one instance can travel
 * whole as a single Intent extra or Bundle value.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.model;

import java.io.Serializable;

public class CouponNumModel implements Serializable {
    private int ecardCount;
    private int ticketCount;
    private int couponCount;

    public int getEcardCount() {
        return ecardCount;
    }

    public void setEcardCount(int ecardCount) {
        this.ecardCount = ecardCount;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    @Override
    public String toString() {
        return "CouponNumModel{" +
                "ecardCount=" + ecardCount +
                ", ticketCount=" + ticketCount +
                ", couponCount=" + couponCount +
                '}';
    }
}
