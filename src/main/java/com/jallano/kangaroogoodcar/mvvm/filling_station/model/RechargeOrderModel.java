/*
 * Read-only reply to creating a recharge order: an orderId string and an int type, each with a
 * getter and no setter.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 油卡充值订单
 */
public class RechargeOrderModel extends BaseModel {
    @DefaultValue
    private String orderId;
    @DefaultValue
    private int type;

    public String getOrderId() {
        return orderId;
    }

    public int getType() {
        return type;
    }
}
