/*
 * Loads the user's red packet list, filtered by the host's useType, and hands the parsed model to
 * the IRedPackge host. Both the success path and the error path end the host's pull-to-refresh.
 */
package com.jallano.kangaroogoodcar.mvvm.redpackge.vim

import com.jallano.kangaroogoodcar.http.UrlConstant
import com.jallano.kangaroogoodcar.mvvm.redpackge.biz.IRedPackge
import com.jallano.kangaroogoodcar.mvvm.redpackge.model.RedPackgeListModel
import com.jallano.kangaroogoodcar.utils.ConventionalHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class RedPackgeVM(private val iRedPackge: IRedPackge) {

    fun requestData() {
        OkGo.get<String>(UrlConstant.BASE_URL + "/v1/app/newGasStation/getUserRedPacketList")
            .tag(this)
            .params("isUse", iRedPackge.useType())
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        // Refresh is finished before parsing, so the spinner stops even if parsing
                        // then throws. The parsed model may be null and is passed on unchanged,
                        // which leaves empty handling to the host.
                        iRedPackge.smartRefreshLayout()!!.finishRefresh()
                        val redPackgeListModel = ConventionalHelper.getResultData(
                            response.body(),
                            RedPackgeListModel::class.java,
                            iRedPackge.activity
                        ) as RedPackgeListModel?
                        iRedPackge.setRedPackgeListModel(redPackgeListModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A failed request delivers no model and only closes the refresh. The ?. call
                // skips this when the host returns no refresh layout.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    iRedPackge.smartRefreshLayout()?.finishRefresh()
                }
            })
    }
}
