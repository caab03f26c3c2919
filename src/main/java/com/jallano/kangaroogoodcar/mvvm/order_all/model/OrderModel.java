/*
 * Holds one page of all-orders rows, filled through setList.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

/**
 * 全部订单的一页。
 */
public class OrderModel extends BaseModel {

    /**
     * Stays null until setList is called.
     */
    private List<OrderItemModel> list;

    public void setList(List<OrderItemModel> list) {
        this.list = list;
    }
}
