/*
 * Carries one coupon option for a shop's order: a server id, display name, three integer flags and
 * the discount amount, with plain accessors for all but the amount.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 下单页一个店铺可选的优惠券。type 为 1 是“不使用优惠券”项；status 为 1 才可选；isDefault 为 1 是当前选中。
 */
public class CouponsModel extends BaseModel {
    @DefaultValue
    private String userCouponId;
    @DefaultValue
    private String name;
    @DefaultValue
    private int type;
    @DefaultValue
    private int status;
    @DefaultValue
    private int isDefault;
    /**
     * 优惠金额
     */
    @DefaultValue
    private double usedAmount;

    public CouponsModel() {
    }

    /**
     * Builds an entry with no server id; userCouponId stays null, isDefault 0 and usedAmount 0.0
     * until set, so with type 1 it can stand for the no-coupon choice.
     */
    public CouponsModel(String name, int type, int status) {
        this.name = name;
        this.type = type;
        this.status = status;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Flags are ints rather than booleans, so callers test isDefault and status against 1.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public double getUsedAmount() {
        return usedAmount;
    }
}
