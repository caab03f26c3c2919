/*
 * Shows a car-wash ticket package order for the user to confirm, lets them apply a coupon, and
 * submits the order. initView reads the package, prices and vehicle type id from PRouter's bundle,
 * fills the price labels and asks the view model to check coupon eligibility. The view model
 * answers through checkCoupon, whose branch depends on the shared isFristIn flag: the first answer
 * loads the coupon list into setCouponList, and later answers open the coupon picker. The picked
 * coupon comes back as an EventBus event that recomputes the payable amount shown in
 * tv_real_price. createOrder sends that label's value, and sePayTypeModel moves on to the payment
 * screen once the order exists.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.cdbhe.plib.router.PRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.BR
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MessageEvent
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.common.listener.OnClickListener3
import com.jallano.kangaroogoodcar.mvvm.car_wash.biz.IPlaceOrder
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPackgeModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.vm.PlaceOrderVM
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.EventBusUtils
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc
import com.jallano.kangaroogoodcar.utils.LogUtils
import com.jallano.kangaroogoodcar.utils.UMUtils
import com.kennyc.view.MultiStateView
import com.lzy.okgo.model.HttpParams

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.math.BigDecimal

class OrderConfirmActivity : MyBaseActivity(), IPlaceOrder {

    private var mCouponModel: CouponModel? = null

    /**
     * True until the first checkCoupon callback, which separates the automatic check started in
     * initView from later taps on the coupon row.
     */
    private var isFristIn = true

    //洗车券实体类
    private var ticketPackgeModel: TicketPackgeModel? = null
    //洗车券套餐id
    private var packageId = 0
    //实付金额
    private var realPrice: String? = null
    /**
     * Sent unchanged with the order request; it defaults to "0.0" when the bundle lacks it.
     */
    private var amountPrice: String? = null
    //车型id
    private var ctpId = 0


    private var dataBinding: ViewDataBinding? = null

    private var vm: PlaceOrderVM? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_car_wash_order_confirm
    }

    override fun initView(bundle: Bundle?) {
        hideTitleBar()
        titleBarTheme = 3
        val relativeLayout = findViewById<RelativeLayout>(R.id.rl_title)
        setPadding(relativeLayout)

        // The view model reports back through this activity's IPlaceOrder methods, so it is built
        // before checkCoupon is called at the end of initView.
        vm = PlaceOrderVM(this)
        // Registering lets onReceiveEvent receive the coupon chosen in CouponActivity.
        EventBusUtils.register(this)
        dataBinding = getViewDataBinding()

        // Any failure here is swallowed: a missing bundle entry, a failed cast or a null carType
        // leaves the remaining fields at their defaults, and realPrice may stay null.
        try {
            ticketPackgeModel = PRouter.getBundle().getSerializable("data") as TicketPackgeModel
            packageId = PRouter.getBundle().getInt("packageId", 0)
            realPrice = PRouter.getBundle().getString("realPrice", 0.0.toString())
            amountPrice = PRouter.getBundle().getString("amountPrice", 0.0.toString())
            ctpId = PRouter.getBundle().getInt("ctpId", 0)

            dataBinding?.setVariable(BR.baseModel, ticketPackgeModel)
            dataBinding?.executePendingBindings()

            // A carType containing this marker gets the small-car icon, and every other type gets
            // the big-car icon.
            if (ticketPackgeModel!!.carType!!.contains("小车")) {
                GlideHelperDshc.loadImgNoDefault(activity, R.drawable.icon_car, findViewById<ImageView>(R.id.img))
            } else {
                GlideHelperDshc.loadImgNoDefault(activity, R.drawable.icon_big_car, findViewById<ImageView>(R.id.img))
            }
        } catch (e: Exception) {

        }

        findViewById<Button>(R.id.confirm_btn).setOnClickListener(object : OnClickListener3() {
            override fun onClick2(v: View) {
                createOrder()
            }
        })

        // All three labels start at realPrice. tv_price keeps this base amount for coupon
        // subtraction, while tv_real_price later holds the discounted amount that createOrder
        // sends.
        val view = findViewById<TextView>(R.id.tv_price)
        view.text = realPrice
        val tvRealPrice = findViewById<TextView>(R.id.tv_real_price)
        tvRealPrice.setText(realPrice)
        val realPriceBottom = findViewById<TextView>(R.id.tv_real_price_bottom)
        realPriceBottom.setText(realPrice)

        // isFristIn is still true here, so a successful check only loads the coupon list and does
        // not open the picker.
        if (vm != null)
            vm!!.checkCoupon()
    }


    @OnClick(R.id.rl_coupon, R.id.back)
    fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            // By now isFristIn is false, so a successful check opens the picker and a failed one
            // shows a toast.
            R.id.rl_coupon -> if (vm != null)
                vm!!.checkCoupon()

        }
    }

    /**
     * This screen has no list, so the base class's list hooks all get null.
     */
    override fun getMultiStateView(): MultiStateView? {
        return null
    }

    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    override fun getAdapter(): BaseQuickAdapter<*, *>? {
        return null
    }

    override fun getDataList(): List<Any>? {
        return null
    }

    override fun toActivity(vararg objects: Any) {

    }

    override fun setConfigModel(configModel: ConfigModel?) {

    }

    override fun showLoading() {
        showDialog()
    }

    override fun closeLoading() {
        closeDialog()
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * 选择优惠券
     */
    private fun chooseCoupon() {
        // The current coupon is passed so the picker knows the existing choice. The price passed
        // is realPrice, the amount before any coupon.
        val bundle = Bundle()
        bundle.putSerializable("data", mCouponModel)
        PRouter.getInstance()
            .withBundle(bundle)
            .withString("price", realPrice)
            .withString("type", "2")
            .navigation(activity, CouponActivity::class.java)
    }

    /**
     * 下单操作
     */
    private fun createOrder() {
        UMUtils.onEventObject(activity, "car_wash_confirmOrder", "洗车确认订单")
        val httpParams = HttpParams()
        httpParams.put("packageId", packageId)//套餐id
        // The paid amount comes from the label rather than the realPrice field, so a coupon
        // discount applied in onReceiveEvent is included.
        val realPrice = findViewById<TextView>(R.id.tv_real_price)
        httpParams.put("realPrice",realPrice.getText().toString())//实付金额
        httpParams.put("amountPrice", amountPrice)
        httpParams.put("ctpId", ctpId)//车型id
        // Coupon fields are sent only when a coupon is selected, and the !! calls throw if its id
        // or usedAmount is null.
        if (!EmptyUtils.isEmpty(mCouponModel)) {
            httpParams.put("newCouponId", mCouponModel!!.id!!)
            httpParams.put("newCouponPrice", mCouponModel!!.usedAmount!!)
        }
        LogUtils.error("申请洗车券下单参数$httpParams")
        if (vm != null)
            vm!!.carWashTicketOrder(httpParams)
    }

    /**
     * 下单成功后跳转支付页面
     *
     * @param payModel
     */
    override fun sePayTypeModel(payModel: PayModel?) {
        // A null model leaves the user on this screen. finish() removes the confirmation page so
        // going back skips it.
        if (payModel != null) {
            val bundle = Bundle()
            bundle.putSerializable("data", payModel)
            PRouter.getInstance().withBundle(bundle).navigation(this, CarWashPayActivity::class.java)
            finish()
        }
    }


    /**
     * Eventbus 通信
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: MessageEvent<*>) {
        // Only events tagged with CouponActivity's simple name are handled. Empty data means the
        // coupon was cleared, so the labels go back to realPrice and a zero discount.
        if (event.isTagWith(CouponActivity::class.java.simpleName)) {
            val isEmpty = EmptyUtils.isEmpty(event.data)
            if (isEmpty) {
                mCouponModel = null
                findViewById<TextView>(R.id.tv_coupon).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_coupon_deduction).setVisibility(View.GONE)
               findViewById<TextView>(R.id.tv_real_price).setText(realPrice)
                findViewById<TextView>(R.id.tv_real_price_bottom).setText(realPrice)
                findViewById<TextView>(R.id.tv_discount).setText("¥0.00")
            } else {
                mCouponModel = event.data as CouponModel
                findViewById<TextView>(R.id.tv_coupon_deduction).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_coupon).setVisibility(View.GONE)
                findViewById<TextView>(R.id.tv_coupon_deduction).setText("-¥" + mCouponModel?.usedAmount + "元")
                findViewById<TextView>(R.id.tv_discount).setText("¥" + mCouponModel?.usedAmount)
                // BigDecimal keeps exact decimal arithmetic: tv_price "30.00" minus usedAmount 5.0
                // gives "25.00". tv_price must hold a plain number, or the BigDecimal constructor
                // throws.
                findViewById<TextView>(R.id.tv_real_price).setText(BigDecimal(findViewById<TextView>(R.id.tv_price).getText().toString()).subtract(BigDecimal(mCouponModel!!.usedAmount!!.toString())).toPlainString())
                findViewById<TextView>(R.id.tv_real_price_bottom).setText(BigDecimal(findViewById<TextView>(R.id.tv_price).getText().toString()).subtract(BigDecimal(mCouponModel!!.usedAmount!!.toString())).toPlainString())
            }
        }
    }

    /**
     * Success on the first call fetches the coupon list, and later successes open the picker.
     * Failure on the first call marks the row as having no coupons, and later failures show a
     * usage-limit toast.
     */
    override fun checkCoupon(isSuccess: Boolean) {
        if (isSuccess) {
            if (isFristIn) {
                isFristIn = false
                if (vm != null)
                    vm!!.couponCheck()
            } else {
                chooseCoupon()
            }
        } else {
            if (isFristIn) {
                isFristIn = false
                findViewById<TextView>(R.id.tv_coupon).setText("无优惠券可用")
                findViewById<TextView>(R.id.tv_coupon).setSelected(false)
            } else {
                showToastShort("优惠券使用次数已达上限")
            }
        }
    }

    override fun setCouponList(dataList: List<CouponModel>?) {

        // An empty or null list disables the coupon row, so taps no longer re-run the check.
        if (EmptyUtils.isEmpty(dataList)) {
            findViewById<TextView>(R.id.tv_coupon).setText("无优惠券可用")
            findViewById<TextView>(R.id.tv_coupon).setSelected(false)
            findViewById<RelativeLayout>(R.id.rl_coupon).setEnabled(false)
        } else if (dataList != null) {
            var count = 0
            for (item in dataList) {
                // A coupon counts when realPrice reaches its withAmount threshold, and a null
                // realPrice counts as 0.0. For example, realPrice "30" with thresholds 20 and 50
                // counts 1.
                if ((if (realPrice == null) 0.0 else realPrice!!.toDouble()) >= item.withAmount) count++
            }

            if (count > 0) {
                findViewById<RelativeLayout>(R.id.rl_coupon).setEnabled(true)
                findViewById<TextView>(R.id.tv_coupon).setSelected(true)
                findViewById<TextView>(R.id.tv_coupon).setText("$count" + "张可用")
            } else {
                findViewById<RelativeLayout>(R.id.rl_coupon).setEnabled(false)
                findViewById<TextView>(R.id.tv_coupon).setSelected(false)
                findViewById<TextView>(R.id.tv_coupon).setText("无优惠券可用")
            }
        }
    }
}
