/*
 * Collects the inputs and results of a fuel payment: station, fuel and nozzle, amounts, plate
 * number, scan serial, available payment channels, chosen mode and resulting order id. Most
 * amounts (amountGun, priceGun, priceUnit, realPrice, rprice) are Strings, while discountPrice and
 * litre are doubles, so values moved to or from OilOrderModel need parsing or formatting. The
 * channel flags use 0 for supported, while type uses 1 for allowed. toString lists every field
 * except platform.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class PayModel extends BaseModel {

    @DefaultValue
    private String gasId;

    @DefaultValue
    private String oilName;
    @DefaultValue
    private String gunNo;
    @DefaultValue
    private String amountGun;

    @DefaultValue
    private String priceGun;

    @DefaultValue
    private String priceUnit;

    @DefaultValue
    private String realPrice;

    @DefaultValue
    private double discountPrice;

    @DefaultValue
    private double litre;

    @DefaultValue
    private String plateNumber;

    /**
     * 扫码流水号
     */
    @DefaultValue
    private String outerOrderId;

    /**
     * 微信支付 0 支持 1 不支持
     */
    @DefaultValue
    private int wechatStatus;

    /**
     * 支付宝 0 支持 1 不支持
     */
    @DefaultValue
    private int aliPayStatus;

    /**
     * 是否能够抵扣膨胀  0不能 1能够
     */
    @DefaultValue
    private int type;

    /**
     * 支付方式
     * 1微信 2支付宝
     */
    @DefaultValue
    private int paymentMode;

    /**
     * 订单号
     */
    @DefaultValue
    private String orderId;

    /**
     * 1 按打折 2按固定价格
     */
    @DefaultValue
    private int isProrate;

    @DefaultValue
    private String rprice;
    @DefaultValue
    private String name;


    public String getRprice() {
        return rprice;
    }

    public void setRprice(String rprice) {
        this.rprice = rprice;
    }

    private int platform;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * isProrate selects 1, a discount by rate, or 2, a fixed price; any other value is stored
     * without a check.
     */
    public int getIsProrate() {
        return isProrate;
    }

    public void setIsProrate(int isProrate) {
        this.isProrate = isProrate;
    }

    public String getGasId() {
        return gasId;
    }

    public void setGasId(String gasId) {
        this.gasId = gasId;
    }

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    /**
     * gunNo is a String here, while GunNumsModel and OilOrderModel store it as an int, so a
     * selected nozzle number has to be converted on the way in.
     */
    public String getGunNo() {
        return gunNo;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }

    /**
     * amountGun is text and keeps the caller's formatting, so "200" and "200.00" differ here even
     * though they state the same amount.
     */
    public String getAmountGun() {
        return amountGun;
    }

    public void setAmountGun(String amountGun) {
        this.amountGun = amountGun;
    }

    public String getPriceGun() {
        return priceGun;
    }

    public void setPriceGun(String priceGun) {
        this.priceGun = priceGun;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getLitre() {
        return litre;
    }

    public void setLitre(double litre) {
        this.litre = litre;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getOuterOrderId() {
        return outerOrderId;
    }

    public void setOuterOrderId(String outerOrderId) {
        this.outerOrderId = outerOrderId;
    }

    /**
     * A wechatStatus of 0 means WeChat Pay is available; a check that treats 1 as enabled gets it
     * backwards.
     */
    public int getWechatStatus() {
        return wechatStatus;
    }

    public void setWechatStatus(int wechatStatus) {
        this.wechatStatus = wechatStatus;
    }

    public int getAliPayStatus() {
        return aliPayStatus;
    }

    public void setAliPayStatus(int aliPayStatus) {
        this.aliPayStatus = aliPayStatus;
    }

    /**
     * type is 1 when the expansion deduction can apply, the opposite sense to the two channel
     * status fields, where 0 is the positive case.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * paymentMode holds the chosen channel, 1 for WeChat Pay or 2 for Alipay, the same codes as
     * OilOrderModel.paymentType.
     */
    public int getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(int paymentMode) {
        this.paymentMode = paymentMode;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    @Override
    public String toString() {
        // Builds a debug string of every field except platform; String fields are single-quoted,
        // so a null prints as 'null'.
        return "PayModel{" +
                "gasId='" + gasId + '\'' +
                ", oilName='" + oilName + '\'' +
                ", gunNo='" + gunNo + '\'' +
                ", amountGun='" + amountGun + '\'' +
                ", priceGun='" + priceGun + '\'' +
                ", priceUnit='" + priceUnit + '\'' +
                ", realPrice='" + realPrice + '\'' +
                ", discountPrice=" + discountPrice +
                ", litre=" + litre +
                ", plateNumber='" + plateNumber + '\'' +
                ", outerOrderId='" + outerOrderId + '\'' +
                ", wechatStatus=" + wechatStatus +
                ", aliPayStatus=" + aliPayStatus +
                ", type=" + type +
                ", paymentMode=" + paymentMode +
                ", orderId='" + orderId + '\'' +
                ", isProrate=" + isProrate +
                ", rprice='" + rprice + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
