/*
 * Page-level result parsed from the fuel order response: the item list plus a totalRow count
 * marked @DefaultValue.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

public class OrderOilModel extends BaseModel {

    private List<OrderOilItemModel> list;
    @DefaultValue
    private int  totalRow;

    public void setList(List<OrderOilItemModel> list) {
        this.list = list;
    }

}
