/*
 * Holds one track entry as two strings, shown by LogisticsActivity as the address and time texts
 * of one list row.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 一条物流轨迹：时间和所在地/动态。
 */
public class LogisticsFlowModel extends BaseModel {
    @DefaultValue
    private String time;
    @DefaultValue
    private String address;

    /**
     * Kept as text and shown as given; nothing here parses or sorts it.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
