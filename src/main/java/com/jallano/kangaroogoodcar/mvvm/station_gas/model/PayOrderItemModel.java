/*
 * Carries one pay-order line for a gas station purchase as plain fields with getters and setters:
 * station identity and address, oil name and gun number, several prices, litres, and discount,
 * coupon, red-packet and deduction amounts. Nothing here derives one value from another; each
 * getter returns exactly what was last stored, so totals must already agree when they arrive. The
 * only logic is isSiChuan, which tests provinceCode against one fixed code.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import android.text.TextUtils;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class PayOrderItemModel extends BaseModel {
    /**
     * deductionMoney is a double while deductionOil is an int; the two are stored separately and
     * nothing in this class links or checks them against each other.
     */
    @DefaultValue
    private double deductionMoney;

    /** 加油站的平台类型 */
    private int platform;

    /**
     * Returns true only when provinceCode equals "510000" exactly: null or "" stop early with
     * false, "510000" gives true, and "510100" or " 510000" with a leading space give false,
     * because there is no trimming or prefix match.
     */
    public boolean isSiChuan() {
        if (TextUtils.isEmpty(provinceCode)) {
            return false;
        }
        return TextUtils.equals(provinceCode, "510000");
    }

    /** 省份编码 */
    private String provinceCode;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * id is an int here, while StationItemModel keeps its id as a String, so moving a value
     * between the two needs an explicit conversion.
     */
    @DefaultValue
    private int id;
    @DefaultValue
    private String gasId;
    @DefaultValue
    private String gasName;
    @DefaultValue
    private String gasAddress;
    @DefaultValue
    private int gasType;
    @DefaultValue
    private String oilName;
    @DefaultValue
    private int gunNo;
    /** 真实价格（原价） */
    @DefaultValue
    private double realPrice;
    /** 折扣后的实际单价 */
    @DefaultValue
    private double discountPrice;
    /**
     * amountGun, priceGun and priceUnit are separate doubles; none is computed from litre or from
     * another price here, so each reads back exactly as set or deserialized.
     */
    @DefaultValue
    private double amountGun;

    public double getNewCouponPrice() {
        return newCouponPrice;
    }

    public void setNewCouponPrice(double newCouponPrice) {
        this.newCouponPrice = newCouponPrice;
    }

    /** 优惠券 */
    @DefaultValue
    private double newCouponPrice;
    @DefaultValue
    private double priceGun;
    @DefaultValue
    private double priceUnit;
    /**
     * Litres are a double with no rounding or range check, so a fractional volume such as 30.25 is
     * kept as given, and a zero or negative value is kept too.
     */
    @DefaultValue
    private double litre;
    @DefaultValue
    private double otherDiscount;
    /**
     * totalDiscount is stored, not summed; changing otherDiscount, newCouponPrice or
     * redPacketMoney leaves it unchanged.
     */
    @DefaultValue
    private double totalDiscount;
    @DefaultValue
    private int deductionOil;

    public double getDeductionMoney() {
        return deductionMoney;
    }

    public void setDeductionMoney(double deductionMoney) {
        this.deductionMoney = deductionMoney;
    }
    /**
     * discountType is a bare int with no constants or validation here, so any int round-trips
     * unchanged.
     */
    @DefaultValue
    private int discountType;
    /**
     * redPacketMoney is held apart from newCouponPrice and deductionMoney; no code here combines
     * them into one amount.
     */
    @DefaultValue
    private double redPacketMoney;

    public String getGasId() {
        return gasId;
    }

    public void setGasId(String gasId) {
        this.gasId = gasId;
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

    public double getOtherDiscount() {
        return otherDiscount;
    }

    public void setOtherDiscount(double otherDiscount) {
        this.otherDiscount = otherDiscount;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public int getDeductionOil() {
        return deductionOil;
    }

    public void setDeductionOil(int deductionOil) {
        this.deductionOil = deductionOil;
    }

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

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
