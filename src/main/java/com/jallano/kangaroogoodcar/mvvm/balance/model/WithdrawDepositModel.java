/*
 * Carries the withdrawal screen's data: the user's balance and the default bank card, with
 * getBankInfo turning the card into a display line.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * @desc :提现相关资料
 */
public class WithdrawDepositModel extends BaseModel {

    /**
     * 余额
     */
    @DefaultValue
    private double userBalance;
    /**
     * 余额提示
     */
    @DefaultValue
    private String userBalanceStr;
    /**
     * 银行信息
     */
    private DefaultBankModel bank;
    /**
     * 银行卡信息提示
     */
    @DefaultValue
    private String bankInfo;

    public DefaultBankModel getBank() {
        // Lazily creates an empty DefaultBankModel, so after the first call bank is never null.
        if (bank == null) {
            bank = new DefaultBankModel();
        }
        return bank;
    }

    public void setBank(DefaultBankModel bank) {
        this.bank = bank;
    }

    public double getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(double userBalance) {
        this.userBalance = userBalance;
    }

    public String getBankInfo() {
        // Shows the card as "name(card)" and ignores the stored bankInfo; the add-a-card prompt
        // appears only while bank is still null, which any call to getBank ends.
        if (bank != null) {
            return bank.getBankName() + "(" + bank.getBankCard() + ")";
        }
        return "请添加银行卡";
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setUserBalanceStr(String userBalanceStr) {
        this.userBalanceStr = userBalanceStr;
    }
}
