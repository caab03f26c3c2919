/*
 * Holds a car wash order's payment details: prices, order number, phone, package, remark, plate,
 * dates and status, mostly as nullable strings that default to empty.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.model

import com.jallano.kangaroogoodcar.base.BaseModel

/**
 * Only realPrice, orderId, type and payType are var and can be reassigned after construction; type
 * is an Int defaulting to 0.
 */
data class PayModel(


    /**
     * 实付价格
     */
    var realPrice: String? = "",
    /**
     *  付款总价
     */
    val amountPrice: String? = "",
    /**
     * 订单号
     */
    val orderNo: String? = "",
    /**
     * 车主手机号
     */
    val mobile: String? = "",
    /**
     * 洗车套餐ID
     */
    val packageId: String? = "",


    /**
     * 备注
     */
    val remark: String? = "",
    /**
     * 车牌
     */
    val carPlate: String? = "",
    /**
     * 开始时间
     */
    val startDate: String? = "",
    /**
     * 结束时间
     */
    val endDate: String? = "",
    /**
     * 状态
     */
    val status: String? = "",

    var orderId: String? = "",
    var type: Int? = 0,
    var payType: String? = ""


) : BaseModel()
