/*
 * Sends the current order id and red packet id to the share endpoint and passes any result model
 * back to the IRedPackgeShare host. The host supplies both ids and the activity when
 * userShareRedPacket starts, and receives the parsed model afterwards.
 */
package com.jallano.kangaroogoodcar.mvvm.redpackge.vim

import com.jallano.kangaroogoodcar.http.UrlConstant
import com.jallano.kangaroogoodcar.mvvm.redpackge.biz.IRedPackgeShare
import com.jallano.kangaroogoodcar.mvvm.redpackge.model.RedpackgeShareModel
import com.jallano.kangaroogoodcar.utils.ConventionalHelper
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.LogUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * 保存红包分享
 */
class RedPackgeShareVM(private val iRedPackge: IRedPackgeShare) {

    fun userShareRedPacket() {
        LogUtils.error("分享：${iRedPackge.getOrderId()}====${iRedPackge.getPackgeId()}")
        // The request is tagged with this VM, so OkGo cancel-by-tag calls can reach it. Both ids
        // are read from the host at call time and sent as query parameters.
        OkGo.get<String>(UrlConstant.BASE_URL + "/v1/app/newGasStation/userShareRedPacket")
            .tag(this)
            .params("orderId",iRedPackge.getOrderId())
            .params("redPacketId",iRedPackge.getPackgeId())
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        // The body is parsed through ConventionalHelper using the host activity.
                        // An empty result ends the callback without touching the host, and any
                        // exception thrown while parsing or inside the host setter is only
                        // printed.
                        val redpackgeShareModel = ConventionalHelper.getResultData(
                            response.body(),
                            RedpackgeShareModel::class.java,
                            iRedPackge.getActivity()
                        ) as RedpackgeShareModel?

                        if (EmptyUtils.isEmpty(redpackgeShareModel)){
                            return
                        } else {
                            iRedPackge.setRedpackgeShareModel(redpackgeShareModel!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }
}
