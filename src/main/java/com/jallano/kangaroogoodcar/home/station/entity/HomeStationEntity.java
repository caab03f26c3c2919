/*
 * Serializable bean for one station, with a getter and setter for each field and a natural order
 * by distance only. Unset numeric fields read as 0 and unset strings as null, so a station without
 * a distance sorts ahead of every station with a positive distance.
 */
package com.jallano.kangaroogoodcar.home.station.entity;

import java.io.Serializable;

/**
 * DESC : 油站列表项（也是油站详情的 info），按距离由近到远排序
 */

public class HomeStationEntity implements Serializable, Comparable<HomeStationEntity> {

    /**
     * id and gasId are separate string identifiers; neither is used by compareTo.
     */
    private String id;
    private String gasId;
    private String gasName;
    private String gasAddress;
    private String gasLogoSmall;
    private String gasLogoBig;
    /**
     * Coordinates are plain doubles, so a missing location reads as 0.0 and can't be told from a
     * real zero; distance is a separate stored field and is not derived from these here.
     */
    private double gasAddressLongitude;
    private double gasAddressLatitude;
    //距离 km
    private double distance;
    //1 中石油 2 中石化 3 壳牌 其他 民营
    private int gasType;
    private int platform;
    //平台价
    private double priceYfq;
    //国标价
    private double priceOfficial;
    /**
     * A double with no unit or range enforced; the setter stores any value, including a negative
     * one.
     */
    private double discount;
    //"" 无活动 1 新用户 2 老用户
    private String activityPartaker;
    //1 半价 其他 折扣
    private String activityTag;
    //可支付距离 米（0 使用配置，-1 不限）
    private int payDistance;
    private String remarks;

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

    public String getGasLogoBig() {
        return gasLogoBig;
    }

    public void setGasLogoBig(String gasLogoBig) {
        this.gasLogoBig = gasLogoBig;
    }

    public double getGasAddressLongitude() {
        return gasAddressLongitude;
    }

    public void setGasAddressLongitude(double gasAddressLongitude) {
        this.gasAddressLongitude = gasAddressLongitude;
    }

    public double getGasAddressLatitude() {
        return gasAddressLatitude;
    }

    public void setGasAddressLatitude(double gasAddressLatitude) {
        this.gasAddressLatitude = gasAddressLatitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getGasType() {
        return gasType;
    }

    public void setGasType(int gasType) {
        this.gasType = gasType;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public double getPriceYfq() {
        return priceYfq;
    }

    public void setPriceYfq(double priceYfq) {
        this.priceYfq = priceYfq;
    }

    public double getPriceOfficial() {
        return priceOfficial;
    }

    public void setPriceOfficial(double priceOfficial) {
        this.priceOfficial = priceOfficial;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getActivityPartaker() {
        return activityPartaker;
    }

    public void setActivityPartaker(String activityPartaker) {
        this.activityPartaker = activityPartaker;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public int getPayDistance() {
        return payDistance;
    }

    public void setPayDistance(int payDistance) {
        this.payDistance = payDistance;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Double.compare orders nearer stations first; for example 1.2 against 3.5 gives a negative
     * result. It also puts NaN after every number and -0.0 before 0.0. Stations at the same
     * distance compare as 0, and because equals is not overridden, a TreeSet or TreeMap would keep
     * only one of them. o.distance is read directly, so a null argument throws
     * NullPointerException.
     */
    @Override
    public int compareTo(HomeStationEntity o) {
        return Double.compare(distance, o.distance);
    }
}
