/*
 * Holds one month's group of MonthEarningsModel rows along with that month's total income and
 * total price as doubles, a checked flag, a nickname and an avatar. The label getters derive their
 * text from the numeric totals and the month string each time they are called. Any value stored
 * through the label setters is not read by those getters.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model;

import android.text.TextUtils;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;

import java.util.ArrayList;

public class MonthEarningsListModel extends BaseModel {
    @DefaultValue
    private boolean isChecked;
    @DefaultValue
    private ArrayList<MonthEarningsModel> list;
    @DefaultValue
    private double totalIncome;
    @DefaultValue
    private double totalPrice;
    @DefaultValue
    private String month;
    @DefaultValue
    private String nickName;
    @DefaultValue
    private String monthStr;
    @DefaultValue
    private String totalEarningsStr;
    @DefaultValue
    private String totalRechargeStr;
    @DefaultValue
    private String avatar;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Lazily replaces a null list with an empty one and keeps it, so later calls share the same
     * list.
     */
    public ArrayList<MonthEarningsModel> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(ArrayList<MonthEarningsModel> list) {
        this.list = list;
    }

    /**
     * Totals are doubles here, unlike the float totals of MonthEarningsModel, and are passed to
     * decimalFormat3 only when a label is built.
     */
    public double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Strips ".0" from month and writes the result back into the field, so getMonth afterwards
     * returns the trimmed text; for example "3.0" becomes "3" and the label is "3月份". A null or
     * empty month skips the strip, and null yields "null月份".
     */
    public String getMonthStr() {
        if (!TextUtils.isEmpty(month)&&month.contains(".0")){
            month=month.replace(".0","");
        }
        return month + "月份";
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    /**
     * Formats totalIncome through decimalFormat3 and wraps it in the total-earnings label.
     */
    public String getTotalEarningsStr() {
        return "总收益:" + DecimalFormatUtils.decimalFormat3(totalIncome) + "元";
    }

    public void setTotalEarningsStr(String totalEarningsStr) {
        this.totalEarningsStr = totalEarningsStr;
    }

    /**
     * Formats totalPrice through decimalFormat3 and wraps it in the total-consumption label.
     */
    public String getTotalRechargeStr() {
        return "总消费:" + DecimalFormatUtils.decimalFormat3(totalPrice) + "元";
    }

    public void setTotalRechargeStr(String totalRechargeStr) {
        this.totalRechargeStr = totalRechargeStr;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
