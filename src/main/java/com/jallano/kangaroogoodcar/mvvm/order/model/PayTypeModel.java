/*
 * Carries the id and integer type of an order created for payment, set and read through plain
 * accessors.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 新建的待支付订单：订单id和支付类别，交给 PayUtil.pay。
 */
public class PayTypeModel extends BaseModel {
    @DefaultValue
    private String orderId;
    @DefaultValue
    private int type;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The type is passed through as received; no value is checked here.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
