/*
 * Describes a ticket package by name, car type, count, region, status and sort order, and builds a
 * display label for the count.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.model

import com.jallano.kangaroogoodcar.base.BaseModel

/**
 * packageNumStr puts x before packageNum: the default gives x0, 3 gives x3, and a null packageNum
 * gives xnull, since the template prints null as text.
 */
data class TicketPackgeModel(
    /**
     * id
     */
    val id: Int = 0,
    /**
     * 套餐 id
     */
    val packageId: Int = 0,
    /**
     * 名称
     */
    val packageName: String? = null,
    /**
     * 车型
     */
    val carType: String? = null,
    /**
     * 张数
     */
    val packageNum: String? = "0",
    /**
     * 城市
     */
    val city: String? = null,
    /**
     * 省份
     */
    val province: String? = null,
    /**
     * 状态
     */
    val status: Int = 0,
    /**
     * 排列
     */
    val sort: Int = 0
) : BaseModel(){
        /*
        代金券张数
         */
        val packageNumStr get()   = "x$packageNum"
}
