/*
 * Describes one station in a nearby list: ids, distance text, name, type, logos, address with two
 * coordinate pairs, reduce, discount and start amounts, province, city and county codes and names,
 * two prices, a platform code, activity tag and partaker text, and an activity model. Beyond
 * getters and setters its one behaviour is ordering: compareTo ranks stations by priceYfq, so
 * sorting a list of these puts the lowest priceYfq first. toString prints every field, including
 * the nested activity.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * 附近加油站item
 */

public class StationItemModel extends BaseModel implements Comparable<StationItemModel> {
    /**
     * id is a String here but an int in PayOrderItemModel, so copying between them needs a parse
     * that can fail on non-numeric text.
     */
    @DefaultValue
    private String id;
    @DefaultValue
    private String gasId;
    /**
     * distance is text, not a number; comparing or sorting by it needs parsing first, and
     * compareTo does not use it.
     */
    @DefaultValue
    private String distance;
    @DefaultValue
    private String gasName;
    @DefaultValue
    private int gasType;
    @DefaultValue
    private String gasLogoBig;
    /**
     * Gson reads the key gasLogoSmall into imgUrl and writes it back under that key; a key named
     * imgUrl is not matched.
     */
    @DefaultValue
    @SerializedName("gasLogoSmall")
    private String imgUrl;
    @DefaultValue
    private String gasAddress;
    /**
     * The plain coordinate pair and the New pair are independent strings; nothing here chooses one
     * over the other or copies between them, so a caller must pick which pair to use.
     */
    @DefaultValue
    private String gasAddressLongitude;
    @DefaultValue
    private String gasAddressLatitude;
    @DefaultValue
    private double reduce;
    /**
     * discount is a double here but a String in StationInfoModel, so moving it between the two
     * needs conversion.
     */
    @DefaultValue
    private double discount;
    @DefaultValue
    private double start;
    /**
     * Province, city and county codes and names are stored as given and compared nowhere in this
     * class; unlike PayOrderItemModel, there is no province check here.
     */
    @DefaultValue
    private String provinceCode;
    @DefaultValue
    private String cityCode;
    @DefaultValue
    private String countyCode;
    @DefaultValue
    private String provinceName;
    @DefaultValue
    private String cityName;
    @DefaultValue
    private String countyName;
    /**
     * priceYfq is the sort key read by compareTo; priceOfficial travels alongside but plays no
     * part in ordering.
     */
    @DefaultValue
    private double priceYfq;
    @DefaultValue
    private double priceOfficial;
    /**
     * platform is a bare int with no constants or checks, so any value round-trips unchanged.
     */
    @DefaultValue
    private int platform;
    /**
     * activityTag and activityPartaker are free text held apart from the activity model; nothing
     * here fills one from the other.
     */
    @DefaultValue
    private String activityTag;
    @DefaultValue
    private String activityPartaker;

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

    private StationActivityModel activity;

    public StationActivityModel getActivity() {
        return activity;
    }

    public void setActivity(StationActivityModel activity) {
        this.activity = activity;
    }

    /**
     * These New coordinates are separate fields from the plain pair; setting one pair leaves the
     * other untouched.
     */
    @DefaultValue
    private String gasAddressLongitudeNew;
    @DefaultValue
    private String gasAddressLatitudeNew;

    public String getGasAddressLongitudeNew() {
        return gasAddressLongitudeNew;
    }

    public void setGasAddressLongitudeNew(String gasAddressLongitudeNew) {
        this.gasAddressLongitudeNew = gasAddressLongitudeNew;
    }

    public String getGasAddressLatitudeNew() {
        return gasAddressLatitudeNew;
    }

    public void setGasAddressLatitudeNew(String gasAddressLatitudeNew) {
        this.gasAddressLatitudeNew = gasAddressLatitudeNew;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getGasName() {
        return gasName;
    }

    public void setGasName(String gasName) {
        this.gasName = gasName;
    }

    public int getGasType() {
        return gasType;
    }

    public void setGasType(int gasType) {
        this.gasType = gasType;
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

    public double getReduce() {
        return reduce;
    }

    public void setReduce(double reduce) {
        this.reduce = reduce;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getStart() {
        return start;
    }

    public void setStart(double start) {
        this.start = start;
    }

    public String getGasLogoBig() {
        return gasLogoBig;
    }

    public void setGasLogoBig(String gasLogoBig) {
        this.gasLogoBig = gasLogoBig;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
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

    /**
     * Orders by priceYfq ascending via Double.compare: 6.8 against 7.2 returns a negative value,
     * so 6.8 sorts first. Equal prices return 0 and keep their input order under a stable sort
     * such as List.sort. Double.compare ranks NaN above every number, so a NaN price sorts last,
     * and treats -0.0 as below 0.0. Passing null throws NullPointerException when o.getPriceYfq()
     * is called.
     */
    @Override
    public int compareTo(StationItemModel o) {
        return Double.compare(this.priceYfq, o.getPriceYfq());
    }

    /**
     * Reads fields directly; the nested activity contributes its own toString, or "null" when
     * unset, and quoted string fields print as 'null' when absent.
     */
    @Override
    public String toString() {
        return "StationItemModel{" +
                "id='" + id + '\'' +
                ", gasId='" + gasId + '\'' +
                ", distance='" + distance + '\'' +
                ", gasName='" + gasName + '\'' +
                ", gasType=" + gasType +
                ", gasLogoBig='" + gasLogoBig + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", gasAddress='" + gasAddress + '\'' +
                ", gasAddressLongitude='" + gasAddressLongitude + '\'' +
                ", gasAddressLatitude='" + gasAddressLatitude + '\'' +
                ", reduce=" + reduce +
                ", discount=" + discount +
                ", start=" + start +
                ", provinceCode='" + provinceCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", countyCode='" + countyCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", countyName='" + countyName + '\'' +
                ", priceYfq=" + priceYfq +
                ", priceOfficial=" + priceOfficial +
                ", platform=" + platform +
                ", activityTag='" + activityTag + '\'' +
                ", activityPartaker='" + activityPartaker + '\'' +
                ", gasAddressLongitudeNew='" + gasAddressLongitudeNew + '\'' +
                ", gasAddressLatitudeNew='" + gasAddressLatitudeNew + '\'' +
                ", activity=" + activity +
                '}';
    }

}
