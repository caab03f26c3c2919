/*
 * Binds expired-coupon rows for a BaseQuickAdapter whose item views are inflated through data
 * binding. getItemView stores each row's binding as a view tag, and BaseDataBindingViewHolder
 * reads that tag back. convert fills a row from a CouponModel, choosing the price layout and label
 * texts from type and used, and wires a toggle for the rules panel. Each item is cast to
 * CouponModel, so the list must hold only that type.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.BaseModel
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel

class CouponOverdueAdapter(layoutResId:Int,data:List<CouponModel>) :BaseQuickAdapter<BaseModel, CouponOverdueAdapter.BaseDataBindingViewHolder>(layoutResId,data) {


    override fun convert(helper: BaseDataBindingViewHolder, item: BaseModel) {
        val model = item as CouponModel
        val tv_price:TextView = helper.getView(R.id.tv_price)
        val tv_time:TextView = helper.getView(R.id.tv_time)
        val tv_title:TextView = helper.getView(R.id.tv_title)
        val tv_left:TextView = helper.getView(R.id.tv_left)
        val tv_right:TextView = helper.getView(R.id.tv_right)
        val tv_type:TextView = helper.getView(R.id.tv_type)
        val tv_coupon_type:TextView = helper.getView(R.id.tv_coupon_type)
        val tv_rule:LinearLayout = helper.getView(R.id.tv_rule)
        val tv_rule_iv:ImageView = helper.getView(R.id.tv_rule_iv)
        val rule_background:LinearLayout = helper.getView(R.id.rule_background)
        val rule_tv:TextView = helper.getView(R.id.rule_tv)
        val tv_name:TextView = helper.getView(R.id.tv_name)
        // Type 3 shows the discount with tv_right visible and tv_left hidden; every other type
        // shows usedAmount with the reverse visibility.
        if (model.type==3){//折扣券
            tv_left.visibility = View.GONE
            tv_right.visibility = View.VISIBLE
            // Whole discounts drop the ".0": 8.0 shows "8", while 8.5 stays "8.5".
            tv_price.text= if (isIntegerForDouble(model.getDiscountX())) model.getDiscountX().toInt().toString()+""+ "" else model.getDiscountX().toString()+""+ ""
        }else{
            tv_left.visibility = View.VISIBLE
            tv_right.visibility = View.GONE
            // Whole amounts lose their decimal part, so 20.0 shows "20" and 20.5 stays "20.5".
            if (isIntegerForDouble(model.usedAmount)){
                tv_price.text= model.usedAmount.toInt().toString()+""+ ""
            }else{
                tv_price.text= model.usedAmount.toString()+""+ ""
            }

        }
        tv_title.text = model.name
        tv_name.text = model.title
        // Only types 1 to 3 set a label; any other value leaves the text a recycled view already
        // held.
        if (model.type == 1) {
            tv_type.text = "满减券"
        } else if (model.type == 2) {
            tv_type.text = "立减券"
        } else if (model.type == 3) {
            tv_type.text = "折扣券"
        }

        // Usage codes 1 to 5 each map to a label; any other code keeps the recycled text.
        if (model.used == 2){
            tv_coupon_type.text = "洗车通用券"
        }else if (model.used == 1){
            tv_coupon_type.text = "加油通用券"
        }else if (model.used == 4){
            tv_coupon_type.text = "中石油券"
        }else if (model.used == 5){
            tv_coupon_type.text = "自建油站券"
        }else if (model.used == 3){
            tv_coupon_type.text = "商城通用券"
        }


        tv_time.text = model.time
        // A row bound to another coupon starts with its rules closed.
        if (rule_background.tag !== model) {
            rule_background.tag = model
            rule_background.visibility = View.GONE
            tv_rule_iv.setImageResource(R.drawable.coupon_down)
        }
        // The listener is set again on every bind, so it always toggles the panel and arrow of the
        // coupon now shown.
        tv_rule.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (rule_background.visibility==View.GONE){
                    rule_background.visibility = View.VISIBLE
                    tv_rule_iv.setImageResource(R.drawable.coupon_up)
                }else{
                    rule_background.visibility = View.GONE
                    tv_rule_iv.setImageResource(R.drawable.coupon_down)

                }
            }

        })
        rule_tv.text = model.rule

    }

    /**
     * Only the distance above the floor is tested: 8.0 gives 0 and is whole, 8.5 gives 0.5 and is
     * not, and 7.99999999999 gives nearly 1, so it also counts as not whole.
     */
    public fun isIntegerForDouble(obj:Double):Boolean {
        val eps = 1e-10 // 精度范围
        return obj - Math.floor(obj) < eps
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            mLayoutInflater, layoutResId, parent, false
        )
        // A layout without data binding makes inflate return null, so the row falls back to plain
        // inflation and carries no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent)
        }
        val view = binding.root
        // The holder's binding getter reads this tag back, so the key must match in both places.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    inner class BaseDataBindingViewHolder(view:View):BaseViewHolder(view){
        /**
         * The getter reads the tag on every access and works only for rows inflated through the
         * data-binding branch of getItemView.
         */
        val binding:ViewDataBinding
            get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }

}
