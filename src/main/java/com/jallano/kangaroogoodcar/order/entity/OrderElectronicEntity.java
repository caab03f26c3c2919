/*
 * Serializable bean for an e-voucher order's detail. It keeps the order's payment state and the
 * voucher's own usage state in two separate fields, amounts as doubles, and dates and times as
 * unparsed strings. Every field has a plain getter and setter. The only logic is isSiChuan, which
 * compares the province code to one fixed code.
 */
package com.jallano.kangaroogoodcar.order.entity;

import java.io.Serializable;

/**
 * Detail of one e-voucher order, and one voucher code of a fuel order.
 */
public class OrderElectronicEntity implements Serializable {

    /**
     * 订单 ID
     */
    private String id;

    /**
     * 订单状态：0 待付款，1 已支付，6 已取消
     */
    private int orderStatus;

    /**
     * 券状态：1 可使用，2 已使用，其他 已过期
     */
    private int status;

    /**
     * 券码
     */
    private String ticketNum;

    /**
     * 电子券名称
     */
    private String name;

    /**
     * 加油站名称
     */
    private String gasName;

    /**
     * 面额
     */
    private double amountGun;

    /**
     * 实付金额
     */
    private double realPrice;

    /**
     * 使用说明
     */
    private String remarks;

    /**
     * 生效日期
     */
    private String effectiveDate;

    /**
     * 失效日期
     */
    private String expiredDate;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 创建时间
     */
    private String createdAt;

    /**
     * 付款时间
     */
    private String paymentAt;

    /**
     * 所属省份编码
     */
    private String provinceCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the order's payment state, which is separate from getStatus; a paid order can hold a
     * voucher that is usable, used or expired, so the two must not be mixed up.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Voucher usage state. Every value other than 1 and 2 reads as expired, so a status of 0,
     * which is also the value when unset, is treated as expired too.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGasName() {
        return gasName;
    }

    public void setGasName(String gasName) {
        this.gasName = gasName;
    }

    /**
     * The face value, kept apart from getRealPrice, the amount actually paid. Both are doubles, so
     * sums or differences of them can carry binary rounding error.
     */
    public double getAmountGun() {
        return amountGun;
    }

    public void setAmountGun(double amountGun) {
        this.amountGun = amountGun;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Both validity dates stay as strings in whatever form they arrive; nothing here parses or
     * compares them.
     */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getPaymentAt() {
        return paymentAt;
    }

    public void setPaymentAt(String paymentAt) {
        this.paymentAt = paymentAt;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * 四川的电子券（省份编码 510000）。
     */
    public boolean isSiChuan() {
        // Calling equals on the literal means a null provinceCode returns false instead of
        // throwing. Any code other than exactly this one, including the same digits with spaces,
        // also returns false.
        return "510000".equals(provinceCode);
    }
}
