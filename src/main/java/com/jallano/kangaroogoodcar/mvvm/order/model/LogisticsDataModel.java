/*
 * Splits a logistics lookup into the courier header and the track data, and creates either part
 * empty on first read if it was never set.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 物流查询结果：快递信息和按运单号的轨迹（最新在前）。
 */
public class LogisticsDataModel extends BaseModel {
    private LogisticsInfoModel info;
    private LogisticsModel data;

    /**
     * Stores the created object, so later reads and edits share it.
     */
    public LogisticsInfoModel getInfo() {
        if (info == null)
            info = new LogisticsInfoModel();
        return info;
    }

    public void setInfo(LogisticsInfoModel info) {
        this.info = info;
    }

    public LogisticsModel getData() {
        if (data == null)
            data = new LogisticsModel();
        return data;
    }

    public void setData(LogisticsModel data) {
        this.data = data;
    }
}
