/*
 * Represents one earnings entry within a month: the user's avatar and nickname, that month's
 * earnings and consumption, the cumulative totals, an int month, a type code, and the consumer and
 * beneficiary names. JSON keys are mapped onto differently named float fields through Gson, and
 * the label getters build their text from the numbers on each call. Any value stored through a
 * label setter is not read by the matching getter.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

public class MonthEarningsModel extends BaseModel {
    @DefaultValue
    private String avatar;
    @DefaultValue
    private String nickName;
    /**
     * Gson fills earnings from JSON key "incomeBalance" and recharge from "price"; further down,
     * "totalIncome" fills totalEarnings and "totalPrice" fills totalRecharge.
     */
    @DefaultValue
    @SerializedName("incomeBalance")
    private float earnings;
    @DefaultValue
    @SerializedName("price")
    private float recharge;
    /**
     * Plain int month, so getMonthStr yields "0月份" when no month was set.
     */
    @DefaultValue
    private int month;
    @DefaultValue
    private String monthStr;
    @DefaultValue
    private String earningsStr;
    @DefaultValue
    private String rechargeStr;
    @DefaultValue
    private String totalEarningsStr;
    @DefaultValue
    private String totalRechargeStr;
    //消费给谁
    @DefaultValue
    private String beneficiary;
    //消费者
    @DefaultValue
    private String consumer;
    @DefaultValue
    private int type;
    //消费者 的 手机号
    @DefaultValue
    private String consumerMobile;
    //累计收益
    @DefaultValue
    @SerializedName("totalIncome")
    private float totalEarnings;
    //累计消费
    @DefaultValue
    @SerializedName("totalPrice")
    private float totalRecharge;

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

    public float getEarnings() {
        return earnings;
    }

    public void setEarnings(float earnings) {
        this.earnings = earnings;
    }

    public float getRecharge() {
        return recharge;
    }

    public void setRecharge(float recharge) {
        this.recharge = recharge;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Concatenates the int month with the month suffix, for example 7 gives "7月份".
     */
    public String getMonthStr() {
        return month + "月份";
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    /**
     * Uses float string conversion with no decimalFormat3 step, so 12.5f gives "收益:12.5元" and a
     * whole 3f gives "收益:3.0元".
     */
    public String getEarningsStr() {
        return "收益:" + earnings + "元";
    }

    public void setEarningsStr(String earningsStr) {
        this.earningsStr = earningsStr;
    }

    /**
     * Labels this entry's consumption for the current month, from recharge with the same
     * float-to-text conversion, for example 20f gives "当月消费:20.0元".
     */
    public String getRechargeStr() {
        return "当月消费:" + recharge + "元";
    }

    public void setRechargeStr(String rechargeStr) {
        this.rechargeStr = rechargeStr;
    }

    /**
     * Uses the cumulative totalEarnings, not this month's earnings.
     */
    public String getTotalEarningsStr() {
        return "总收益:" + totalEarnings + "元";
    }

    public void setTotalEarningsStr(String totalEarningsStr) {
        this.totalEarningsStr = totalEarningsStr;
    }

    /**
     * Uses the cumulative totalRecharge, not this month's recharge.
     */
    public String getTotalRechargeStr() {
        return "总消费:" + totalRecharge + "元";
    }

    public void setTotalRechargeStr(String totalRechargeStr) {
        this.totalRechargeStr = totalRechargeStr;
    }

    public String getConsumer() {
        return consumer;
    }

    public void setConsumer(String consumer) {
        this.consumer = consumer;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getConsumerMobile() {
        return consumerMobile;
    }

    public void setConsumerMobile(String consumerMobile) {
        this.consumerMobile = consumerMobile;
    }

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
}
