/*
 * Sign-in state and totals for one user: explanation and activity texts, sign and completion
 * flags, the day count, the oil total and a multiple. Every field carries @DefaultValue, and each
 * has a plain getter and setter.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class SignInfoModel extends BaseModel {

    @DefaultValue
    private String explain;

    @DefaultValue
    private String activity;

    /**
     * Held as an int, not a boolean, as is isComplete below; the meaning of each value comes from
     * the data source.
     */
    @DefaultValue
    private int isSign;

    @DefaultValue
    private int totalDay;

    /**
     * A double, so the total can carry a fractional amount.
     */
    @DefaultValue
    private double totalOil;

    @DefaultValue
    private int isComplete;

    /**
     * Kept as a String even though the other counts are numeric, so it is shown as given.
     */
    @DefaultValue
    private String multiple;

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public double getTotalOil() {
        return totalOil;
    }

    public void setTotalOil(double totalOil) {
        this.totalOil = totalOil;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

}
