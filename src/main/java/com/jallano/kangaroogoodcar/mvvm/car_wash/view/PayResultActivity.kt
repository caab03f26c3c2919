/*
 * Shows the outcome of a car-wash payment using the PayModel passed through PRouter's bundle: the
 * formatted paid amount and the payment method. The button opens the order detail screen for that
 * order's id and closes this page, and the close icon just finishes.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.OnClick

import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.home.washCar.HomeWashCarPayDetailActivity
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils

class PayResultActivity : MyBaseActivity() {

    private var mPayTypeModel: PayModel? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_car_wash_pay_result
    }

    override fun initView(bundle: Bundle?) {
        hideTitleBar()
        StatusBarUtil.setStatusBarColor(this, R.color.white)
        StatusBarUtil.setStatusBarDarkTheme(this, true)

        mPayTypeModel = PRouter.getBundle().getSerializable("data") as PayModel
        if (mPayTypeModel == null) return

        // realPrice must be non-null and parse as a Double, or this line throws before the payment
        // method is shown.
        findViewById<TextView>(R.id.wash_pay_money).setText(DecimalFormatUtils.decimalFormat3(mPayTypeModel!!.realPrice!!.toDouble()))
        findViewById<TextView>(R.id.station_pay_type).setText("支付方式：" + mPayTypeModel?.payType)
    }

    @OnClick(R.id.wash_pay_status_iv, R.id.wash_pay_button)
    fun onClick(view: View) {
        when (view.id) {
            R.id.wash_pay_status_iv -> finish()
            R.id.wash_pay_button -> {
                val intent = Intent(this, HomeWashCarPayDetailActivity::class.java)
                // The order id is passed as the "orderId" extra. The !! throws if the model or its
                // orderId is null.
                intent.putExtra("orderId", mPayTypeModel?.orderId!!)
                startActivity(intent)
                finish()
            }
        }
    }


}
