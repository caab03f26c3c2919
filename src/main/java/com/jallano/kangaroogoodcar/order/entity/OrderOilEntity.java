/*
 * Carries the details of one fuel order as read from a server reply: station, fuel and pump,
 * prices and litres, payment and refund references, timestamps and the discounts applied.
 * getOilDetail in OrderManagerKit builds it from the info object inside the reply's data and
 * passes it to the callback. Apart from paymentMode, each field has a plain getter and setter with
 * no checks or derived values, so any sum or conversion between the amounts is left to the code
 * that reads them. Times are kept as the reply's text, and codes such as status, type and
 * paymentType are kept as raw ints.
 */
package com.jallano.kangaroogoodcar.order.entity;

import java.io.Serializable;

/**
 * All fields are String, int or double, so Java serialization writes the whole object. Because no
 * serialVersionUID is declared, changing the field list changes the computed one, and copies
 * stored earlier will no longer read back.
 */
public class OrderOilEntity implements Serializable {

    /**
     * 订单 ID
     */
    private String id;

    /**
     * 加油站ID
     */
    private String gasId;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 第三方订单号
     */
    private String czbOrderId;

    /**
     * 加油站名称
     */
    private String gasName;

    /**
     * 加油站地址
     */
    private String gasAddress;

    /**
     * 小的gasLogo
     */
    private String gasLogoSmall;

    /**
     * 加油站类型
     */
    private int gasType;

    /**
     * 油品名称
     */
    private String oilName;

    /**
     * 枪号
     */
    private String gunNo;

    /**
     * 实际付款金额
     */
    private double realPrice;

    /**
     * 折扣价
     */
    private double discountPrice;

    /**
     * 加油总额
     */
    private double amountGun;

    /**
     * 枪价
     */
    private double priceGun;

    /**
     * 油价
     */
    private double priceUnit;

    /**
     * 升数
     */
    private double litre;

    /**
     * 订单状态
     */
    private int status;

    /**
     * 创建时间
     */
    private String createdAt;

    /**
     * 付款时间
     */
    private String paymentAt;

    /**
     * 付款方式
     */
    private int paymentType;

    /**
     * 油品类型
     */
    private int type;

    /**
     * 第三方退款单号
     */
    private String czbRefundOrderNo;
    /**
     * 退款子订单号
     */
    private String refundOrderNo;

    /**
     * 订单状态
     */
    private int orderStatus;

    /**
     * A double like the other amounts, holding 0.0 until set; nothing in this class ties it to
     * realPrice or discountPrice.
     */
    private double truePrice;
    /**
     * 设备加油开始时间
     */
    private String startAt;
    /**
     * 退款时间
     */
    private String refundAt;

    /**
     * 优惠类型
     */
    private int discountType;
    /**
     * 抵扣油量
     */
    private double deductionOil;
    /**
     * 抵扣金额
     */
    private double deductionMoney;
    /**
     * 优惠券优惠金额
     */
    private double couponPrice;
    /**
     * 红包面额
     */
    private double redPacketMoney;
    /**
     * 优惠金额
     */
    private double discountMoney;
    /**
     * 订单优惠金额
     */
    private double totalDiscount;
    /**
     * 票据编号
     */
    private String ticketNum;

    /**
     * Kept as an int rather than a boolean, so callers compare its value themselves; it holds 0
     * until set.
     */
    private int isComment;

    /**
     * An int code; this class neither checks its range nor shows it in toString.
     */
    private int platform;

    /**
     * Separate from status and orderStatus, and none of the three setters touches the other two
     * fields.
     */
    private int outStatus;

    /**
     * Has a getter but no setter, so no method in this class assigns it; it is also left out of
     * toString.
     */
    private int paymentMode;

    public int getPaymentMode() {
        return paymentMode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGasId() {
        return gasId;
    }

    public void setGasId(String gasId) {
        this.gasId = gasId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCzbOrderId() {
        return czbOrderId;
    }

    public void setCzbOrderId(String czbOrderId) {
        this.czbOrderId = czbOrderId;
    }

    public String getGasName() {
        return gasName;
    }

    public void setGasName(String gasName) {
        this.gasName = gasName;
    }

    public String getGasAddress() {
        return gasAddress;
    }

    public void setGasAddress(String gasAddress) {
        this.gasAddress = gasAddress;
    }

    public String getGasLogoSmall() {
        return gasLogoSmall;
    }

    public void setGasLogoSmall(String gasLogoSmall) {
        this.gasLogoSmall = gasLogoSmall;
    }

    public int getGasType() {
        return gasType;
    }

    public void setGasType(int gasType) {
        this.gasType = gasType;
    }

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    /**
     * The pump number is kept as text, so leading zeros or letters stay as given.
     */
    public String getGunNo() {
        return gunNo;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }

    /**
     * Returns the stored amount unrounded. Because it is a double it can carry binary fractions;
     * for example, 0.1 + 0.2 gives 0.30000000000000004, so format the value before showing it.
     */
    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * Kept apart from realPrice, and nothing here derives either value, for example from priceUnit
     * times litre.
     */
    public double getAmountGun() {
        return amountGun;
    }

    public void setAmountGun(double amountGun) {
        this.amountGun = amountGun;
    }

    public double getPriceGun() {
        return priceGun;
    }

    public void setPriceGun(double priceGun) {
        this.priceGun = priceGun;
    }

    public double getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(double priceUnit) {
        this.priceUnit = priceUnit;
    }

    public double getLitre() {
        return litre;
    }

    public void setLitre(double litre) {
        this.litre = litre;
    }

    /**
     * Returns this field only; orderStatus is stored separately and can hold a different value.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the time as stored text, with no parsing or time zone handling here; it is null
     * until set.
     */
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

    /**
     * paymentType and paymentMode are separate ints, and only paymentType can be set through a
     * method.
     */
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCzbRefundOrderNo() {
        return czbRefundOrderNo;
    }

    public void setCzbRefundOrderNo(String czbRefundOrderNo) {
        this.czbRefundOrderNo = czbRefundOrderNo;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public double getTruePrice() {
        return truePrice;
    }

    public void setTruePrice(double truePrice) {
        this.truePrice = truePrice;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getRefundAt() {
        return refundAt;
    }

    public void setRefundAt(String refundAt) {
        this.refundAt = refundAt;
    }

    /**
     * Returned as the raw int code; this class does not check it against which discount amounts
     * are filled.
     */
    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    /**
     * A volume held as a double next to deductionMoney; the two are independent fields with no
     * conversion between them.
     */
    public double getDeductionOil() {
        return deductionOil;
    }

    public void setDeductionOil(double deductionOil) {
        this.deductionOil = deductionOil;
    }

    public double getDeductionMoney() {
        return deductionMoney;
    }

    public void setDeductionMoney(double deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public double getRedPacketMoney() {
        return redPacketMoney;
    }

    public void setRedPacketMoney(double redPacketMoney) {
        this.redPacketMoney = redPacketMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    /**
     * Stored as given and not computed from couponPrice, redPacketMoney, discountMoney or the
     * deductions, so those parts need not add up to it.
     */
    public double getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(int outStatus) {
        this.outStatus = outStatus;
    }

    /**
     * Lists the fields through isComment but leaves out platform, outStatus and paymentMode, so
     * log output shows none of those three.
     */
    @Override
    public String toString() {
        return "OrderOilEntity{" +
                "id='" + id + '\'' +
                ", gasId='" + gasId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", czbOrderId='" + czbOrderId + '\'' +
                ", gasName='" + gasName + '\'' +
                ", gasAddress='" + gasAddress + '\'' +
                ", gasLogoSmall='" + gasLogoSmall + '\'' +
                ", gasType=" + gasType +
                ", oilName='" + oilName + '\'' +
                ", gunNo='" + gunNo + '\'' +
                ", realPrice=" + realPrice +
                ", discountPrice=" + discountPrice +
                ", amountGun=" + amountGun +
                ", priceGun=" + priceGun +
                ", priceUnit=" + priceUnit +
                ", litre=" + litre +
                ", status=" + status +
                ", createdAt='" + createdAt + '\'' +
                ", paymentAt='" + paymentAt + '\'' +
                ", paymentType=" + paymentType +
                ", type=" + type +
                ", czbRefundOrderNo='" + czbRefundOrderNo + '\'' +
                ", refundOrderNo='" + refundOrderNo + '\'' +
                ", orderStatus=" + orderStatus +
                ", truePrice=" + truePrice +
                ", startAt='" + startAt + '\'' +
                ", refundAt='" + refundAt + '\'' +
                ", discountType=" + discountType +
                ", deductionOil=" + deductionOil +
                ", deductionMoney=" + deductionMoney +
                ", couponPrice=" + couponPrice +
                ", redPacketMoney=" + redPacketMoney +
                ", discountMoney=" + discountMoney +
                ", totalDiscount=" + totalDiscount +
                ", ticketNum='" + ticketNum + '\'' +
                ", isComment=" + isComment +
                '}';
    }
}
