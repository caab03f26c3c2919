/*
 * Holds one track record that the row and detail layouts bind as baseModel. getEndDayStr,
 * getEndDay, getTime and getMilesStr compute text from startTime, endTime and miles on every call
 * instead of returning their backing fields, so their setters do not change what those getters
 * return. The list screen hands the whole object to the detail screen as a Serializable in a
 * Bundle.
 */
package com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.model;

import com.blankj.utilcode.util.TimeUtils;
import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

public class SmartCarTrackModel extends BaseModel {

    /**
     * 创建时间
     */
    @DefaultValue
    private long createTime;
    /**
     * 结束地点
     */
    @DefaultValue
    private String endLocation;
    /**
     * 结束时间
     */
    @DefaultValue
    private long endTime;
    /**
     * Track id, returned by both screens' getIde.
     */
    @DefaultValue
    private String ide;
    /**
     * 计算间隔时间
     */
    @DefaultValue
    private String intervalTime;
    /**
     * 经纬度
     */
    @DefaultValue
    private ArrayList<String> latlngs;
    /**
     * 预估里程
     */
    @DefaultValue
    private double miles;
    /**
     * 保留两位小数
     */
    @DefaultValue
    private
    String milesStr;
    /**
     * 起始地点名称
     */
    @DefaultValue
    private  String startLocation;
    /**
     * 起始时间
     */
    @DefaultValue
    private long startTime;
    /**
     * 时间段  +1天等
     */
    private String endDayStr;
    /**
     * 间隔天数
     */
    private int endDay;
    /**
     * 比较好看的时间
     */
    private String time;

    public String getIde() {
        return ide;
    }

    public void setIde(String ide) {
        this.ide = ide;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    /**
     * Each entry is a "lat,lng" string; the detail screen splits it at the first comma, so
     * "30.5,104.0" yields 30.5 and 104.0.
     */
    public ArrayList<String> getLatlngs() {
        return latlngs;
    }

    public void setLatlngs(ArrayList<String> latlngs) {
        this.latlngs = latlngs;
    }

    public double getMiles() {
        return miles;
    }

    public void setMiles(double miles) {
        this.miles = miles;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Ignores the endDayStr field and prefixes the computed day count, so 1 becomes "+1天" and a
     * same-day track gives "+0天".
     */
    public String getEndDayStr() {
        return "+" + getEndDay() + "天";
    }

    public void setEndDayStr(String endDayStr) {
        this.endDayStr = endDayStr;
    }

    /**
     * Whole days between startTime and endTime from the library's time-span call with a one-day
     * unit, cast to int; the endDay field is not read. Times 36 hours apart give 1.
     */
    public int getEndDay() {
        // 86400000 毫秒 = 1天
        int endDay = (int) TimeUtils.getTimeSpan(startTime, endTime, 86400000);
        return endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    /**
     * Formats startTime with the library's default pattern in the device time zone; the time field
     * is not read.
     */
    public String getTime() {
        return TimeUtils.millis2String(startTime);
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Rounds to two decimals in the default locale, so 3.14159 gives "3.14" and 5 gives "5.00";
     * some locales print a comma separator. The milesStr field is not read.
     */
    public String getMilesStr() {
        return String.format("%.2f", getMiles());
    }

    public void setMilesStr(String milesStr) {
        this.milesStr = milesStr;
    }
}
