/*
 * Contract that supplies the order id, station code, rating and text for a comment.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IComment extends MyBaseBiz {
    String getOrderId();

    String getStationCode();

    float getStart();

    String getContent();
}
