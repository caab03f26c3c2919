package com.jallano.kangaroogoodcar.mvvm.car_wash.model

import com.jallano.kangaroogoodcar.base.BaseModel

//得到价格实体类
class TicketPriceModel(
    /**
     * id
     */
    val id: Int? = 0,
    /**
     * 原价(市场价格)
     */
    val marketPrice: Double? = 0.0,
    /**
     * 1次价格
     */
    val oneTimePrice: Double? = 0.0,
    /**
     * 3次价格
     */
    val threeTimePrice: Double? = 0.0,
    /**
     * 6次价格
     */
    val sixTimePrice: Double? = 0.0,
    /**
     * 12次价格
     */
    val twelveTimePrice: Double? = 0.0,
    /**
     * 差价
     */
    val priceDifference: Double? = 0.0,
    /**
     * 大车价格
     */
    val bigCarPrice: Double? = 0.0,
    /**
     * 大车1次价格
     */
    val oneBigTimePrice: Double? = 0.0,
    /**
     * 大车3次价格
     */
    val threeBigTimePrice: Double? = 0.0,
    /**
     * 大车6次价格
     */
    val sixBigTimePrice: Double? = 0.0,
    /**
     * 大车12次价格
     */
    val twelveBigTimePrice: Double? = 0.0

) : BaseModel()
