/*
 * One car-wash merchant in the list: display strings plus numeric distance, sales count, holiday
 * flag and coordinates, each with a getter and setter and no logic. Position is held twice, as the
 * entPoint text and as the lat/lon doubles. Nothing here keeps the two in step, so code that
 * changes a merchant's position must set both.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 洗车商家
 */
public class CarWashItemModel extends BaseModel {
    /**
     * 商家名称
     */
    @DefaultValue
    private String entname;
    /**
     * 商家图片
     */
    @DefaultValue
    private String entimg;
    /**
     * 商家地址
     */
    @DefaultValue
    private String entaddress;
    /**
     * 商家电话
     */
    @DefaultValue
    private String entphone;
    /**
     * 营业时间
     */
    @DefaultValue
    private String entworktime;
    /**
     * 距离(km)
     */
    @DefaultValue
    private double entdistance;
    /**
     * 商家坐标 "经度,纬度"
     */
    @DefaultValue
    private String entPoint;
    /**
     * 已售
     */
    @DefaultValue
    private int norder;
    /**
     * 是否放假 1 放假
     */
    @DefaultValue
    private int isVacation;
    /**
     * 纬度
     */
    @DefaultValue
    private double lat;
    /**
     * 经度
     */
    @DefaultValue
    private double lon;

    public String getEntname() {
        return entname;
    }

    public void setEntname(String entname) {
        this.entname = entname;
    }

    public String getEntimg() {
        return entimg;
    }

    public void setEntimg(String entimg) {
        this.entimg = entimg;
    }

    public String getEntaddress() {
        return entaddress;
    }

    public void setEntaddress(String entaddress) {
        this.entaddress = entaddress;
    }

    public String getEntphone() {
        return entphone;
    }

    public void setEntphone(String entphone) {
        this.entphone = entphone;
    }

    public String getEntworktime() {
        return entworktime;
    }

    public void setEntworktime(String entworktime) {
        this.entworktime = entworktime;
    }

    /**
     * Returns the raw kilometre value; rounding for display, such as 1.2345 to one decimal,
     * happens outside this class.
     */
    public double getEntdistance() {
        return entdistance;
    }

    public void setEntdistance(double entdistance) {
        this.entdistance = entdistance;
    }

    /**
     * The text puts longitude first, the reverse of the latitude-first GPS string parsed in
     * CarTrackActivity, so splitting it on the comma gives longitude at index 0.
     */
    public String getEntPoint() {
        return entPoint;
    }

    public void setEntPoint(String entPoint) {
        this.entPoint = entPoint;
    }

    public int getNorder() {
        return norder;
    }

    public void setNorder(int norder) {
        this.norder = norder;
    }

    public int getIsVacation() {
        return isVacation;
    }

    public void setIsVacation(int isVacation) {
        this.isVacation = isVacation;
    }

    /**
     * lat and lon are primitives, so these getters cannot tell a missing coordinate apart from
     * 0.0.
     */
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
