/*
 * Pairs a target string and host Activity with a toActivity() action.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.biz

import android.app.Activity

interface IReceiveCoupon {

    val target: String
    val activity: Activity

    fun toActivity()
}
