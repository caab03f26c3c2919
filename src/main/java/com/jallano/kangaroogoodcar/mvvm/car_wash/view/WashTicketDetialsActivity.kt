/*
 * Shows one service coupon taken from PRouter's bundle under "data": its QR code or a status
 * image, its verification code and its validity period. The image depends on status and, for
 * status 1, on whether the current time falls within dateBeginTime and dateOutTime. The click
 * handler closes the screen, opens the merchant list for logged-in users, or opens a bundled
 * explanation page in WebActivity.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view

import android.os.Bundle
import android.view.View
import butterknife.OnClick
import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.home.washCar.HomeWashCarListActivity
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketModel
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity
import com.jallano.kangaroogoodcar.utils.DateUtil
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc
import kotlinx.android.synthetic.main.activity_car_wash_ticket_details.*

/**
 * 服务券详情
 */
class WashTicketDetialsActivity : MyBaseActivity(){

    var ticketModel: TicketModel.ListBean? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_car_wash_ticket_details
    }


    override fun initView(savedInstanceState: Bundle?) {
        hideTitleBar()
        titleBarTheme = 3
        setPadding(ll_top)
        setPadding(ll_title)
        tv_title.text = "券详情"
        btn_look_merchant.setChangeAlphaWhenPress(true)
        // The bundle must hold a TicketModel.ListBean under "data"; the non-null cast throws if
        // the value is missing or of another type.
        ticketModel = PRouter.getBundle().getSerializable("data") as TicketModel.ListBean
        ticketModel?.let {
            // Each status branch below then loads again into the same img_qrcode.
            GlideHelperDshc.loadImgNoDefault(this@WashTicketDetialsActivity,it.qrcodeUrl,img_qrcode)
            // For status 1, the QR code shows only inside the time window; once
            // DateUtil.isTimeOverdue holds, the overdue image shows, and any other case gets the
            // unactivated image.
            if(it.status == 2){
                //已使用
                GlideHelperDshc.loadImg(this@WashTicketDetialsActivity,R.drawable.car_wash_order_used,img_qrcode)
            }else if(it.status == 1){
                //已激活
                if(DateUtil.isTimeInNow(it.dateBeginTime,it.dateOutTime)){
                    GlideHelperDshc.loadImg(this@WashTicketDetialsActivity,it.qrcodeUrl,img_qrcode)
                }else if(DateUtil.isTimeOverdue(it.dateOutTime)){
                    GlideHelperDshc.loadImg(this@WashTicketDetialsActivity,R.drawable.car_wash_order_overdue,img_qrcode)
                }else{
                    GlideHelperDshc.loadImg(this@WashTicketDetialsActivity,R.drawable.icon_wash_unactivated2,img_qrcode)
                }
            }else if(it.status == 0){
                //未激活
                GlideHelperDshc.loadImg(this@WashTicketDetialsActivity,R.drawable.icon_wash_unactivated2,img_qrcode)
            }else{
                //无效的
                GlideHelperDshc.loadImg(this@WashTicketDetialsActivity,R.drawable.car_wash_order_overdue,img_qrcode)
            }

            tv_yzm.text = it.yzm
            // Both dates are formatted by DateUtil.string2Date and joined into a single validity
            // string.
            tv_time.text = "有效期：" + DateUtil.string2Date(it.dateBeginTime) + "至" + DateUtil.string2Date(it.dateOutTime)
        }
    }

    @OnClick(R.id.ll_back,R.id.btn_look_merchant,R.id.tv_explan)
    fun onClick(view: View){
        when(view.id){
            // 返回
            R.id.ll_back->{
                finish()
            }
            R.id.btn_look_merchant->{
                // The merchant list opens only when isLogged returns true; otherwise nothing here
                // navigates.
                if(isLogged()){
                    PRouter.getInstance().navigation(this, HomeWashCarListActivity::class.java)
                }
            }
            R.id.tv_explan->{
                // Loads the explanation page packaged in the app's assets rather than a remote
                // URL.
                PRouter.getInstance().withString("url", "file:///android_asset/ticketexplan.html").navigation(this, WebActivity::class.java)
            }
        }
    }

}
