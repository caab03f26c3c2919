/*
 * Holds one gas station as read from JSON, with Gson mapping the keys name, exhaust and address
 * onto title, content and position. Several getters build their result from other fields on each
 * call instead of returning their own field: getImg picks an icon from brandname, isSupportOilCard
 * reads fwlsmc, isHaveDiscount reads discount, and getDistanceStr formats distance. These getters
 * and getContent call String methods on brandname, fwlsmc, discount and content, so those must be
 * non-null before they run.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * 加油站的基本数据
 */
public class GasStationModel extends BaseModel {
    @DefaultValue
    @SerializedName("name")
    private String title;
    @DefaultValue
    private String brandname;
    @DefaultValue
    private double distance;
    @SerializedName(value = "exhaust")
    @DefaultValue
    private String content;
    @SerializedName(value = "address")
    @DefaultValue
    private String position;
    @DefaultValue
    private int img;
    @DefaultValue
    private String fwlsmc;
    @DefaultValue
    private String discount;
    @DefaultValue
    private boolean supportOilCard;
    @DefaultValue
    private boolean haveDiscount;
    private String distanceStr;
    @DefaultValue
    private double lon;
    @DefaultValue
    private double lat;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getContent() {
        // An empty value gives a single space rather than the bare label; e.g. "" gives " " while
        // "国五" gives "尾气排放标准:国五".
        if (content.isEmpty())//尾气排放参数为空
            return " ";
        return "尾气排放标准:" + content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getImg() {
        //根据加油站品牌展示不同的图标
        int stationIcon = R.drawable.ic_mingyin;
        if (getBrandname().contains("壳牌")) {
            stationIcon = R.drawable.ic_qiaopai;
        } else if (getBrandname().contains("中石油")) {
            stationIcon = R.drawable.ic_shiyou;
        } else if (getBrandname().contains("中石化")) {
            stationIcon = R.drawable.ic_shihua;
        } else if (getBrandname().contains("名营")) {
            stationIcon = R.drawable.ic_mingyin;
        }
        return stationIcon;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getFwlsmc() {
        return fwlsmc;
    }

    public void setFwlsmc(String fwlsmc) {
        this.fwlsmc = fwlsmc;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public boolean isSupportOilCard() {
        // True only when fwlsmc contains "加油卡" anywhere in the string.
        if (getFwlsmc().contains("加油卡")) {
            return true;
        }
        return false;
    }

    public void setSupportOilCard(boolean supportOilCard) {
        this.supportOilCard = supportOilCard;
    }

    public boolean isHaveDiscount() {
        // Exact match: any other text, even with extra spaces around it, gives false.
        if (getDiscount().equals("打折加油站")) {
            return true;
        }
        return false;
    }

    public void setHaveDiscount(boolean haveDiscount) {
        this.haveDiscount = haveDiscount;
    }

    public String getDistanceStr() {
        // Uses Java's double-to-string conversion, so a distance of 350 prints as "距我350.0米" and
        // keeps the trailing ".0".
        return "距我" + distance + "米";
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
