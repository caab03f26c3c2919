package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 加油卡商品
 */
public class OilCardModel extends BaseModel {
}
