package com.jallano.kangaroogoodcar.sign.entity;

import java.io.Serializable;


/**
 * One step of the sign-in cycle: the day and its reward. sign is set locally when the total days reach it.
 */
public class SignEntity implements Serializable {

    private int day; //签到第几天
    private double oilAmount; //当天奖励(ml)
    private boolean sign; //是否已签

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

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }
}
