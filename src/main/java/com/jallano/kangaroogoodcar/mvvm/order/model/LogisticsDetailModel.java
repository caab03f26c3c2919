/*
 * Holds an order's track entries in a list that is created empty on first read when null.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * 订单详情里的物流：最新的轨迹在 data 的第一条。
 */
public class LogisticsDetailModel extends BaseModel {
    private ArrayList<LogisticsSingleModel> data;

    /**
     * The created list is kept, so adds through the returned reference stay in the model.
     */
    public ArrayList<LogisticsSingleModel> getData() {
        if (data == null)
            data = new ArrayList<>();
        return data;
    }

    public void setData(ArrayList<LogisticsSingleModel> data) {
        this.data = data;
    }
}
