/*
 * Holds the user's balance figures as parsed into a BaseModel, with Gson filling totalIncome from
 * the JSON key incomeBalance. BalanceActivity reads the three amounts and also binds the whole
 * model to its layout.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * @desc :我的余额
 */
public class BalanceModel extends BaseModel {

    /**
     * 余额
     */
    @DefaultValue
    private float balance;
    /**
     * 累计收入
     */
    @DefaultValue
    @SerializedName(value = "incomeBalance")
    private float totalIncome;
    /**
     * 冻结余额
     */
    @DefaultValue
    private float freezeBalance;
    /**
     * 余额字符串
     */
    @DefaultValue
    private String balanceStr;

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public float getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(float totalIncome) {
        this.totalIncome = totalIncome;
    }

    public float getFreezeBalance() {
        return freezeBalance;
    }

    public void setFreezeBalance(float freezeBalance) {
        this.freezeBalance = freezeBalance;
    }

    /**
     * Builds the label from balance on every call rather than returning the stored balanceStr; a
     * balance of 12.5 gives "可提现金额 12.5".
     */
    public String getBalanceStr() {
        return "可提现金额 " + balance;
    }

    public void setBalanceStr(String balanceStr) {
        this.balanceStr = balanceStr;
    }
}
