/*
 * Serializable bean for a single car-wash ticket: its identifiers, the code and QR image address
 * used to redeem it, its validity window, and when it was confirmed and used. Every field is a
 * string except status, and each has a plain getter and setter with no checks.
 */
package com.jallano.kangaroogoodcar.order.entity;

import java.io.Serializable;

/**
 * One car-wash ticket of an order.
 */
public class OrderWashCarItemEntity implements Serializable {

    /**
     * 券 ID
     */
    private String id;

    /**
     * 服务名称
     */
    private String serviceName;

    /**
     * 验证码
     */
    private String yzm;

    /**
     * 二维码地址
     */
    private String qrcodeUrl;

    /**
     * 状态：2 已使用
     */
    private int status;

    /**
     * 有效期开始
     */
    private String dateBeginTime;

    /**
     * 有效期结束
     */
    private String dateOutTime;

    /**
     * 券号
     */
    private String ticketId;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 核销时间
     */
    private String confirmAt;

    /**
     * 使用时间
     */
    private String useTime;

    /**
     * id and ticketId are separate fields, stored and returned independently; neither is filled
     * from the other.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getYzm() {
        return yzm;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }

    /**
     * Holds the address of the QR image, not the image data.
     */
    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    /**
     * Only 2 is given a meaning. Every other value, including 0 when unset, leaves the ticket
     * unmarked as used.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDateBeginTime() {
        return dateBeginTime;
    }

    public void setDateBeginTime(String dateBeginTime) {
        this.dateBeginTime = dateBeginTime;
    }

    /**
     * Both validity bounds are unparsed strings, so telling whether a ticket is still valid means
     * parsing them first.
     */
    public String getDateOutTime() {
        return dateOutTime;
    }

    public void setDateOutTime(String dateOutTime) {
        this.dateOutTime = dateOutTime;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * confirmAt and useTime are two independent strings; this class neither relates nor compares
     * them.
     */
    public String getConfirmAt() {
        return confirmAt;
    }

    public void setConfirmAt(String confirmAt) {
        this.confirmAt = confirmAt;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}
