/*
 * Contract a red packet share view offers: take the share model, and supply the packet id, order
 * id and base view.
 */
package com.jallano.kangaroogoodcar.mvvm.redpackge.biz

import com.jallano.kangaroogoodcar.base.MyBaseBiz
import com.jallano.kangaroogoodcar.mvvm.redpackge.model.RedpackgeShareModel

interface IRedPackgeShare : MyBaseBiz{
    fun setRedpackgeShareModel(redpackgeShareModel: RedpackgeShareModel?)
    fun getPackgeId() : Int
    fun getOrderId() : String
    fun getMyBaseBiz() : MyBaseBiz
}
