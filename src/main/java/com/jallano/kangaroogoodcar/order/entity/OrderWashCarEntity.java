/*
 * Serializable bean for a car-wash order's detail: its prices, order number and times, plus the
 * tickets it bought as OrderWashCarItemEntity objects. Prices are doubles and times stay strings.
 * packageNum is also a string rather than a number, so any arithmetic on it needs parsing first.
 */
package com.jallano.kangaroogoodcar.order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one car-wash ticket order with the tickets it bought.
 */
public class OrderWashCarEntity implements Serializable {

    /**
     * 洗车券类型
     */
    private String carType;

    /**
     * 次数
     */
    private String packageNum;

    /**
     * 服务价格
     */
    private double amountPrice;

    /**
     * 优惠金额
     */
    private double discountPrice;

    /**
     * 实付金额
     */
    private double realPrice;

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
     * 订单状态
     */
    private int status;

    /**
     * 洗车券
     */
    private List<OrderWashCarItemEntity> list;

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    /**
     * The three prices are stored side by side, and nothing here derives one from another. For
     * example, a service price of 30 with a discount of 5 shows an amount paid of 25 only if 25
     * was actually stored in realPrice.
     */
    public double getAmountPrice() {
        return amountPrice;
    }

    public void setAmountPrice(double amountPrice) {
        this.amountPrice = amountPrice;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show in this
     * object; it is null if never assigned.
     */
    public List<OrderWashCarItemEntity> getList() {
        return list;
    }

    /**
     * Keeps the given reference without copying, so later changes made through that list are seen
     * here.
     */
    public void setList(List<OrderWashCarItemEntity> list) {
        this.list = list;
    }
}
