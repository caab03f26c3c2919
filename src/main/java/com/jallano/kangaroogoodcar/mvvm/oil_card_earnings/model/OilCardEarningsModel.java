/*
 * Groups the MonthEarningsModel entries for one month under float totals for earnings and
 * recharge, an int month, and checked and top flags. The labels are computed from the numbers on
 * each call, and any value given to a label setter is ignored by its getter. Unlike the other
 * models, the recharge label here reads as a total top-up, not total consumption.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

public class OilCardEarningsModel extends BaseModel {
    @DefaultValue
    private boolean isChecked;
    @DefaultValue
    private boolean isTop;
    @DefaultValue
    private float totalEarnings;
    @DefaultValue
    private float totalRecharge;
    @DefaultValue
    private String monthStr;
    @DefaultValue
    private String totalEarningsStr;
    @DefaultValue
    private String totalRechargeStr;
    @DefaultValue
    private int month;
    /**
     * No DefaultValue marker; getMonthEarningsModels() replaces null with an empty list.
     */
    private ArrayList<MonthEarningsModel> monthEarningsModels;

    public float getTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(float totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public float getTotalRecharge() {
        return totalRecharge;
    }

    public void setTotalRecharge(float totalRecharge) {
        this.totalRecharge = totalRecharge;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Lazily creates and keeps an empty list, so callers always receive a list they can add to.
     */
    public ArrayList<MonthEarningsModel> getMonthEarningsModels() {
        if (monthEarningsModels == null) {
            monthEarningsModels = new ArrayList<>();
        }
        return monthEarningsModels;
    }

    public void setMonthEarningsModels(ArrayList<MonthEarningsModel> monthEarningsModels) {
        this.monthEarningsModels = monthEarningsModels;
    }

    /**
     * Concatenates the int month with the month suffix, for example 0 by default gives "0月份".
     */
    public String getMonthStr() {
        return month + "月份";
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    /**
     * Uses plain float concatenation without formatting, for example 8f gives "总收益:8.0元".
     */
    public String getTotalEarningsStr() {
        return "总收益:" + totalEarnings + "元";
    }

    public void setTotalEarningsStr(String totalEarningsStr) {
        this.totalEarningsStr = totalEarningsStr;
    }

    /**
     * Labels totalRecharge as "总充值" (total top-up), for example 50.5f gives "总充值:50.5元".
     */
    public String getTotalRechargeStr() {
        return "总充值:" + totalRecharge + "元";
    }

    public void setTotalRechargeStr(String totalRechargeStr) {
        this.totalRechargeStr = totalRechargeStr;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }
}
