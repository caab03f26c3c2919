/*
 * Serializable bean for one order row. It holds fields shared by all order kinds plus ones only
 * some kinds fill, such as num for car wash and oilName, gunNo and gasId for fuel. type selects
 * the kind and status its state. viewType picks the list layout and starts at 1, so a row keeps
 * the normal style until it is set to 0.
 */
package com.jallano.kangaroogoodcar.order.entity;

import java.io.Serializable;

/**
 * One row of the all-orders list (fuel 7, car wash 10, e-voucher 11), and what the order detail screen is opened with.
 */
public class OrderEntity implements Serializable {

    /**
     * 订单 ID
     */
    private String id;

    /**
     * 订单类型：7 加油，10 洗车，11 电子券
     */
    private int type;

    /**
     * 订单状态：0 待付款，1 已完成，2 退款中，3 已退款，4 退款失败，5 订单异常，其他 已取消
     */
    private int status;

    /**
     * 标题
     */
    private String title;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 实付金额
     */
    private double realPrice;

    /**
     * 创建时间
     */
    private String createdAt;

    /**
     * 数量（洗车）
     */
    private int num;

    /**
     * 油品名称
     */
    private String oilName;

    /**
     * 枪号
     */
    private String gunNo;

    /**
     * 加油站ID
     */
    private String gasId;

    /**
     * 支付方式：1 电子券式加油订单
     */
    private int paymentMode;

    /**
     * 列表样式：0 待付款，1 普通
     */
    private int viewType = 1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Any value outside 0 to 5, such as 6 or -1, falls into the cancelled case, so unexpected
     * codes are read as cancelled as well.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * A primitive int, so fuel and e-voucher rows that never set it report 0.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    public String getGunNo() {
        return gunNo;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }

    public String getGasId() {
        return gasId;
    }

    public void setGasId(String gasId) {
        this.gasId = gasId;
    }

    /**
     * Only 1 is given a meaning. Every other value, including 0 when unset, leaves the order
     * unmarked as an e-voucher style fuel order.
     */
    public int getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(int paymentMode) {
        this.paymentMode = paymentMode;
    }

    /**
     * Layout is chosen by this field alone and not by status, so a row's style and its status can
     * disagree unless both are set together.
     */
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
