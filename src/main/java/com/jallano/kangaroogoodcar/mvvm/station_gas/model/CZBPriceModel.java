/*
 * Holds a price quote as three optional amounts: a platform-computed discount, a platform-issued
 * activity discount and the resulting litre count. All three are boxed Double, so each can be
 * null, unlike the primitive doubles in the other models here.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class CZBPriceModel extends BaseModel {


    /**
     * 平台内部计算的优惠金额
     * 为0 时按油站自己的方式计算
     */
    @DefaultValue
    private Double depreciateAmount;


    /**
     * 平台下发的优惠  ，
     * 如果数据不为空 代表有平台的优惠，为空则为油站自己的优惠
     */
    @DefaultValue
    private Double activityDisCountsAmount;


    /**
     * 平台计算后的升数
     */
    @DefaultValue
    private Double liter;


    /**
     * Returns the stored value as it is; unboxing a null into a double throws
     * NullPointerException, so check for null first.
     */
    public Double getDepreciateAmount() {
        return depreciateAmount;
    }

    public void setDepreciateAmount(Double depreciateAmount) {
        this.depreciateAmount = depreciateAmount;
    }

    public Double getActivityDisCountsAmount() {
        return activityDisCountsAmount;
    }

    public void setActivityDisCountsAmount(Double activityDisCountsAmount) {
        this.activityDisCountsAmount = activityDisCountsAmount;
    }

    public Double getLiter() {
        return liter;
    }

    public void setLiter(Double liter) {
        this.liter = liter;
    }
}
