/*
 * Describes one bank card as read by Gson, with cardNumber taken from the JSON key bankCard, plus
 * a flag for a placeholder entry meaning no card. AccountSettingActivity appends such a
 * placeholder, built with the boolean constructor, to the end of its card list. It uses isNoCard
 * to tell the placeholder apart from real cards. getHeadNum and getFooterNum derive masked display
 * pieces from cardNumber.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * @desc :银行卡
 */
public class BankCardModel extends BaseModel {

    /**
     * 银行卡ID
     */
    @DefaultValue
    private String id;
    /**
     * 银行卡号
     */
    @DefaultValue
    @SerializedName(value = "bankCard")
    private String cardNumber;
    /**
     * 银行ID
     */
    @DefaultValue
    private String bankId;
    /**
     * 持卡人姓名
     */
    @DefaultValue
    private String cardholder;
    /**
     * 银行预留手机号
     */
    @DefaultValue
    private String mobile;
    /**
     * 是否为无卡类型
     */
    @DefaultValue
    private boolean isNoCard;
    /**
     * 银行详情
     */
    @DefaultValue
    private BankModel bank;

    public BankCardModel() {
    }

    /**
     * Used for the placeholder row and sets only the flag.
     */
    public BankCardModel(boolean isNoCard) {
        this.isNoCard = isNoCard;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public boolean isNoCard() {
        return isNoCard;
    }

    public void setNoCard(boolean noCard) {
        isNoCard = noCard;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public BankModel getBank() {
        // Creates an empty BankModel on first read and keeps it, so callers never receive null
        // from this getter.
        if (bank == null) {
            bank = new BankModel();
        }
        return bank;
    }

    public void setBank(BankModel bank) {
        this.bank = bank;
    }

    /***
     * @desc 获取银行卡号前四位
     */
    public String getHeadNum() {
        // Numbers of four characters or fewer yield an empty string; "1234567890" gives "1234".
        if (cardNumber.length() > 4) {
            return cardNumber.substring(0, 4);
        }
        return "";
    }

    /***
     * @desc 获取银行卡号后四位
     */
    public String getFooterNum() {
        if (cardNumber.length() > 4) {
            // Keeps the last four characters behind a fixed mask: "1234567890" gives "****7890",
            // while "1234" gives "".
            return "****" + cardNumber.substring(cardNumber.length() - 4);
        }
        return "";
    }
}
