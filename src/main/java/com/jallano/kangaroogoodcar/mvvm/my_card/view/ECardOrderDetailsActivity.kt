/*
 * Shows the details of one e-card order whose id arrives under the router key "id". initView reads
 * that id, builds CardOrderDetailsVM and requests data, and a tap on the empty state retries the
 * same load. getOrderId() exposes the stored id through IECardOrderDetails, and setOrderDetails()
 * fills the text views from the returned model.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.mvvm.my_card.biz.IECardOrderDetails
import com.jallano.kangaroogoodcar.mvvm.my_card.model.ECardOrderDetailsModel
import com.jallano.kangaroogoodcar.mvvm.my_card.vm.CardOrderDetailsVM
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil
import com.jallano.kangaroogoodcar.utils.MultiStateUtils
import com.kennyc.view.MultiStateView

class ECardOrderDetailsActivity :
    MyBaseActivity(),
    IECardOrderDetails {
    private var orderId = 0
    private var vm: CardOrderDetailsVM? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_ecard_order_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        hideTitleBar()
        StatusBarUtil.setStatusBarColor(this, R.color.theme_color)
        findViewById<ImageView>(R.id.e_card_detail_back_icon).setOnClickListener(View.OnClickListener { finish() })
        orderId = PRouter.getInt("id")
        vm = CardOrderDetailsVM(this)
        // Tapping the empty state reruns loadData(), which puts the view back into loading before
        // requesting.
        MultiStateUtils.setEmptyClick(multiStateView, object : MultiStateUtils.SimpleListener {
            override fun onResult() {
                loadData()
            }
        })
        loadData()
    }

    private fun loadData() {
        MultiStateUtils.toLoading(multiStateView)
        vm?.requestData()
    }

    override fun getMultiStateView(): MultiStateView {
        return findViewById(R.id.mMultiStateView)
    }

    /**
     * A null model leaves every view unchanged. Amounts get a 元 suffix, and the card deduction and
     * real price are shown with a leading minus.
     */
    @SuppressLint("SetTextI18n")
    override fun setOrderDetails(model: ECardOrderDetailsModel?) {
        if (model != null) {
            findViewById<TextView>(R.id.tv_orderno).text = model.outTradeNo
            findViewById<TextView>(R.id.tv_gasName).text = model.gasName
            findViewById<TextView>(R.id.tv_balanceMoney).text =
                java.lang.String.valueOf(model.balanceMoney) + "元"
            findViewById<TextView>(R.id.tv_time).text = model.createdAt
            findViewById<TextView>(R.id.tv_cardDeductionMoney).text =
                "-" + model.cardDeductionMoney.toString() + "元"
            findViewById<TextView>(R.id.tv_realPrice).text =
                "-" + model.realPrice.toString() + "元"
            // oilType is converted to Int and mapped 1 to gasoline, 2 to diesel and 3 to natural
            // gas, e.g. oilType 2 shows 柴油. Any other value keeps the text the view already had.
            when (model.oilType.toInt()) {
                1 -> findViewById<TextView>(R.id.tv_pay_type).text = "汽油"
                2 -> findViewById<TextView>(R.id.tv_pay_type).text = "柴油"
                3 -> findViewById<TextView>(R.id.tv_pay_type).text = "天然气"
                else -> {}
            }
        }
    }

    override fun getActivity(): Activity {
        return this
    }


    override fun getOrderId(): Int {
        return orderId
    }

}
