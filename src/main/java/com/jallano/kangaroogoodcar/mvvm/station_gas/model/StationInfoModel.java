/*
 * Holds the station-level part of a detail response: identifiers, name, two logo URLs, address and
 * coordinates as strings, discount text, platform and type codes, reduce and start amounts,
 * distance, an opening window as two strings, a pay distance, a prorate flag and remarks. It is a
 * plain data holder with no derived values; the one mapping rule is that the JSON key gasLogoSmall
 * fills imgUrl, and payDistance alone starts at a non-zero value.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * 加油站详情信息
 */
public class StationInfoModel extends BaseModel {
    @DefaultValue
    private String gasId;
    @DefaultValue
    private String gasName;
    @DefaultValue
    private String gasLogoBig;
    /**
     * With Gson, this annotation makes the key gasLogoSmall read into and write out of imgUrl; a
     * key named imgUrl is not matched, and renaming the Java field leaves the key unchanged while
     * editing the annotation changes it.
     */
    @DefaultValue
    @SerializedName("gasLogoSmall")
    private String imgUrl;
    /**
     * Coordinates are kept as strings with no parsing here, so callers must convert them and
     * handle blank or malformed text themselves.
     */
    @DefaultValue
    private String gasAddressLongitude;
    @DefaultValue
    private String gasAddressLatitude;
    @DefaultValue
    private String gasAddress;
    /**
     * discount is a String here but a double in StationItemModel, so the two cannot share a value
     * without conversion.
     */
    @DefaultValue
    private String discount;
    @DefaultValue
    private int platform;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    /**
     * reduce and start are independent doubles; nothing checks one against the other or against
     * any price.
     */
    @DefaultValue
    private double reduce;
    @DefaultValue
    private double start;
    @DefaultValue
    private int gasType;
    /**
     * distance is a double here but a String in StationItemModel.
     */
    @DefaultValue
    private double distance;
    //开始时间
    private String startTime;
    //结束时间
    private String endTime;

    /**
     * Start and end times are raw strings with no parsing or ordering check, so an end earlier
     * than the start is stored as given.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * -1为定位失败
     */
    private int payDistance = -1;
    // 是否按比例计算优惠
    @DefaultValue
    private int isProrate;
    @DefaultValue
    private String remarks;

    public int getGasType() {
        return gasType;
    }

    public void setGasType(int gasType) {
        this.gasType = gasType;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGasLogoBig() {
        return gasLogoBig;
    }

    public void setGasLogoBig(String gasLogoBig) {
        this.gasLogoBig = gasLogoBig;
    }

    public String getGasAddressLongitude() {
        return gasAddressLongitude;
    }

    public void setGasAddressLongitude(String gasAddressLongitude) {
        this.gasAddressLongitude = gasAddressLongitude;
    }

    public String getGasAddressLatitude() {
        return gasAddressLatitude;
    }

    public void setGasAddressLatitude(String gasAddressLatitude) {
        this.gasAddressLatitude = gasAddressLatitude;
    }

    public String getGasAddress() {
        return gasAddress;
    }

    public void setGasAddress(String gasAddress) {
        this.gasAddress = gasAddress;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public double getReduce() {
        return reduce;
    }

    public void setReduce(double reduce) {
        this.reduce = reduce;
    }

    public double getStart() {
        return start;
    }

    public void setStart(double start) {
        this.start = start;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Returns -1 until a value is written, because the field initializer sets it; callers should
     * test for -1 before treating the result as a distance.
     */
    public int getPayDistance() {
        return payDistance;
    }

    public void setPayDistance(int payDistance) {
        this.payDistance = payDistance;
    }

    /**
     * isProrate is an int, not a boolean; this class gives no meaning to particular values, so any
     * int round-trips unchanged.
     */
    public int getIsProrate() {
        return isProrate;
    }

    public void setIsProrate(int isProrate) {
        this.isProrate = isProrate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Prints platform in quotes, as "platform='2'", though it is an int, and leaves out startTime,
     * endTime, isProrate and remarks, so output from this method does not show them.
     */
    @Override
    public String toString() {
        return "StationInfoModel{" +
                "gasId='" + gasId + '\'' +
                ", gasName='" + gasName + '\'' +
                ", gasLogoBig='" + gasLogoBig + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", gasAddressLongitude='" + gasAddressLongitude + '\'' +
                ", gasAddressLatitude='" + gasAddressLatitude + '\'' +
                ", gasAddress='" + gasAddress + '\'' +
                ", discount='" + discount + '\'' +
                ", platform='" + platform + '\'' +
                ", reduce=" + reduce +
                ", start=" + start +
                ", gasType=" + gasType +
                ", distance=" + distance +
                ", payDistance=" + payDistance +
                '}';
    }
}
