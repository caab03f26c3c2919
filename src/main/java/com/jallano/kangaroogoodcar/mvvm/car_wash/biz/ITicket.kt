/*
 * Declares what a ticket screen must supply: its ticket status number, a receiver for a ticket
 * list bean, and its refresh layout.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.biz

import com.jallano.kangaroogoodcar.base.MyBaseBiz
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

interface ITicket : MyBaseBiz {

    /**
     * @return 券状态
     */
    fun getStatus(): Int

    /**
     * 设置券列表数据
     */
    fun setTicketListModel(ticketModel: TicketModel.ListBean)

    /**
     * Hands back the screen's SmartRefreshLayout pull-to-refresh container.
     */
    fun smartRefreshLayout(): SmartRefreshLayout

}
