/*
 * Wraps the summary part of a fuel record response in a single top object, which stays null until
 * set.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 加油记录：列表之外的统计
 */
public class OilRecordModel extends BaseModel {
    private OilRecordTopModel top;

    public OilRecordTopModel getTop() {
        return top;
    }

    public void setTop(OilRecordTopModel top) {
        this.top = top;
    }
}
