/*
 * Carries one page of car wash results with its total and page index.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.model

import com.jallano.kangaroogoodcar.base.BaseModel

/**
 * list has no default and must be passed; Count and pageIndex default to 0.
 */
data class CarWashModel(
        /**
         * 一共有条数
         */
        val Count: Int = 0,
        /**
         * 分页
         */
        val pageIndex: Int = 0,
        /**
         * 洗车列表
         */
        val list: ArrayList<CarWashItemModel>
) : BaseModel()
