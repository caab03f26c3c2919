/*
 * All screen content comes from initView, which takes the ticket out of the intent once and writes
 * its serviceName, qrcodeUrl, yzm, two dates and orderNo into the views, adding Chinese labels
 * before the text values.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view

import android.os.Bundle
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketModel
import com.jallano.kangaroogoodcar.utils.DateUtil
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc
import kotlinx.android.synthetic.main.activity_electronic_detail.*

/**
 * 电子券详情：服务券列表中非洗车券（"data" 为 TicketModel.ListBean），显示券码、二维码和有效期
 */
class ElectronicDetailActivity : MyBaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_electronic_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("券详情")
        // A missing or null "data" extra returns early, leaving only the title set; an extra of
        // another type fails the cast instead.
        val ticket = intent.getSerializableExtra("data") as TicketModel.ListBean? ?: return
        tv_name.text = ticket.serviceName
        GlideHelperDshc.loadImgNoDefault(this, ticket.qrcodeUrl, img_qrcode)
        tv_yzm.text = "券码：" + ticket.yzm
        tv_time.text = "有效期：" + DateUtil.string2Date(ticket.dateBeginTime) + "至" + DateUtil.string2Date(ticket.dateOutTime)
        tv_order_no.text = "订单号：" + ticket.orderNo
    }
}
