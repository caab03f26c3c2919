/*
 * Carries a snapshot of a car's state: engine, lock and online flags; door, window, sunroof and
 * light open flags; GPS text and time; speed, voltage, remaining oil, mileage and creation time.
 * The fields are public and also have accessors, so they can be read or written either way. Only
 * the voltage pair adds logic: getVoltage turns a missing value into zero, and getVoltageStr
 * formats that result for display.
 */
package com.jallano.kangaroogoodcar.mvvm.car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class CarStatusModel extends BaseModel {
    /**
     * The int flags from here through skyWindowOpen are stored and returned as given, with no
     * range checks or conversions in this class.
     */
    @DefaultValue
    public int isStart;
    @DefaultValue
    public int isLock;
    @DefaultValue
    public int isOnline;
    @DefaultValue
    public int lightOpen;
    @DefaultValue
    public int leftFrontOpen;
    @DefaultValue
    public int rightFrontOpen;
    @DefaultValue
    public int leftBehindOpen;
    @DefaultValue
    public int rightBehindOpen;

    @DefaultValue
    public int leftFrontWindowOpen;
    @DefaultValue
    public int afterBehindOpen;
    @DefaultValue
    public int rightFrontWindowOpen;
    @DefaultValue
    public int leftBehindWindowOpen;
    @DefaultValue
    public int rightBehindWindowOpen;

    /**
     * 天窗
     */
    @DefaultValue
    public int skyWindowOpen;

    @DefaultValue
    public String gps;
    /**
     * A boxed Long, like createTime, so it stays null when unset. Callers that unbox it to long
     * will throw on null.
     */
    @DefaultValue
    public Long gpsTime;
    @DefaultValue
    public int speed;
    /**
     * Boxed and nullable. Read it through getVoltage, which substitutes 0.00 for null, wherever a
     * number is required.
     */
    @DefaultValue
    public Double voltage;
    /**
     * Unlike voltage, remainOil and miles get no null substitute in their getters, so those
     * getters can return null.
     */
    @DefaultValue
    public Double remainOil;
    @DefaultValue
    public Double miles;
    @DefaultValue
    public int isGpsOpen;
    @DefaultValue
    public Long createTime;

    /**
     * Not read by getVoltageStr, which formats voltage afresh on each call, so a value stored
     * through setVoltageStr is not what that getter returns.
     */
    @DefaultValue
    public String voltageStr;

    public int getIsStart() {
        return isStart;
    }

    public void setIsStart(int isStart) {
        this.isStart = isStart;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getLightOpen() {
        return lightOpen;
    }

    public void setLightOpen(int lightOpen) {
        this.lightOpen = lightOpen;
    }

    public int getLeftFrontOpen() {
        return leftFrontOpen;
    }

    public void setLeftFrontOpen(int leftFrontOpen) {
        this.leftFrontOpen = leftFrontOpen;
    }

    public int getRightFrontOpen() {
        return rightFrontOpen;
    }

    public void setRightFrontOpen(int rightFrontOpen) {
        this.rightFrontOpen = rightFrontOpen;
    }

    public int getLeftBehindOpen() {
        return leftBehindOpen;
    }

    public void setLeftBehindOpen(int leftBehindOpen) {
        this.leftBehindOpen = leftBehindOpen;
    }

    public int getRightBehindOpen() {
        return rightBehindOpen;
    }

    public void setRightBehindOpen(int rightBehindOpen) {
        this.rightBehindOpen = rightBehindOpen;
    }

    public int getLeftFrontWindowOpen() {
        return leftFrontWindowOpen;
    }

    public void setLeftFrontWindowOpen(int leftFrontWindowOpen) {
        this.leftFrontWindowOpen = leftFrontWindowOpen;
    }

    public int getAfterBehindOpen() {
        return afterBehindOpen;
    }

    public void setAfterBehindOpen(int afterBehindOpen) {
        this.afterBehindOpen = afterBehindOpen;
    }

    public int getRightFrontWindowOpen() {
        return rightFrontWindowOpen;
    }

    public void setRightFrontWindowOpen(int rightFrontWindowOpen) {
        this.rightFrontWindowOpen = rightFrontWindowOpen;
    }

    public int getLeftBehindWindowOpen() {
        return leftBehindWindowOpen;
    }

    public void setLeftBehindWindowOpen(int leftBehindWindowOpen) {
        this.leftBehindWindowOpen = leftBehindWindowOpen;
    }

    public int getRightBehindWindowOpen() {
        return rightBehindWindowOpen;
    }

    public void setRightBehindWindowOpen(int rightBehindWindowOpen) {
        this.rightBehindWindowOpen = rightBehindWindowOpen;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public Long getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(Long gpsTime) {
        this.gpsTime = gpsTime;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Null-safe read: a null voltage comes back as 0.0, so getVoltageStr and other callers never
     * unbox null here.
     */
    public Double getVoltage() {
        if(voltage==null){
            return 0.00;
        }
        return voltage;
    }

    public void setVoltage(Double voltage) {
        this.voltage = voltage;
    }

    public Double getRemainOil() {
        return remainOil;
    }

    public void setRemainOil(Double remainOil) {
        this.remainOil = remainOil;
    }

    public Double getMiles() {
        return miles;
    }

    public void setMiles(Double miles) {
        this.miles = miles;
    }

    public int getIsGpsOpen() {
        return isGpsOpen;
    }

    public void setIsGpsOpen(int isGpsOpen) {
        this.isGpsOpen = isGpsOpen;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Formats the null-safe voltage with two decimals and a V suffix, so 12.3456 gives 12.35V and
     * a missing voltage gives 0.00V. String.format uses the default locale, so the decimal
     * separator follows the device locale.
     */
    public String getVoltageStr() {
        return String.format("%.2fV",getVoltage());
    }

    public void setVoltageStr(String voltageStr) {
        this.voltageStr = voltageStr;
    }

    public int getSkyWindowOpen() {
        return skyWindowOpen;
    }

    public void setSkyWindowOpen(int skyWindowOpen) {
        this.skyWindowOpen = skyWindowOpen;
    }
}
