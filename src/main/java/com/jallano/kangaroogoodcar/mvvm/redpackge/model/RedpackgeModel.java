/*
 * Holds one red packet: numeric id, amount, validity text and two int flags, exposed through
 * getters only.
 */
package com.jallano.kangaroogoodcar.mvvm.redpackge.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * @desc :红包
 */
public class RedpackgeModel extends BaseModel {

    @DefaultValue
    private int id;
    /**
     * 红包金额
     */
    @DefaultValue
    private double money;
    /**
     * 有效期
     */
    @DefaultValue
    private String time;
    /**
     * 1 可使用
     */
    @DefaultValue
    private int isUse;
    /**
     * 1 今日可用
     */
    @DefaultValue
    private int isTodayUse;

    public int getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    /**
     * Despite the is prefix these return int flags, not booleans, so callers compare them with 1.
     */
    public int isUse() {
        return isUse;
    }

    public int isTodayUse() {
        return isTodayUse;
    }
}
