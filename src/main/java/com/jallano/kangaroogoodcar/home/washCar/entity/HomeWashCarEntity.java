/*
 * Holds one car-wash merchant record as plain mutable fields, with one getter and one setter per
 * field and a toString that prints every field. It implements Serializable, and every field is a
 * String or an int, so instances serialize without extra handling. Nothing in the class checks or
 * links the values; it stores whatever the setters receive.
 */
package com.jallano.kangaroogoodcar.home.washCar.entity;

import java.io.Serializable;

/**
 * DESC : 洗车的商家实体
 */

public class HomeWashCarEntity implements Serializable {

    /**
     * Named with a capital D, unlike the other fields. Its accessors are getDescription and
     * setDescription, and the setter can assign it without this. because the parameter differs in
     * case.
     */
    private String Description;
    private String entworktime;
    private String entid;
    private String entimg;
    //已经支持人数
    private int norder;
    //商家地址
    private String entaddress;

    private String cityId;
    /**
     * A primitive int, so it reads 0 until setTotal is called; an unset value cannot be told apart
     * from a real 0.
     */
    private int total;
    private String entphone;
    /**
     * Kept as a String, so any structure inside it is left for callers to parse.
     */
    private String entPoint;

    private String entname;
    /**
     * Stored as a plain int, so values other than 1 and 0 are kept unchanged; nothing here checks
     * the range.
     */
    private int isVacation; // (1 休假0 正常营业)
    /**
     * Distance is held as text, not as a number, so its unit and formatting are whatever the
     * setter received.
     */
    private String entdistance;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getEntworktime() {
        return entworktime;
    }

    public void setEntworktime(String entworktime) {
        this.entworktime = entworktime;
    }

    public String getEntid() {
        return entid;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }

    public String getEntimg() {
        return entimg;
    }

    public void setEntimg(String entimg) {
        this.entimg = entimg;
    }

    public int getNorder() {
        return norder;
    }

    public void setNorder(int norder) {
        this.norder = norder;
    }

    public String getEntaddress() {
        return entaddress;
    }

    public void setEntaddress(String entaddress) {
        this.entaddress = entaddress;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getEntphone() {
        return entphone;
    }

    public void setEntphone(String entphone) {
        this.entphone = entphone;
    }

    public String getEntPoint() {
        return entPoint;
    }

    public void setEntPoint(String entPoint) {
        this.entPoint = entPoint;
    }

    public String getEntname() {
        return entname;
    }

    public void setEntname(String entname) {
        this.entname = entname;
    }

    public int getIsVacation() {
        return isVacation;
    }

    public void setIsVacation(int isVacation) {
        this.isVacation = isVacation;
    }

    public String getEntdistance() {
        return entdistance;
    }

    public void setEntdistance(String entdistance) {
        this.entdistance = entdistance;
    }

    @Override
    public String toString() {
        // The printed label is HomeCarEntity, so search log output for that string rather than for
        // the class name.
        return "HomeCarEntity{" +
                "Description='" + Description + '\'' +
                ", entworktime='" + entworktime + '\'' +
                ", entid='" + entid + '\'' +
                ", entimg='" + entimg + '\'' +
                ", norder=" + norder +
                ", entaddress='" + entaddress + '\'' +
                ", cityId='" + cityId + '\'' +
                ", total=" + total +
                ", entphone='" + entphone + '\'' +
                ", entPoint='" + entPoint + '\'' +
                ", entname='" + entname + '\'' +
                ", isVacation=" + isVacation +
                ", entdistance='" + entdistance + '\'' +
                '}';
    }
}
