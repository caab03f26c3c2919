/*
 * Holds everything shown for one station's detail: the station info, oil-number prices, money
 * options, gun data, service names, and counts and amounts such as coupons, red packets and
 * deductions. Most members are plain fields with getters and setters, with two exceptions. getGun
 * returns only the first gun from the stored list, and isKangaroo reports whether platform equals
 * 2. Because it implements Serializable, serializing it also serializes the referenced entities
 * and lists, which must then be serializable as well.
 */
package com.jallano.kangaroogoodcar.home.station.entity;

import java.io.Serializable;
import java.util.List;

public class HomeStationDetailEntity implements Serializable {
    private HomeStationEntity info;
    private List<HomeStationOilNoEntity> oilPrice;
    private List<HomeStationMoneyEntity> priceArray;
    /**
     * The whole gun list is stored, but only its first entry can be read back through getGun.
     */
    private List<Gun> gun;
    private List<String> service;
    private int maxDeduction;
    private int couponCount;
    private int redPacketCount;
    private int platform;
    private int eCardMoney;
    private int enterpriseMoney;
    private double oilAmount;
    private int priceDiscount;// 直降金额 元
    private HomeStationActivityEntity activity;

    public HomeStationEntity getInfo() {
        return info;
    }

    public void setInfo(HomeStationEntity info) {
        this.info = info;
    }

    public List<HomeStationOilNoEntity> getOilPrice() {
        return oilPrice;
    }

    public void setOilPrice(List<HomeStationOilNoEntity> oilPrice) {
        this.oilPrice = oilPrice;
    }

    public List<HomeStationMoneyEntity> getPriceArray() {
        return priceArray;
    }

    public void setPriceArray(List<HomeStationMoneyEntity> priceArray) {
        this.priceArray = priceArray;
    }

    /**
     * Returns null for both a null list and an empty list, so callers need only one null check.
     * With three guns stored, only the first is returned.
     */
    public Gun getGun() {
        return null != gun && gun.size() != 0 ? gun.get(0) : null;
    }

    /**
     * The setter takes a whole list while the getter returns a single Gun, so the two do not
     * round-trip. Setting a list and then calling getGun yields only its first element.
     */
    public void setGun(List<Gun> gun) {
        this.gun = gun;
    }

    public List<String> getService() {
        return service;
    }

    public void setService(List<String> service) {
        this.service = service;
    }

    public int getMaxDeduction() {
        return maxDeduction;
    }

    public void setMaxDeduction(int maxDeduction) {
        this.maxDeduction = maxDeduction;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getRedPacketCount() {
        return redPacketCount;
    }

    public void setRedPacketCount(int redPacketCount) {
        this.redPacketCount = redPacketCount;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int geteCardMoney() {
        return eCardMoney;
    }

    public void seteCardMoney(int eCardMoney) {
        this.eCardMoney = eCardMoney;
    }

    public int getEnterpriseMoney() {
        return enterpriseMoney;
    }

    public void setEnterpriseMoney(int enterpriseMoney) {
        this.enterpriseMoney = enterpriseMoney;
    }

    public double getOilAmount() {
        return oilAmount;
    }

    public void setOilAmount(double oilAmount) {
        this.oilAmount = oilAmount;
    }

    public int getPriceDiscount() {
        return priceDiscount;
    }

    public void setPriceDiscount(int priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

    /**
     * Only platform value 2 counts as true. Any other value, including the default 0 when nothing
     * was set, returns false.
     */
    public boolean isKangaroo(){
        return platform == 2;
    }

    public HomeStationActivityEntity getActivity() {
        return activity;
    }

    public void setActivity(HomeStationActivityEntity activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        // toString prints the raw gun list rather than the result of getGun, so every stored gun
        // appears in the output.
        return "HomeStationDetailEntity{" +
                "info=" + info +
                ", oilPrice=" + oilPrice +
                ", priceArray=" + priceArray +
                ", gun=" + gun +
                ", service=" + service +
                ", maxDeduction=" + maxDeduction +
                ", couponCount=" + couponCount +
                ", redPacketCount=" + redPacketCount +
                ", platform=" + platform +
                ", eCardMoney=" + eCardMoney +
                ", enterpriseMoney=" + enterpriseMoney +
                ", oilAmount=" + oilAmount +
                ", priceDiscount=" + priceDiscount +
                ", activity=" + activity +
                '}';
    }
}
