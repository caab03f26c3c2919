/*
 * Contract a red packet list view offers its view model: take the loaded list, expose the refresh
 * layout, and report an integer use type.
 */
package com.jallano.kangaroogoodcar.mvvm.redpackge.biz

import com.jallano.kangaroogoodcar.base.MyBaseBiz
import com.jallano.kangaroogoodcar.mvvm.redpackge.model.RedPackgeListModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

interface IRedPackge : MyBaseBiz {
    fun setRedPackgeListModel(redPackgeListModel: RedPackgeListModel?)
    fun smartRefreshLayout(): SmartRefreshLayout
    fun useType(): Int
}
