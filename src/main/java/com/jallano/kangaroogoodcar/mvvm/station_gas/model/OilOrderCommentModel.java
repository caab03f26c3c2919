package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 订单的评价
 */
public class OilOrderCommentModel extends BaseModel {
}
