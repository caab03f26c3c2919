/*
 * Holds one coupon record and serves as a multi-type list item, since its type is also the item
 * type. Type 3 marks a discount coupon: discount scales the price and sets the label. Other types
 * use the fixed usedAmount. The used code picks the scene hint that typeNameShow appends.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallano.kangaroogoodcar.base.BaseModel

data class CouponModel(val id: Int=0,
                       var couponIds:String="",
                       val name: String ?= null,
                       var usedAmount: Double = 0.toDouble(),
                       val withAmount: Double = 0.toDouble(),
                       var isAdd: Int = 2,

                       /*type = 3 为折扣券，按 discount 折算*/
                       var type: Int=0,
                       val rule: String? = "",
                       val time: String? = "",
                       val typeName: String? = "",
                       val createdAt: String? = "",
                       val expireTime: String? = "",
                       val isUse: Int = 0,
                       var used: Int=0,
                       var discount: Double = 0.toDouble(),
                       val totalMoney: Double = 0.0,
                       val isTodayUse: Int = 0,
                       var isCheckd: Boolean = false,
                       var title:String="",
                       var pageIndex: Int= 0) : BaseModel(), MultiItemEntity {


    /**
     * For type 3 this returns price times discount, e.g. 100.0 × 0.9 = 90.0. Every other type
     * ignores price and returns usedAmount.
     */
    fun getDiscountMoney(price:Double):Double{
        return if (type==3) price*discount else usedAmount
    }
    /**
     * The item type is the same code getDiscountMoney and typeNameShow test.
     */
    override fun getItemType(): Int {
        return type
    }


    /**
     * 折扣乘以 10 用于显示
     */
    fun getDiscountX():Double{
        val discountX = discount*10
        // Only that exact floating-point result is snapped to 0.9. Other values pass through
        // unrounded, e.g. discount 0.85 gives 8.5.
        return if (discountX == 0.8999999999999999) 0.9 else discountX
    }

    val typeNameShow:String
    get() {
        // Type 3 shows the raw discount, not getDiscountX, so 0.9 prints as "0.9折". Other types
        // drop ".0" from whole amounts, so 5.0 prints as 5.
        return if (type==3) "${discount}折${usedhint}抵用券"
        else  "${if (isIntegerForDouble(usedAmount))usedAmount.toInt() else usedAmount}元${usedhint}抵用券"
    }
    private fun isIntegerForDouble(obj:Double):Boolean{
        val eps = 1e-10  // 精度范围
        // Only the gap above floor is tested: 5.0 counts as whole, while 4.99999999999 leaves a
        // gap near 1 and does not.
        return obj - Math.floor(obj) < eps
    }
    /**
     * 券的使用场景提示
     */
    val usedhint:String
    get() {
        // Any value other than 1 or 2, including the default 0, gets the electronic fuel-station
        // hint.
        return when(used){
             1->""
             2->"洗车"
             else->"电子油站"
        }
    }

    override fun toString(): String {
        // Replaces the data-class default with the same twenty fields, quoting only couponIds and
        // title.
        return "CouponModel(id=$id, couponIds='$couponIds', name=$name, usedAmount=$usedAmount, " +
                "withAmount=$withAmount, isAdd=$isAdd, type=$type, rule=$rule, time=$time, typeName=$typeName, " +
                "createdAt=$createdAt, expireTime=$expireTime, isUse=$isUse, used=$used, discount=$discount, " +
                "totalMoney=$totalMoney, isTodayUse=$isTodayUse, isCheckd=$isCheckd, title='$title', " +
                "pageIndex=$pageIndex)"
    }

}
