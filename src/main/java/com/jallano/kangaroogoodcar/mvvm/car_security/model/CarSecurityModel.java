/*
 * Holds one device's security settings: 0/1 alert flags, the stop-engine flag, the texts shown for
 * the shock and rollover alerts, and three emergency contact numbers. CarSecurityActivity binds an
 * instance to its layout as baseModel. The Str getters build their display text from the content
 * fields, not from their own backing fields.
 */
package com.jallano.kangaroogoodcar.mvvm.car_security.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class CarSecurityModel extends BaseModel {

    @DefaultValue
    String id;              // id
    @DefaultValue
    String deviceNumber;    // 设备号
    /**
     * The flags are ints here, while ICarSecurity reports the same settings as "0"/"1" strings
     * read from the switches.
     */
    @DefaultValue
    int powerCut;           // 断电提醒,0-禁用，1-启用
    @DefaultValue
    int lowVoltage;         // 低电提醒,0-禁用，1-启用
    @DefaultValue
    int speeding;           // 超速提醒,0-禁用，1-启用
    @DefaultValue
    int collision;          // 碰撞告警,0-禁用，1-启用
    @DefaultValue
    int shock;              // 震动提醒,0-禁用，1-启用
    @DefaultValue
    String shockConfigContent;      // 震动告知内容
    private String shockConfigContentStr;
    @DefaultValue
    int roll;                       // 翻车提醒,0-禁用，1-启用
    @DefaultValue
    String rollConfigContent;                       // 翻车告知内容
    private String rollConfigContentStr;
    @DefaultValue
    String liaison1;                //紧急联系人1
    /**
     * The second and third contacts follow liaison1; when a contact value is exactly 11
     * characters, the activity's contact dialog offers deletion.
     */
    @DefaultValue
    String liaison2;
    @DefaultValue
    String liaison3;
    /**
     * The activity sends this stop-engine flag with update index 9.
     */
    @DefaultValue
    int acc;            //熄火提醒,0-禁用，1-启用

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public int getPowerCut() {
        return powerCut;
    }

    public void setPowerCut(int powerCut) {
        this.powerCut = powerCut;
    }

    public int getLowVoltage() {
        return lowVoltage;
    }

    public void setLowVoltage(int lowVoltage) {
        this.lowVoltage = lowVoltage;
    }

    public int getSpeeding() {
        return speeding;
    }

    public void setSpeeding(int speeding) {
        this.speeding = speeding;
    }

    public int getCollision() {
        return collision;
    }

    public void setCollision(int collision) {
        this.collision = collision;
    }

    public int getShock() {
        return shock;
    }

    public void setShock(int shock) {
        this.shock = shock;
    }

    public String getShockConfigContent() {
        return shockConfigContent;
    }

    public void setShockConfigContent(String shockConfigContent) {
        this.shockConfigContent = shockConfigContent;
    }

    public int getRoll() {
        return roll;
    }

    public void setRoll(int roll) {
        this.roll = roll;
    }

    public String getRollConfigContent() {
        return rollConfigContent;
    }

    public void setRollConfigContent(String rollConfigContent) {
        this.rollConfigContent = rollConfigContent;
    }

    public String getLiaison1() {
        return liaison1;
    }

    public void setLiaison1(String liaison1) {
        this.liaison1 = liaison1;
    }

    public String getLiaison2() {
        return liaison2;
    }

    public void setLiaison2(String liaison2) {
        this.liaison2 = liaison2;
    }

    public String getLiaison3() {
        return liaison3;
    }

    public void setLiaison3(String liaison3) {
        this.liaison3 = liaison3;
    }

    public int getAcc() {
        return acc;
    }

    public void setAcc(int acc) {
        this.acc = acc;
    }

    /**
     * Appends the six-character 《免责声明》 suffix to shockConfigContent.
     * CarSecurityActivity.changeTipInfo makes exactly the last six characters clickable, so the
     * suffix and that span length must change together. A null content yields "null《免责声明》" through
     * string concatenation.
     */
    public String getShockConfigContentStr() {
        return shockConfigContent + "《免责声明》";
    }

    public void setShockConfigContentStr(String shockConfigContentStr) {
        this.shockConfigContentStr = shockConfigContentStr;
    }

    /**
     * Follows the same suffix rule, built from rollConfigContent: content "注意安全" gives a
     * 10-character text whose last 6 characters become the link.
     */
    public String getRollConfigContentStr() {
        return rollConfigContent + "《免责声明》";
    }

    public void setRollConfigContentStr(String rollConfigContentStr) {
        this.rollConfigContentStr = rollConfigContentStr;
    }
}
