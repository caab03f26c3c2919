/*
 * The bank card preselected for withdrawal: card id, the stored card-number fragment and bank
 * name. The accessors do no checks, so values are kept exactly as set.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * @desc :提现默认银行卡
 */
public class DefaultBankModel extends BaseModel {

    /**
     * 银行卡ID
     */
    @DefaultValue
    private String bankCardId;
    /**
     * 银行卡号（后四位）
     */
    @DefaultValue
    private String bankCard;
    /**
     * 银行名称
     */
    @DefaultValue
    private String bankName;

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
