/*
 * Outcome of binding an oil card: orderId, an int type and isSurcharge, readable only through
 * getters. isSurcharge is an int, not a boolean, so callers compare it with 1.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 绑定油卡结果，isSurcharge 为 1 时需支付附加费
 */
public class OilCardBindModel extends BaseModel {
    @DefaultValue
    private int isSurcharge;
    @DefaultValue
    private String orderId;
    @DefaultValue
    private int type;

    public int getIsSurcharge() {
        return isSurcharge;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getType() {
        return type;
    }
}
