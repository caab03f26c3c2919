/*
 * Declares what a coupon list module provides: a setter that receives the loaded CouponListModel,
 * a type string that tells modules apart, its SmartRefreshLayout and an integer use type.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.biz

import com.jallano.kangaroogoodcar.base.MyBaseBiz
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponListModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

interface ICoupon : MyBaseBiz {

    /**
     * 传入数据
     */
    fun setCouponListModel(couponListModel: CouponListModel?)

    /**
     * 区分此模块
     */
    fun type() : String?

    /**
     * 刷新
     */
    fun smartRefreshLayout() : SmartRefreshLayout

    /**
     * 使用类型
     */
    fun useType() : Int
}
