/*
 * Holds an order id and a granted oil amount as a double, so fractional millilitres pass through
 * unrounded; the amount reads 0.0 and the id null until set.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 分享成功 / 零元支付结果
 */
public class OrderShareSuccessModel extends BaseModel {
    @DefaultValue
    private String orderId;
    /**
     * 获得的油量 ml
     */
    private double oilAmount;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getOilAmount() {
        return oilAmount;
    }

    public void setOilAmount(double oilAmount) {
        this.oilAmount = oilAmount;
    }
}
