/*
 * Forwards account, page and event calls to the Umeng MobclickAgent analytics API, and holds the
 * event IDs those calls send. Sign-in tags the reporting session with a user ID until
 * onProfileSignOff clears it. onPageStart and onPageEnd take only a plain class name, so a caller
 * matches the two by passing the same string. Each event is kept as a pair of constants: an
 * English ID, and a Chinese label with the same name plus _str. The pair is meant to be passed
 * together as the eventId and event arguments of onEventObject.
 */
package com.jallano.kangaroogoodcar.utils

import android.content.Context

import com.umeng.analytics.MobclickAgent

/**
 *description : 友盟实现
 */
object UMUtils {
    /* ****************
     * 个人中心
     **************** */
    //个人中心用户信息
    fun onProfileSignIn(userID: String) {
        // Uses the overload with no provider, unlike onProfileSignInWEIXIN, which adds the fixed
        // tag WEIXIN.
        MobclickAgent.onProfileSignIn(userID)
    }

    //个人中心微信
    fun onProfileSignInWEIXIN(userID: String) {
        MobclickAgent.onProfileSignIn("WEIXIN", userID)
    }

    //退出账号userID置空
    fun onProfileSignOff() {
        MobclickAgent.onProfileSignOff()
    }
    /* ****************
     * 统计打开页面的正常统计
     **************** */

    //page打开统计
    fun onPageStart(className: String) {
        MobclickAgent.onPageStart(className)
    }

    //page结束统计
    fun onPageEnd(className: String) {
        MobclickAgent.onPageEnd(className)
    }

    //视图的事件统计
    fun onEventObject(context: Context?, eventId: String, event: String) {
        // Context may be null and is passed on unchanged; for example, sign_in_mine with
        // sign_in_mine_str reports the tap under ID sign_in with label 签到.
        MobclickAgent.onEvent(context, eventId, event)
    }

    /* ****************
     * 统计事件ID及名称
     **************** */

    //统计个人中心 签到
    const val sign_in_mine = "sign_in"
    const val sign_in_mine_str = "签到"

    //光环轮播图
    const val rotation_chart = "rotation_chart"
    const val rotation_chart_str = "首页轮播图"

    //首页切换油品
    const val home_switch_oil = "home_switch_oil"
    const val home_switch_oil_str = "首页切换油品"

    //更多油站
    const val oil_list = "oil_list"
    const val oil_list_str = "更多油站"

    //统计 优惠加油
    const val gas_station_detail = "gas_station_detail"
    const val gas_station_detail_str = "优惠加油"

    //首页导航
    const val nav_gas_station = "nav_gas_station"
    const val nav_gas_station_str = "油站导航"

    //首页全部
    const val all_message = "all_message"
    const val all_message_str = "消息"

    //优惠券
    const val coupon_list = "coupon_list"
    const val coupon_list_str = "优惠券列表"

    //洗车列表
    const val car_wash_list = "car_wash_list"
    const val car_wash_list_str = "洗车店列表"

    //洗车详情
    const val car_wash_details = "car_wash_details"
    const val car_wash_details_str = "洗车店详情"

    //洗车确认订单
    const val car_wash_confirmOrder = "car_wash_confirmOrder"
    const val car_wash_confirmOrder_str = "洗车确认订单"

    //洗车支付
    const val car_wash_pay = "car_wash_pay"
    const val car_wash_pay_str = "洗车点击支付"

    //洗车收银台（可用优惠券点击）
    const val car_wash_cashier = "car_wash_cashier"
    const val car_wash_cashier_str = "洗车收银台"

    //更多服务
    const val more_services = "more_services"
    const val more_services_str = "首页车务办理"

    //更多服务子条目
    const val more_services_child = "more_services_child"
    const val more_services_child_str = "全部服务车务办理"

    //油卡充值
    const val oil_card_recharge = "oil_card_recharge"
    const val oil_card_recharge_str = "油卡充值"
}
