/*
 * Aggregates one station detail response: a StationInfoModel, lists of oil prices, comments, goods
 * prices, services and guns, an activity, and several balances and counts. Two small rules sit on
 * top of the raw fields: the price discount rate is capped at 1 when read, and the enterprise and
 * e-card money strings are rebuilt from their double amounts on every get, replacing whatever the
 * setters stored. toString concatenates every field, nesting the toString of child models and
 * lists.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

public class StationDetailsModel extends BaseModel {
    public StationActivityModel getActivity() {
        return activity;
    }

    public void setActivity(StationActivityModel activity) {
        this.activity = activity;
    }
    private StationInfoModel info;
    private List<OilPriceModel> oilPrice;
    private List<CommentModel> comment;
    private List<OilGoodsPrice> priceArray;
    private List<String> service;
    /** 枪列表 */
    private List<GunModel> gun;
    /** 最大额度 */
    @DefaultValue
    private int maxDeduction;
    /**
     * oilAmount is a double while maxDeduction is an int; nothing here compares them or caps one
     * by the other.
     */
    @DefaultValue
    private double oilAmount;
    /** 卡券数量 */
    @DefaultValue
    private int couponCount;
    /** 红包数量 */
    @DefaultValue
    private int redPacketCount;
    /**
     * enterpriseMoney and eCardMoney are the sources for the matching Str getters, which read them
     * again on every call.
     */
    @DefaultValue
    private double enterpriseMoney;
    @DefaultValue
    private double eCardMoney;

    private StationActivityModel activity;

    /**
     * 价格优惠率
     */
    private double priceDiscount = 1;

    /**
     * Caps the rate at 1 but sets no lower bound: a stored 1.2 reads as 1, 0.95 reads as 0.95, and
     * 0 or a negative value passes through. The field starts at 1, so a rate never written reads
     * as 1; the setter and toString keep the raw, uncapped value.
     */
    public double getPriceDiscount() {
        if (priceDiscount > 1) {
            return 1;
        }
        return priceDiscount;
    }

    public void setPriceDiscount(double priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

    /**
     * These two strings only cache the formatted amounts; toString prints them as they stand,
     * which can lag the doubles until the getters have run.
     */
    @DefaultValue
    private String enterpriseMoneyStr;
    @DefaultValue
    private String eCardMoneyStr;

    /**
     * A value stored here lasts only until getEnterpriseMoneyStr is next called, which overwrites
     * it.
     */
    public void setEnterpriseMoneyStr(String enterpriseMoneyStr) {
        this.enterpriseMoneyStr = enterpriseMoneyStr;
    }

    public void seteCardMoneyStr(String eCardMoneyStr) {
        this.eCardMoneyStr = eCardMoneyStr;
    }

    /**
     * Formats by plain concatenation of the double and the suffix 元: 12.5 gives "12.5元", a whole
     * 10 gives "10.0元" because Java prints doubles with a decimal, and there is no rounding, so
     * 0.1 + 0.2 shows as "0.30000000000000004元".
     */
    public String getEnterpriseMoneyStr() {
        enterpriseMoneyStr = enterpriseMoney + "元";
        return enterpriseMoneyStr;
    }

    /**
     * Same rebuild from eCardMoney, so 3 gives "3.0元", again overwriting any value passed to the
     * setter.
     */
    public String geteCardMoneyStr() {
        eCardMoneyStr = eCardMoney + "元";
        return eCardMoneyStr;
    }

    public double getEnterpriseMoney() {
        return enterpriseMoney;
    }

    public void setEnterpriseMoney(double enterpriseMoney) {
        this.enterpriseMoney = enterpriseMoney;
    }

    public double geteCardMoney() {
        return eCardMoney;
    }

    public void seteCardMoney(double eCardMoney) {
        this.eCardMoney = eCardMoney;
    }

    public int getRedPacketCount() {
        return redPacketCount;
    }

    public void setRedPacketCount(int redPacketCount) {
        this.redPacketCount = redPacketCount;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getMaxDeduction() {
        return maxDeduction;
    }

    public void setMaxDeduction(int maxDeduction) {
        this.maxDeduction = maxDeduction;
    }

    public double getOilAmount() {
        return oilAmount;
    }

    public void setOilAmount(double oilAmount) {
        this.oilAmount = oilAmount;
    }

    public List<GunModel> getGun() {
        return gun;
    }

    public void setGun(List<GunModel> gun) {
        this.gun = gun;
    }

    public List<OilGoodsPrice> getPriceArray() {
        return priceArray;
    }

    public void setPriceArray(List<OilGoodsPrice> priceArray) {
        this.priceArray = priceArray;
    }

    public List<String> getService() {
        return service;
    }

    public void setService(List<String> service) {
        this.service = service;
    }

    public StationInfoModel getInfo() {
        return info;
    }

    public void setInfo(StationInfoModel info) {
        this.info = info;
    }

    public List<OilPriceModel> getOilPrice() {
        return oilPrice;
    }

    public void setOilPrice(List<OilPriceModel> oilPrice) {
        this.oilPrice = oilPrice;
    }

    public List<CommentModel> getComment() {
        return comment;
    }

    public void setComment(List<CommentModel> comment) {
        this.comment = comment;
    }

    /**
     * Reads fields directly rather than through getters, so priceDiscount appears uncapped and
     * both Str fields show their last stored value.
     */
    @Override
    public String toString() {
        return "StationDetailsModel{" +
                "info=" + info +
                ", oilPrice=" + oilPrice +
                ", comment=" + comment +
                ", priceArray=" + priceArray +
                ", service=" + service +
                ", gun=" + gun +
                ", maxDeduction=" + maxDeduction +
                ", oilAmount=" + oilAmount +
                ", couponCount=" + couponCount +
                ", redPacketCount=" + redPacketCount +
                ", enterpriseMoney=" + enterpriseMoney +
                ", eCardMoney=" + eCardMoney +
                ", enterpriseMoneyStr='" + enterpriseMoneyStr + '\'' +
                ", eCardMoneyStr='" + eCardMoneyStr + '\'' +
                ", priceDiscount=" + priceDiscount +
                ", activity=" + activity +
                '}';
    }

}
