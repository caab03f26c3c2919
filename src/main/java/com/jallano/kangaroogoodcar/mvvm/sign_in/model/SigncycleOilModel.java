package com.jallano.kangaroogoodcar.mvvm.sign_in.model;

import com.jallano.kangaroogoodcar.base.BaseModel;


/**
 * One step of the sign-in cycle: the day and its reward (ml).
 */
public class SigncycleOilModel extends BaseModel {

    private int day;
    private double oilAmount;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public double getOilAmount() {
        return oilAmount;
    }

    public void setOilAmount(double oilAmount) {
        this.oilAmount = oilAmount;
    }
}
