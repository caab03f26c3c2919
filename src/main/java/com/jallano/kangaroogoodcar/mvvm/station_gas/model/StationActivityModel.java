/*
 * Holds a timed station offer as plain data: who may join, the offer kind, a discount factor, a
 * litre threshold, the litres sold at half price and the rule text. Nothing here checks or
 * combines the values; each setter stores what it gets, so codes outside the documented ones or a
 * zero discount pass through unchanged and any pricing must be done by the code reading them.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 油站限时活动
 */
public class StationActivityModel extends BaseModel {
    /**
     * 参与者 1 新用户 2 老用户
     */
    @DefaultValue
    private int partaker;
    /**
     * 1 半价 其他 折扣
     */
    @DefaultValue
    private int type;
    /**
     * 折扣，乘以金额
     */
    private double discount;
    /**
     * 达到的升数
     */
    private double activityCondition;
    /**
     * 半价的升数
     */
    private double activityCoupon;
    /**
     * 活动规则
     */
    @DefaultValue
    private String rule;

    public int getPartaker() {
        return partaker;
    }

    public void setPartaker(int partaker) {
        this.partaker = partaker;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getActivityCondition() {
        return activityCondition;
    }

    public void setActivityCondition(double activityCondition) {
        this.activityCondition = activityCondition;
    }

    public double getActivityCoupon() {
        return activityCoupon;
    }

    public void setActivityCoupon(double activityCoupon) {
        this.activityCoupon = activityCoupon;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
