/*
 * Holds one transfer record and derives the display values that a list row binds to. The label,
 * sign and icon getters compute their result from account, time, money and isOut on each call, so
 * setting those source fields is enough to change what a row shows.
 */
package com.jallano.kangaroogoodcar.mvvm.transfer_accounts.model;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class TransferRecordModel extends BaseModel {

    @DefaultValue()
    private String id;
    @DefaultValue()
    private String account;
    @DefaultValue()
    private String time;
    @DefaultValue()
    private int money;
    /**是否转出*/
    @DefaultValue()
    private boolean isOut;
    @DefaultValue()
    private String timeStr;
    @DefaultValue()
    private String accountStr;
    @DefaultValue()
    private String moneyStr;
    /**是否转出图标*/
    @DefaultValue()
    private int isOutImg;

    /**
     * Prefixes account with the transfer-user label; for account 13800001111 it gives
     * 转账用户:13800001111.
     */
    public String getAccountStr() {
        return "转账用户:"+account;
    }

    public void setAccountStr(String accountStr) {
        this.accountStr = accountStr;
    }

    /**
     * Prefixes time with the transfer-time label in the same way.
     */
    public String getTimeStr() {
        return "转账时间:"+time;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public boolean isOut() {
        return isOut;
    }

    public void setOut(boolean out) {
        isOut = out;
    }

    /**
     * Chooses the icon from isOut alone: ic_out_account when true, ic_in_account otherwise.
     */
    public int getIsOutImg() {
        if(isOut){
            return R.drawable.ic_out_account;
        }
        return R.drawable.ic_in_account;
    }

    public void setIsOutImg(int isOutImg) {
        this.isOutImg = isOutImg;
    }

    /**
     * Adds a sign taken from isOut to money: money 1000 gives -1000 when outgoing and +1000
     * otherwise.
     */
    public String getMoneyStr() {
        if(isOut){
            return "-"+money;
        }else {
            return "+"+money;
        }
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }
}
