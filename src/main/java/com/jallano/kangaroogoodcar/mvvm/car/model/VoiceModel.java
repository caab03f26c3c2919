/*
 * Carries a flat data record: an id, a user id, a date string, a status and many int flag fields,
 * each marked with DefaultValue and exposed through plain getter and setter pairs. The static
 * getFieldValueByName lets callers read any of these values by field name. It turns the name into
 * the matching public getter name, calls that getter by reflection, and returns the boxed result,
 * or null when the getter cannot be called. The reflective lookup keeps working only while every
 * getter has the exact get-plus-capitalized-field-name form used here.
 */
package com.jallano.kangaroogoodcar.mvvm.car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.lang.reflect.Method;

/**
 * <p>
 * 语音播报对象
 */
public class VoiceModel extends BaseModel {
    /**
     * Java defaults apply: every int field starts at 0 and mcnDate starts at null until assigned.
     */
    @DefaultValue
    private int mcnId;
    @DefaultValue
    private int mcnUserid;
    /**
     * The flag fields have no range: the setters store whatever int they receive, so nothing here
     * limits them to 0 and 1.
     */
    @DefaultValue
    private int mcnIsLock;
    @DefaultValue
    private int mcnIsLeftFrontWindow;
    @DefaultValue
    private int mcnIsRightFrontWindow;
    @DefaultValue
    private int mcnIsLeftBehindWindow;
    @DefaultValue
    private int mcnIsRightBehindWindow;

    @DefaultValue
    private int mcnIsCutLine;
    @DefaultValue
    private int mcnIsShock;
    @DefaultValue
    private int mcnIsStolenCarDoor;
    @DefaultValue
    private int mcnIsStolenCarTrunk;
    @DefaultValue
    private int mcnIsIlegalRun;
    @DefaultValue
    private int mcnIsOffline;
    @DefaultValue
    private int mcnIsNoFlameout;
    @DefaultValue
    private int mcnIsCarTrunkNotClose;
    /**
     * mcnDate is kept as raw text; nothing in this class parses it or checks its format.
     */
    @DefaultValue
    private String mcnDate;
    @DefaultValue
    private int mcnStatus;
    @DefaultValue
    private int mcnIsStartUp;
    @DefaultValue
    private int mcnIsCarTrunkOpen;
    @DefaultValue
    private int mcnIsCarLocked;
    @DefaultValue
    private int mcnIsCarUnlocked;
    @DefaultValue
    private int mcnIsStalling;
    /**
     * The Faild spelling is part of the field and getter names, so a lookup by name must use it as
     * written, for example mcnIsFaildLeftFrontOpen.
     */
    @DefaultValue
    private int mcnIsFaildLeftFrontOpen;///左前窗打开失败
    @DefaultValue
    private int mcnIsFaildRightFrontOpen;//右前窗打开失败
    @DefaultValue
    private int mcnIsFaildLeftBehindOpen;///左后窗打开失败
    @DefaultValue
    private int mcnIsFaildRightBehindOpen;///右后窗打开失败
    @DefaultValue
    private int mcnIsFaildSmallLampOpen;///小灯打开失败
    @DefaultValue
    private int mcnIsFaildCarTrunkOpen;///车辆后备箱打开失败
    @DefaultValue
    private int mcnIsSuccessSmallLampOpen;//小灯打开成功
    @DefaultValue
    private int mcnIsSuccessCarTrunkOpen;//车辆后背箱打开成功
    @DefaultValue
    private int mcnIsStartUpFaild;///车辆启动失败
    @DefaultValue
    private int mcnIsStallingFaild;///车辆熄火失败
    @DefaultValue
    private int mcnIsLowVoltage;///低电压
    @DefaultValue
    private int mcnIsSilence;///静默

    /**
     * Getter names must stay exactly get plus the field name with its first letter upper-cased,
     * for example getMcnId for mcnId. getFieldValueByName builds the name that way and returns
     * null when no getter matches.
     */
    public int getMcnId() {
        return mcnId;
    }

    /**
     * Setters assign without validation, so any int, including negatives, is accepted.
     */
    public void setMcnId(int mcnId) {
        this.mcnId = mcnId;
    }

    public int getMcnUserid() {
        return mcnUserid;
    }

    public void setMcnUserid(int mcnUserid) {
        this.mcnUserid = mcnUserid;
    }

    public int getMcnIsLock() {
        return mcnIsLock;
    }

    public void setMcnIsLock(int mcnIsLock) {
        this.mcnIsLock = mcnIsLock;
    }

    public int getMcnIsLeftFrontWindow() {
        return mcnIsLeftFrontWindow;
    }

    public void setMcnIsLeftFrontWindow(int mcnIsLeftFrontWindow) {
        this.mcnIsLeftFrontWindow = mcnIsLeftFrontWindow;
    }

    public int getMcnIsRightFrontWindow() {
        return mcnIsRightFrontWindow;
    }

    public void setMcnIsRightFrontWindow(int mcnIsRightFrontWindow) {
        this.mcnIsRightFrontWindow = mcnIsRightFrontWindow;
    }

    public int getMcnIsLeftBehindWindow() {
        return mcnIsLeftBehindWindow;
    }

    public void setMcnIsLeftBehindWindow(int mcnIsLeftBehindWindow) {
        this.mcnIsLeftBehindWindow = mcnIsLeftBehindWindow;
    }

    public int getMcnIsRightBehindWindow() {
        return mcnIsRightBehindWindow;
    }

    public void setMcnIsRightBehindWindow(int mcnIsRightBehindWindow) {
        this.mcnIsRightBehindWindow = mcnIsRightBehindWindow;
    }

    public int getMcnIsCutLine() {
        return mcnIsCutLine;
    }

    public void setMcnIsCutLine(int mcnIsCutLine) {
        this.mcnIsCutLine = mcnIsCutLine;
    }

    public int getMcnIsShock() {
        return mcnIsShock;
    }

    public void setMcnIsShock(int mcnIsShock) {
        this.mcnIsShock = mcnIsShock;
    }

    public int getMcnIsStolenCarDoor() {
        return mcnIsStolenCarDoor;
    }

    public void setMcnIsStolenCarDoor(int mcnIsStolenCarDoor) {
        this.mcnIsStolenCarDoor = mcnIsStolenCarDoor;
    }

    public int getMcnIsStolenCarTrunk() {
        return mcnIsStolenCarTrunk;
    }

    public void setMcnIsStolenCarTrunk(int mcnIsStolenCarTrunk) {
        this.mcnIsStolenCarTrunk = mcnIsStolenCarTrunk;
    }

    public int getMcnIsIlegalRun() {
        return mcnIsIlegalRun;
    }

    public void setMcnIsIlegalRun(int mcnIsIlegalRun) {
        this.mcnIsIlegalRun = mcnIsIlegalRun;
    }

    public int getMcnIsOffline() {
        return mcnIsOffline;
    }

    public void setMcnIsOffline(int mcnIsOffline) {
        this.mcnIsOffline = mcnIsOffline;
    }

    public int getMcnIsNoFlameout() {
        return mcnIsNoFlameout;
    }

    public void setMcnIsNoFlameout(int mcnIsNoFlameout) {
        this.mcnIsNoFlameout = mcnIsNoFlameout;
    }

    public int getMcnIsCarTrunkNotClose() {
        return mcnIsCarTrunkNotClose;
    }

    public void setMcnIsCarTrunkNotClose(int mcnIsCarTrunkNotClose) {
        this.mcnIsCarTrunkNotClose = mcnIsCarTrunkNotClose;
    }

    /**
     * Returns null for a model whose date was never set.
     */
    public String getMcnDate() {
        return mcnDate;
    }

    /**
     * A null or empty string is stored as given.
     */
    public void setMcnDate(String mcnDate) {
        this.mcnDate = mcnDate;
    }

    public int getMcnStatus() {
        return mcnStatus;
    }

    public void setMcnStatus(int mcnStatus) {
        this.mcnStatus = mcnStatus;
    }

    public int getMcnIsStartUp() {
        return mcnIsStartUp;
    }

    public void setMcnIsStartUp(int mcnIsStartUp) {
        this.mcnIsStartUp = mcnIsStartUp;
    }

    public int getMcnIsCarTrunkOpen() {
        return mcnIsCarTrunkOpen;
    }

    public void setMcnIsCarTrunkOpen(int mcnIsCarTrunkOpen) {
        this.mcnIsCarTrunkOpen = mcnIsCarTrunkOpen;
    }

    public int getMcnIsCarLocked() {
        return mcnIsCarLocked;
    }

    public void setMcnIsCarLocked(int mcnIsCarLocked) {
        this.mcnIsCarLocked = mcnIsCarLocked;
    }

    public int getMcnIsCarUnlocked() {
        return mcnIsCarUnlocked;
    }

    public void setMcnIsCarUnlocked(int mcnIsCarUnlocked) {
        this.mcnIsCarUnlocked = mcnIsCarUnlocked;
    }

    public int getMcnIsStalling() {
        return mcnIsStalling;
    }

    public void setMcnIsStalling(int mcnIsStalling) {
        this.mcnIsStalling = mcnIsStalling;
    }
    public int getMcnIsFaildLeftFrontOpen() {
        return mcnIsFaildLeftFrontOpen;
    }

    public void setMcnIsFaildLeftFrontOpen(int mcnIsFaildLeftFrontOpen) {
        this.mcnIsFaildLeftFrontOpen = mcnIsFaildLeftFrontOpen;
    }

    public int getMcnIsFaildRightFrontOpen() {
        return mcnIsFaildRightFrontOpen;
    }

    public void setMcnIsFaildRightFrontOpen(int mcnIsFaildRightFrontOpen) {
        this.mcnIsFaildRightFrontOpen = mcnIsFaildRightFrontOpen;
    }

    public int getMcnIsFaildLeftBehindOpen() {
        return mcnIsFaildLeftBehindOpen;
    }

    public void setMcnIsFaildLeftBehindOpen(int mcnIsFaildLeftBehindOpen) {
        this.mcnIsFaildLeftBehindOpen = mcnIsFaildLeftBehindOpen;
    }

    public int getMcnIsFaildRightBehindOpen() {
        return mcnIsFaildRightBehindOpen;
    }

    public void setMcnIsFaildRightBehindOpen(int mcnIsFaildRightBehindOpen) {
        this.mcnIsFaildRightBehindOpen = mcnIsFaildRightBehindOpen;
    }

    public int getMcnIsFaildSmallLampOpen() {
        return mcnIsFaildSmallLampOpen;
    }

    public void setMcnIsFaildSmallLampOpen(int mcnIsFaildSmallLampOpen) {
        this.mcnIsFaildSmallLampOpen = mcnIsFaildSmallLampOpen;
    }

    public int getMcnIsFaildCarTrunkOpen() {
        return mcnIsFaildCarTrunkOpen;
    }

    public void setMcnIsFaildCarTrunkOpen(int mcnIsFaildCarTrunkOpen) {
        this.mcnIsFaildCarTrunkOpen = mcnIsFaildCarTrunkOpen;
    }

    public int getMcnIsSuccessSmallLampOpen() {
        return mcnIsSuccessSmallLampOpen;
    }

    public void setMcnIsSuccessSmallLampOpen(int mcnIsSuccessSmallLampOpen) {
        this.mcnIsSuccessSmallLampOpen = mcnIsSuccessSmallLampOpen;
    }

    public int getMcnIsSuccessCarTrunkOpen() {
        return mcnIsSuccessCarTrunkOpen;
    }

    public void setMcnIsSuccessCarTrunkOpen(int mcnIsSuccessCarTrunkOpen) {
        this.mcnIsSuccessCarTrunkOpen = mcnIsSuccessCarTrunkOpen;
    }

    public int getMcnIsStartUpFaild() {
        return mcnIsStartUpFaild;
    }

    public void setMcnIsStartUpFaild(int mcnIsStartUpFaild) {
        this.mcnIsStartUpFaild = mcnIsStartUpFaild;
    }

    public int getMcnIsStallingFaild() {
        return mcnIsStallingFaild;
    }

    public void setMcnIsStallingFaild(int mcnIsStallingFaild) {
        this.mcnIsStallingFaild = mcnIsStallingFaild;
    }

    public int getMcnIsLowVoltage() {
        return mcnIsLowVoltage;
    }

    public void setMcnIsLowVoltage(int mcnIsLowVoltage) {
        this.mcnIsLowVoltage = mcnIsLowVoltage;
    }

    public int getMcnIsSilence() {
        return mcnIsSilence;
    }

    public void setMcnIsSilence(int mcnIsSilence) {
        this.mcnIsSilence = mcnIsSilence;
    }

    //动态获取属性
    public static Object getFieldValueByName(String fieldName, VoiceModel o) throws IllegalAccessException {
        // Only the first character is upper-cased and the rest is kept as given. So mcnIsLock
        // becomes getMcnIsLock, while mcnislock would become getMcnislock, which does not exist
        // and yields null. An empty name makes substring throw StringIndexOutOfBoundsException
        // here, outside the try, and a null name throws NullPointerException, so neither case is
        // turned into null.
        String firstLetter = fieldName.substring(0, 1).toUpperCase();
        //获取的get方法的名字
        String getter = "get" + firstLetter + fieldName.substring(1);
        // getMethod sees public methods only, including inherited ones, so a name such as class
        // reaches Object.getClass and returns the Class object rather than a field value.
        try {
            //根据方法名，获取此属性的方法，传入方法名
            Method method = o.getClass().getMethod(getter);
            //调用方法，获取方法的返回值,也要传入对象，
            //如果有参数，就把参数以Object的形式写在方法后面
            // The int getters come back boxed as Integer, and getMcnDate comes back as a String.
            return method.invoke(o);
        } catch (Exception e) {
            // Any failure inside the try is swallowed and reported as null: no matching getter, a
            // null model (getClass on null), or an exception thrown by the getter. Callers
            // therefore cannot tell a missing field from a failed call or from an unset mcnDate,
            // which also returns null.
            return null;
        }
    }

}
