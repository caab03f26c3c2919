/*
 * One withdrawal entry for display: the amount asked, fee, amount received, time, bank text,
 * failure reason, and a status made of text and color. The class offers only getters.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.io.Serializable;

/**
 * @desc :提现记录
 */
public class WithdrawRecordModel extends BaseModel {

    /**
     * 提现金额
     */
    @DefaultValue
    private String balance;
    /**
     * 服务费
     */
    @DefaultValue
    private double commission;
    /**
     * 实际到账
     */
    @DefaultValue
    private double money;
    /**
     * 提现时间
     */
    @DefaultValue
    private String time;
    /**
     * 提现状态
     */
    private Status status;
    /**
     * 银行卡信息
     */
    @DefaultValue
    private String bankNamep;
    /**
     * 失败原因
     */
    @DefaultValue
    private String reason;

    /**
     * The amount is text while commission and money are doubles, so arithmetic across them needs
     * this value parsed first.
     */
    public String getBalance() {
        return balance;
    }

    public double getCommission() {
        return commission;
    }

    public double getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    /**
     * Created lazily, so this getter never returns null.
     */
    public Status getStatus() {
        // status carries no @DefaultValue mark; this lazy fill stands in for it.
        if (status == null) {
            status = new Status();
        }
        return status;
    }

    public String getBankNamep() {
        return bankNamep;
    }

    public String getReason() {
        return reason;
    }

    /**
     * 状态文字及颜色（#RRGGBB，空则用默认色）
     */
    public static class Status implements Serializable {
        /**
         * Both start as "", so a Status made by getStatus gives empty text and the default color.
         */
        private String text = "";
        private String color = "";

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }
    }
}
