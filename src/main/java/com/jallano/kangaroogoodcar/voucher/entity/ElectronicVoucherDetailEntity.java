/*
 * A Serializable holder for the detail of one electronic voucher order, with getters only and no
 * setters. Nothing here assigns the fields, so they keep Java defaults (0 or null) unless they are
 * filled from outside the class.
 */
package com.jallano.kangaroogoodcar.voucher.entity;

import java.io.Serializable;

/**
 * 电子券订单详情
 */
public class ElectronicVoucherDetailEntity implements Serializable {
    /**
     * 1 已支付
     */
    private int orderStatus;
    /**
     * 1 未使用 2 已使用
     */
    private int status;
    /**
     * 券码
     */
    private String ticketNum;
    private String areaName;
    private String name;
    private double amount;
    /**
     * Kept apart from amount as a separate double; the class does no arithmetic or rounding
     * between them.
     */
    private double realPrice;
    private String remarks;
    /**
     * These dates and times are stored as the strings received, and nothing here parses or checks
     * them.
     */
    private String effectiveDate;
    private String expiredDate;
    private String createdAt;
    private String paymentAt;
    private String gasName;
    private String orderNo;

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPaymentAt() {
        return paymentAt;
    }

    public String getGasName() {
        return gasName;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
