/*
 * Fetches ticket orders from the server one page at a time and loads them into the list held by
 * the ITicket view. Each request asks for ten items, filtered by the status the view reports. A
 * first-page response ends the pull-to-refresh and empties the list before loading. The load-more
 * callback advances page and calls requestData again, so page is state shared across all requests.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.vm

import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.http.UrlConstant
import com.jallano.kangaroogoodcar.mvvm.car_wash.biz.ITicket
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketModel
import com.jallano.kangaroogoodcar.utils.ConventionalHelper
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class TicketVM (private val iTicket: ITicket){
    /**
     * Next page to request, starting at 1; within this class it only ever grows, through the
     * load-more callback.
     */
    var page = 1
    fun requestData() {
        OkGo.get<String>(UrlConstant.BASE_URL + "/v1/app/cdd/getOrderTicket")
            .tag(this)
            .params("page", page)
            .params("size", 10)
            .params("status", iTicket.getStatus())
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        // On page 1 the old rows are cleared before the new ones are added, so a
                        // refresh replaces the list rather than extending it.
                        if (page == 1) {
                            iTicket.smartRefreshLayout()!!.finishRefresh()
                            iTicket.dataList.clear()
                        }
                        // Any exception here, including a null parse result reaching !!, is caught
                        // below and only printed, so the list keeps its previous rows.
                        RecyclerViewUtils.loadAdapterData(iTicket, ConventionalHelper.getResultData(response.body(), TicketModel.ListBean::class.java, true,iTicket.activity)!!,
                            object : RecyclerViewUtils.OnLoadMore {
                                override fun doLoadMore() {
                                    // Incrementing before the call makes the next request fetch
                                    // the following ten items, e.g. page 2 after page 1.
                                    page++
                                    requestData()
                                }
                            }, iTicket.activity.resources.getDrawable(R.drawable.icon_no_data_coupon), "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

}
