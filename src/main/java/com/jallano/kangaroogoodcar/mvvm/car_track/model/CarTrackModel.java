/*
 * Holds one car position report: device id, time, coordinates, online and acc state, heading, plus
 * address, distance, parking and mileage data. Several display getters build their labels from
 * other fields rather than returning their own backing field, so calling their setters does not
 * change what they return.
 */
package com.jallano.kangaroogoodcar.mvvm.car_track.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class CarTrackModel extends BaseModel {

  @DefaultValue
  private String device_id;
  @DefaultValue
  private String current_time;
  @DefaultValue
  private double latitude;
  @DefaultValue
  private double longitude;
  @DefaultValue
  private String altitude;
  @DefaultValue
  private int isOnline;
  @DefaultValue
  private int acc;
  @DefaultValue
  private int aspect;

  private String currentTimeStr;
  private String address;
  private String addressStr;
  private String distance;
  private String parkTime;
  private String toponymy;
  private String fence;
  private String fenceStr;
  private Double miles;
  private String milesStr;

  @DefaultValue
  private boolean isSmartCar;

  public String getDevice_id() {
    return device_id;
  }

  public void setDevice_id(String device_id) {
    this.device_id = device_id;
  }

  public String getCurrent_time() {
    return current_time;
  }

  public void setCurrent_time(String current_time) {
    this.current_time = current_time;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public String getAltitude() {
    return altitude;
  }

  public void setAltitude(String altitude) {
    this.altitude = altitude;
  }

  public int getIsOnline() {
    return isOnline;
  }

  public void setIsOnline(int isOnline) {
    this.isOnline = isOnline;
  }

  public int getAcc() {
    return acc;
  }

  public void setAcc(int acc) {
    this.acc = acc;
  }

  public int getAspect() {
    return aspect;
  }

  public void setAspect(int aspect) {
    this.aspect = aspect;
  }

  public String getCurrentTimeStr() {
    // Built from current_time, so with current_time "10:30" the label is "最近更新：10:30".
    return "最近更新：" + this.current_time;
  }

  public void setCurrentTimeStr(String currentTimeStr) {
    this.currentTimeStr = currentTimeStr;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getAddressStr() {
    // If addressStr was never set, Java string concatenation makes the result end in "null".
    return "汽车位置：" + this.addressStr;
  }

  public void setAddressStr(String addressStr) {
    this.addressStr = addressStr;
  }

  public String getDistance() {
    return distance;
  }

  public void setDistance(String distance) {
    this.distance = distance;
  }

  public String getParkTime() {
    // An acc of 0 selects the parked label, and any other value selects the driving label; for
    // example, acc 1 with parkTime "5分钟" gives "已开车,5分钟".
    return acc == 0 ? "已停车," + parkTime : "已开车," + parkTime;
  }

  public void setParkTime(String parkTime) {
    this.parkTime = parkTime;
  }

  public String getToponymy() {
    return toponymy;
  }

  public void setToponymy(String toponymy) {
    this.toponymy = toponymy;
  }

  public String getFence() {
    return fence;
  }

  public void setFence(String fence) {
    this.fence = fence;
  }

  public String getFenceStr() {
    // Built from fence, so with fence "3" the label is "附近3公里".
    return "附近" + this.fence + "公里";
  }

  public void setFenceStr(String fenceStr) {
    this.fenceStr = fenceStr;
  }

  public Double getMiles() {
    return miles;
  }

  public void setMiles(Double miles) {
    this.miles = miles;
  }

  public String getMilesStr() {
    // With miles 12.5 the label is "已行驶12.5km"; a null miles gives "已行驶nullkm".
    return "已行驶" + miles + "km";
  }

  public void setMilesStr(String milesStr) {
    this.milesStr = milesStr;
  }

  public boolean isSmartCar() {
    return isSmartCar;
  }

  public void setSmartCar(boolean smartCar) {
    isSmartCar = smartCar;
  }
}
