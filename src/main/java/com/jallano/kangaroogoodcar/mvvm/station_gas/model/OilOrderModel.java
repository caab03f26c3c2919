/*
 * Represents one fuel order as the backend returns it: internal, order, external and refund
 * identifiers, station data, fuel and nozzle, prices and discount amounts, litres, status, string
 * timestamps and payment type. Every numeric field is primitive, so none can be null. Several
 * codes (status, gasType, discountType, paymentType, type) are plain ints whose meanings appear
 * only in field comments. The getters and setters read and write fields directly, and toString
 * prints every field except ticketNum.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

public class OilOrderModel extends BaseModel {

    /**
     * 后台自定义id
     */
    @DefaultValue
    private int id;

    /**
     * 油站id
     */
    @DefaultValue
    private String gasId;

    /**
     * 订单流水号
     */
    @DefaultValue
    private String orderNo;



    /**
     * 外部订单编号
     */
    @DefaultValue
    private String czbOrderId;

    /**
     * 加油站名称
     */
    @DefaultValue
    private String gasName;


    /**
     * 加油站地址
     */
    @DefaultValue
    private String gasAddress;


    /**
     * 加油站logo
     */
    @DefaultValue
    @SerializedName("gasLogoSmall")
    private String imgUrl;

    /**
     * 类型
     0：中国石油
     1：中国石化
     2：交通石油
     */
    @DefaultValue
    private int gasType;

    /**
     * 7：95#汽油
     * 10：0#柴油
     */
    @DefaultValue
    private String oilName;

    /**
     * 枪位号
     */
    @DefaultValue
    private int gunNo;

    /**
     * 实付款
     */
    @DefaultValue
    private double realPrice;

    /**
     * 支付优惠金额
     * 此金额优惠后的实付
     */
    @DefaultValue
    private double discountPrice;

    /**
     * 优惠券类型   0 膨胀系数产生    1 油站自己的  2平台券  3 满送券
     */
    @DefaultValue
    private int discountType;



    /**
     * 新的优惠券
     * 这张优惠券上面的优惠金額
     */
    @DefaultValue
    private double newCouponPrice;

    /**
     * 红包折扣
     */
    @DefaultValue
    private double redPacketMoney;

    /**
     * 总的优惠金額 （优惠金額+红包折扣）
     */
    @DefaultValue
    private double totalDiscount;


    /**
     * 加油量
     */
    @DefaultValue
    private double amountGun;

    /**
     * 枪位价格
     */
    @DefaultValue
    private double priceGun;


    /**
     * 0#、10#，则为固定单一价格。
     * 92#为官价x兑换系数。
     * 95#和98#为 官价x兑换系数+系统预设价格
     */
    @DefaultValue
    private double priceUnit;

    /**
     * 升数
     */
    @DefaultValue
    private double litre;


    /**
     * 订单状态
     * 0：待支付
     * 1：已支付
     * 2：已关闭
     * 3：待退款
     * 4：已退款
     * 5：加油中
     */
    @DefaultValue
    private int status;

    /**
     * 创建日期
     */
    @DefaultValue
    private String createdAt;

    /**
     * 支付日期
     */
    @DefaultValue
    private String paymentAt;

    /**
     * 退款日期
     */
    @DefaultValue
    private String refundAt;

    /**
     * 支付方式，1微信 2支付宝
     */
    @DefaultValue
    private int paymentType;

    /**
     * 是否评论
     * 0 未评价   1已评价
     */
    @DefaultValue
    private int isComment;

    /**
     * 卡编号
     */
    private String ticketNum;

    /**
     *  退款时真实退款的金额
     */
    @DefaultValue
    private double truePrice;

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    /**
     * discountType is a bare int with no enum, so any new code from the backend passes through
     * unchecked; compare it against the literal values listed on the field.
     */
    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public double getRedPacketMoney() {
        return redPacketMoney;
    }

    public void setRedPacketMoney(double redPacketMoney) {
        this.redPacketMoney = redPacketMoney;
    }

    public double getNewCouponPrice() {
        return newCouponPrice;
    }

    public void setNewCouponPrice(double newCouponPrice) {
        this.newCouponPrice = newCouponPrice;
    }

    /**
     * deductionOil is an int, while litre and amountGun are doubles, so the quantity offset by the
     * expansion coefficient has no fractional part.
     */
    public int getDeductionOil() {
        return deductionOil;
    }

    public void setDeductionOil(int deductionOil) {
        this.deductionOil = deductionOil;
    }

    public double getDeductionMoney() {
        return deductionMoney;
    }

    public void setDeductionMoney(double deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    /**
     * totalDiscount is stored as received and is not computed from discountPrice and
     * redPacketMoney; its field comment describes it as their sum, e.g. 5.00 + 2.00 = 7.00, but
     * nothing in this class checks that.
     */
    public double getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    /**
     * getType and setType come before the type field's declaration further down; Java allows this,
     * since declaration order does not affect access from methods.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 0 普通订单  1 扫码订单
     */
    @DefaultValue
    private int type;

    /**
     * 外部退款订单编号
     */
    @DefaultValue
    private String czbRefundOrderNo;


    /**
     * 内部退款订单编号
     */
    @DefaultValue
    private String refundOrderNo;


    /**
     * 膨胀系数抵扣的油量   （油量）
     */
    @DefaultValue
    private int deductionOil;

    /**
     * 膨胀系数抵扣的金额
     */
    @DefaultValue
    private double deductionMoney;


    /**
     * 开始加油时间
     * 扫码枪时开始加油时间
     */
    @DefaultValue
    private String startAt;

    /**
     * czbRefundOrderNo and refundOrderNo, the external and internal refund numbers, mirror
     * czbOrderId and orderNo, which identify the original order.
     */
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

    /**
     * truePrice is the amount actually refunded, separate from realPrice, the amount paid, so a
     * refund view that reads realPrice shows the paid amount.
     */
    public double getTruePrice() {
        return truePrice;
    }

    public void setTruePrice(double truePrice) {
        this.truePrice = truePrice;
    }

    /**
     * startAt, like createdAt, paymentAt and refundAt, is an unparsed String; any date comparison
     * or arithmetic needs parsing by the caller.
     */
    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    /**
     * setPaymentAt is declared far from getPaymentAt, but the two still form the paymentAt
     * property.
     */
    public void setPaymentAt(String paymentAt) {
        this.paymentAt = paymentAt;
    }

    /**
     * isComment is stored as an int, 0 or 1 by its field comment, so test it by equality rather
     * than as a boolean.
     */
    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * gasType is an int code; values beyond those listed on the field are stored as they arrive.
     */
    public int getGasType() {
        return gasType;
    }

    public void setGasType(int gasType) {
        this.gasType = gasType;
    }

    /**
     * oilName is a String even though its field comment lists numeric codes, so a value such as
     * "7" arrives as text and must be compared as a string.
     */
    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    /**
     * gunNo is an int here, while PayModel keeps its nozzle number as a String, so values moved
     * between the two need conversion.
     */
    public int getGunNo() {
        return gunNo;
    }

    public void setGunNo(int gunNo) {
        this.gunNo = gunNo;
    }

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

    /**
     * priceUnit and priceGun are both stored as received; the grade rules in the field comment for
     * deriving priceUnit are not applied anywhere in this class.
     */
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
     * A status outside the listed 0 to 5 is stored unchanged, so a switch over it needs a default
     * branch.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getRefundAt() {
        return refundAt;
    }

    public void setRefundAt(String refundAt) {
        this.refundAt = refundAt;
    }

    /**
     * paymentType uses the same 1 and 2 codes as PayModel.paymentMode.
     */
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public String toString() {
        // Concatenates every field except ticketNum; String fields are wrapped in single quotes,
        // so a null String prints as 'null'.
        return "OilOrderModel{" +
                "id=" + id +
                ", gasId='" + gasId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", czbOrderId='" + czbOrderId + '\'' +
                ", gasName='" + gasName + '\'' +
                ", gasAddress='" + gasAddress + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", gasType=" + gasType +
                ", oilName='" + oilName + '\'' +
                ", gunNo=" + gunNo +
                ", realPrice=" + realPrice +
                ", discountPrice=" + discountPrice +
                ", deductionOil=" + deductionOil +
                ", discountType=" + discountType +
                ", deductionMoney=" + deductionMoney +
                ", newCouponPrice=" + newCouponPrice +
                ", redPacketMoney=" + redPacketMoney +
                ", totalDiscount=" + totalDiscount +
                ", amountGun=" + amountGun +
                ", priceGun=" + priceGun +
                ", priceUnit=" + priceUnit +
                ", litre=" + litre +
                ", status=" + status +
                ", createdAt='" + createdAt + '\'' +
                ", paymentAt='" + paymentAt + '\'' +
                ", refundAt='" + refundAt + '\'' +
                ", paymentType=" + paymentType +
                ", isComment=" + isComment +
                ", type=" + type +
                ", czbRefundOrderNo='" + czbRefundOrderNo + '\'' +
                ", refundOrderNo='" + refundOrderNo + '\'' +
                ", truePrice=" + truePrice +
                ", startAt='" + startAt + '\'' +
                '}';
    }
}
