/*
 * Holds one earnings-detail result: a list of SingleEarningsModel entries, total income and total
 * price kept as raw text, a date, a month and the consumer's EarningDetailUserModel. The totals
 * are stored unformatted and converted only when read, so the getters can throw if the stored text
 * is not a number.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;

import java.util.ArrayList;

public class EarningDetailModel extends BaseModel {
    /**
     * Package-private with no DefaultValue marker; getList() replaces null with an empty list.
     */
    ArrayList<SingleEarningsModel> list;
    @DefaultValue
    String totalIncome;
    @DefaultValue
    String date;
    @DefaultValue
    String totalPrice;
    private EarningDetailUserModel userInfo;
    @DefaultValue
    private String totalEarningsStr;
    @DefaultValue
    private String totalRechargeStr;
    @DefaultValue
    String month;

    /**
     * Lazily creates and keeps an empty list, so callers can iterate or add without a null check,
     * and later calls return that same instance.
     */
    public ArrayList<SingleEarningsModel> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(ArrayList<SingleEarningsModel> list) {
        this.list = list;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Parses the stored text on every call; null throws NullPointerException and non-numeric text
     * such as an empty string throws NumberFormatException before any formatting happens.
     */
    public String getTotalIncome() {
        return DecimalFormatUtils.decimalFormat3(Double.parseDouble(totalIncome));
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    /**
     * Same parse-then-format path as getTotalIncome, with the same failures on null or non-numeric
     * text.
     */
    public String getTotalPrice() {
        return DecimalFormatUtils.decimalFormat3(Double.parseDouble(totalPrice));
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public EarningDetailUserModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(EarningDetailUserModel userInfo) {
        this.userInfo = userInfo;
    }

    public void setTotalRechargeStr(String totalRechargeStr) {
        this.totalRechargeStr = totalRechargeStr;
    }

    /**
     * Builds the total-earnings label from the raw totalIncome text, not through decimalFormat3;
     * for example "12.5" gives "总收益:12.5元" and null gives "总收益:null元".
     */
    public String getTotalEarningsStr() {
        return "总收益:" + totalIncome + "元";
    }

    public void setTotalEarningsStr(String totalEarningsStr) {
        this.totalEarningsStr = totalEarningsStr;
    }

    /**
     * Builds the total-consumption label from the raw totalPrice text, unformatted, in the same
     * way as getTotalEarningsStr.
     */
    public String getTotalRechargeStr() {
        return "总消费:" + totalPrice + "元";
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
