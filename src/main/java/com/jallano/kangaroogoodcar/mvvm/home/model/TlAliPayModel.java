/*
 * Wraps one string, order_pay_info, behind a getter and setter; it stays null until it is set.
 */
package com.jallano.kangaroogoodcar.mvvm.home.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

public class TlAliPayModel extends BaseModel {

    private String order_pay_info;

    public String getOrder_pay_info() {
        return order_pay_info;
    }

    public void setOrder_pay_info(String order_pay_info) {
        this.order_pay_info = order_pay_info;
    }
}
