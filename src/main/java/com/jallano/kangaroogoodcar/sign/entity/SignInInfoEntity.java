/*
 * Carries the sign-in summary as plain fields with getters and setters. It implements
 * Serializable, so the whole object can go through Java serialization, for example as an Intent
 * extra.
 */
package com.jallano.kangaroogoodcar.sign.entity;

import java.io.Serializable;

public class SignInInfoEntity implements Serializable {

    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    private String totalOil; //累计加油
    private int totalDay; //累计天数
    /**
     * Held as an int rather than a boolean, and nothing here maps its values to yes or no.
     */
    private int isSign; //今天是否签到
    private String activity; //活动名称
    private int isComplete; //该活动是否完成
    private String explain; //签到规则

    public String getTotalOil() {
        return totalOil;
    }

    public void setTotalOil(String totalOil) {
        this.totalOil = totalOil;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        // Lists every field; String fields are wrapped in single quotes, and a null one prints as
        // 'null'.
        return "SignInInfoEntity{" +
                "totalOil='" + totalOil + '\'' +
                ", totalDay=" + totalDay +
                ", isSign=" + isSign +
                ", activity='" + activity + '\'' +
                ", isComplete=" + isComplete +
                ", explain='" + explain + '\'' +
                '}';
    }
}
