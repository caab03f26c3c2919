/*
 * One recharge history row. Fields are written through setters and read back as is, except status,
 * which has no getter and is exposed only as a label through getStatusText and a color resource
 * through getStatusColor.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 充值记录
 */
public class RechargeRecordModel extends BaseModel {
    @DefaultValue
    private String title;
    /**
     * 0 充值中 1 充值成功 2 充值失败
     */
    @DefaultValue
    private int status;
    @DefaultValue
    private String cardNum;
    @DefaultValue
    private String price;
    @DefaultValue
    private String time;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getStatusText() {
        // Only 1 and 2 have their own labels; any other value, for example 0 or 7, falls through
        // to 充值中.
        switch (status) {
            case 1:
                return "充值成功";
            case 2:
                return "充值失败";
            default:
                return "充值中";
        }
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns a color resource id for the same three cases, so status 7 gets color_FFAD01 like 0;
     * the caller must resolve the id to a color before use.
     */
    public int getStatusColor() {
        switch (status) {
            case 1:
                return R.color.main_color;
            case 2:
                return R.color.theme_red;
            default:
                return R.color.color_FFAD01;
        }
    }
}
