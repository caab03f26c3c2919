/*
 * Shows one car-wash order, reloading it through WashOrderDetailsVM whenever the screen resumes or
 * is pulled to refresh, and redraws the page through seOrderModel, which the view model calls
 * through IWashOrderDetails. Only a completed order fills the ticket banner: its tickets are
 * sorted, their QR-code URLs go to the banner, and fillBannerItem and the page listener look up
 * the same index in listBeans, so the two lists must stay in the same order. A pending order
 * starts a countdown that, when it ends, switches the page to the cancelled look on the device
 * without a new request. Cancelling goes through a confirm dialog, the view model and then a
 * refresh.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import butterknife.OnClick

import com.cdbhe.plib.router.PRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.BR
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.common.common_enum.OilStateType
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner
import com.jallano.kangaroogoodcar.custom.CustomDigitalClockView
import com.jallano.kangaroogoodcar.custom.dialog.AlertDialogCommen
import com.jallano.kangaroogoodcar.mvvm.car_wash.biz.IWashOrderDetails
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.OrderModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.OrderModel.ListBean
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.vm.WashOrderDetailsVM
import com.jallano.kangaroogoodcar.utils.DateUtil
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc
import com.jallano.kangaroogoodcar.utils.MultiStateUtils
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.activity_car_wash_order_details.*

import java.util.Collections
import java.util.Comparator
import java.util.Date

class CarWashOrderDetatilsActivity : MyBaseActivity(), IWashOrderDetails,
        BGABanner.Adapter<ImageView, String>,
        OnRefreshListener {
    /**
     * Taken from the "orderId" extra of the starting intent; it stays null if the extra is
     * missing, and the view model reads it through getOrderId.
     */
    private var orderId: String? = null
    private var orderModel: OrderModel? = null
    /**
     * Tickets of a completed order after sorting with sortClass; position i here matches position
     * i in imgList and in the banner.
     */
    private var listBeans: ArrayList<ListBean>? = null
    /**
     * QR-code URLs handed to the banner, built from listBeans in the same order; cleared and
     * refilled on each completed-order update.
     */
    private var imgList: ArrayList<Any>? = null
    private var washOrderDetailsVM: WashOrderDetailsVM? = null
    private var dataBinding: ViewDataBinding? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_car_wash_order_details
    }

    /**
     * Builds the view model, the refresh setup, the banner and the countdown listener, and puts
     * the state view into loading; no data is requested here, since onResume does that.
     */
    override fun initView(savedInstanceState: Bundle?) {
        hideTitleBar()
        findViewById<TextView>(R.id.tv_title).text = "订单详情"
        dataBinding = viewDataBinding
        orderId = intent.extras?.getString("orderId")
        washOrderDetailsVM = WashOrderDetailsVM(this)
        // Only pull-to-refresh is used here; loading more is turned off because the page shows a
        // single order.
        refresh_Layout.setOnRefreshListener(this)
        refresh_Layout.setEnableLoadMore(false)
        initBanner()
        MultiStateUtils.toLoading(mMultiStateView)
        // When the payment countdown runs out, the page is given the same look as the
        // cancelled-order branch of seOrderModel, on the device only.
        tv_time_countdown?.setClockListener(object : CustomDigitalClockView.ClockListener {
            override fun timeEnd() {
                ll_complete.visibility = View.GONE
                ll_top.background = activity?.resources?.getDrawable(R.drawable.bg_c6cdd9tob4bece)
                tv_state_desc.visibility = View.VISIBLE
                tv_state_desc.text = "可惜少了一点点缘分"
                tv_paymentAt.text = "已取消"
                tv_paymentAt.setTextColor(activity!!.resources.getColor(R.color.color_4C5264))
                rl_pay_bottom.visibility = View.GONE
                GlideHelperDshc.loadImgNoDefault(activity, R.drawable.icon_wash_pay_order_cancel, img_state)
                tv_time_countdown.visibility = View.GONE
                tv_state.text = "已取消"
            }

            override fun remainFiveMinutes() {}
        })
        titleBarTheme = 3
        setPadding(ll_top)
        setPadding(ll_title)
    }

    /**
     * Requesting in onResume reloads the order each time the screen comes back to the front, for
     * example after returning from the pay screen.
     */
    override fun onResume() {
        super.onResume()
        washOrderDetailsVM?.requestData()
    }

    @OnClick(R.id.btn_cancel, R.id.img_back, R.id.rl_pay, R.id.tv_next, R.id.tv_last, R.id.btn_wash)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_cancel -> showCancelOrder()
            // When the user is not logged in, this branch does nothing.
            R.id.btn_wash -> if (isLogged) {
                PRouter.getInstance().navigation(getActivity(), BusinessListActivity::class.java)
                finish()
            }
            R.id.img_back -> finish()
            // tv_next moves the banner back one page and stops at page 0; tv_last moves it forward
            // one page without an upper check here.
            R.id.tv_next -> if (banner != null && banner.currentItem != 0) {
                banner.viewPager?.currentItem = banner.currentItem - 1
            }
            R.id.tv_last -> if (banner != null) {
                banner.viewPager?.currentItem = banner.currentItem + 1
            }
            // Sends the loaded order to the pay screen as a serializable PayModel with type 10;
            // before any order has loaded, orderModel is null and so are the values taken from it.
            R.id.rl_pay -> {
                val bundle = Bundle()
                val model = PayModel()
                model.realPrice = orderModel?.realPrice
                model.orderId = orderModel?.id.toString()
                model.type = 10
                bundle.putSerializable("data", model)
                PRouter.getInstance().withBundle(bundle).navigation(activity, CarWashPayActivity::class.java)
            }
            else -> {
            }
        }
    }

    /**
     * The banner does not auto-play; this activity is its adapter, and page changes update the
     * code and validity text below it.
     */
    private fun initBanner() {
        imgList = ArrayList()
        banner?.setAutoPlayAble(false)
        banner?.setAdapter(this)
        banner?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // position indexes listBeans directly, which holds only because imgList was built
                // from listBeans in the same order.
                listBeans?.let {
                    tv_yzm.text = it[position].yzm
                    tv_time.text = "有效期：${DateUtil.string2Date(it[position].dateBeginTime)}至${DateUtil.string2Date(it[position].dateOutTime)}"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return refresh_Layout
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        washOrderDetailsVM?.requestData()
    }

    /**
     * Picks what each banner page shows: status 2 shows the used image; status 1 shows the QR code
     * from model only while DateUtil.isTimeInNow holds, otherwise the overdue image once past
     * dateOutTime, else the not-yet-active image; status 0 shows the not-yet-active image; any
     * other status shows the overdue image.
     */
    override fun fillBannerItem(banner: BGABanner, itemView: ImageView, model: String, position: Int) {
        listBeans?.let {
            if (it[position].status == 2) {
                GlideHelperDshc.loadImg(activity, R.drawable.car_wash_order_used, itemView)
            } else {
                if (it[position].status == 1) {
                    val dateBeginTime = it[position].dateBeginTime
                    if (DateUtil.isTimeInNow(dateBeginTime, it[position].dateOutTime)) {
                        GlideHelperDshc.loadImg(activity, model, itemView)
                    } else {
                        if (DateUtil.isTimeOverdue(it[position].dateOutTime)) {
                            GlideHelperDshc.loadImg(activity, R.drawable.car_wash_order_overdue, itemView)
                        } else {
                            GlideHelperDshc.loadImg(activity, R.drawable.icon_wash_unactivated2, itemView)
                        }
                    }
                } else {
                    if (it[position].status == 0) {
                        GlideHelperDshc.loadImg(activity, R.drawable.icon_wash_unactivated2, itemView)
                    } else {
                        GlideHelperDshc.loadImg(activity, R.drawable.car_wash_order_overdue, itemView)
                    }
                }
            }
        }
    }

    /**
     * Orders tickets by rank. A status 1 ticket inside its validity window ranks -1, once overdue
     * 0 and when not yet started 1. Tickets of any other status rank 0.
     */
    class sortClass : Comparator<ListBean> {
        /**
         * Sorting ascending by rank puts tickets valid now first, then overdue and other-status
         * tickets, then tickets not yet started; Collections.sort is stable, so tickets of equal
         * rank keep their server order, e.g. ranks [1, -1, 0] sort to [-1, 0, 1].
         */
        override fun compare(arg0: ListBean, arg1: ListBean): Int {
            return rank(arg0).compareTo(rank(arg1))
        }

        private fun rank(bean: ListBean): Int {
            var flag = 0
            if (bean.status == 1) {
                flag = if (DateUtil.isTimeInNow(bean.dateBeginTime, bean.dateOutTime)) {
                    -1
                } else if (DateUtil.isTimeOverdue(bean.dateOutTime)) {
                    0
                } else {
                    1
                }
            }
            return flag
        }
    }

    /**
     * The dialog's first argument is the listener that asks the view model to cancel; the
     * OnClickAlertListener set after it has empty callbacks.
     */
    private fun showCancelOrder() {
        val mDialog = AlertDialogCommen.newInstance(
                View.OnClickListener {
                    washOrderDetailsVM?.cancelOrder()
                }, "通知", "", "请您确认是否取消订单？", "下次再说", "确认")
        mDialog.setClicklistener(object : AlertDialogCommen.OnClickAlertListener {
            override fun onClickCancel(v: View) {}

            override fun onClickSure(v: View) {}
        })
        mDialog.show(supportFragmentManager, "AlertDialogCommen")
    }

    /**
     * Called back after the view model cancels the order; reloading the order redraws the page in
     * its new state.
     */
    override fun cancelOrder() {
        onRefresh(refresh_Layout)
    }

    override fun getOrderId(): String? {
        return orderId
    }

    /**
     * Binds the order to the layout and then sets the state-specific views; executePendingBindings
     * applies the binding at once, before the code below changes the same page.
     */
    override fun seOrderModel(orderModel: OrderModel?) {
        this.orderModel = orderModel
        // The countdown text is cleared first so a value from an earlier load does not stay
        // visible if the order is no longer pending.
        tv_time_countdown.text = ""
        orderModel?.let {
            if (dataBinding != null) {
                dataBinding!!.setVariable(BR.baseModel, it)
            }
            if (dataBinding != null) {
                dataBinding!!.executePendingBindings()
            }
            // Any carType containing that text gets the small-car icon; every other value gets the
            // big-car icon.
            if (it.carType.contains("小车")) {
                GlideHelperDshc.loadImg(activity, R.drawable.icon_car, img_car_type)
            } else {
                GlideHelperDshc.loadImg(activity, R.drawable.icon_big_car, img_car_type)
            }
            if (it.status == OilStateType.已完成.value) {
                ll_complete.visibility = View.VISIBLE
                ll_complete_no.visibility = View.GONE
                wash_car_detail_discountPrice.text = "-¥" + it.discountPrice
                ll_top.background = activity?.resources?.getDrawable(R.drawable.bg_ffd135toffb720)
                tv_time_countdown.visibility = View.GONE
                tv_state_desc.visibility = View.VISIBLE
                tv_state_desc.text = "从此以后我就你的了"
                GlideHelperDshc.loadImgNoDefault(activity, R.drawable.icon_wash_pay_order_complete, img_state)
                rl_pay_bottom.visibility = View.GONE
                val list = it.list
                // The banner, arrows, code and validity text change only when EmptyUtils reports
                // the ticket list as non-empty, which is also what makes reading listBeans[0]
                // below valid.
                if (!EmptyUtils.isEmpty(list)) {
                    imgList?.clear()
                    // The list is sorted in place, so the model's own list is reordered as well.
                    listBeans = list as ArrayList<ListBean>
                    Collections.sort(listBeans, sortClass())
                    val size = listBeans!!.size
                    // With one ticket or none there is nothing to page through, so both arrow
                    // images are hidden.
                    if (size <= 1) {
                        img_left.visibility = View.GONE
                        img_right.visibility = View.GONE
                    }
                    for (index in 0 until size) {
                        val htmlBean = listBeans!![index]
                        imgList?.add(htmlBean.qrcodeUrl)
                    }
                    // The first sorted ticket fills the code and validity text because the banner
                    // opens on page 0; later pages update them in onPageSelected.
                    tv_yzm.text = listBeans!![0].yzm
                    tv_time.text = "有效期：${DateUtil.string2Date(listBeans!![0].dateBeginTime)}至${DateUtil.string2Date(listBeans!![0].dateOutTime)}"
                    banner?.setData(imgList, null)
                }
            } else if (it.status == OilStateType.待付款.value) {
                ll_complete.visibility = View.GONE
                ll_complete_no.visibility = View.VISIBLE
                ll_top.background = activity?.resources?.getDrawable(R.drawable.bg_ffd135toffb720)
                tv_time_countdown.visibility = View.VISIBLE
                tv_state_desc.visibility = View.GONE
                GlideHelperDshc.loadImgNoDefault(activity, R.drawable.icon_wash_pay_order_wating, img_state)
                rl_pay_bottom.visibility = View.VISIBLE
                // Payment deadline is 30 minutes after the order was created
                tv_time_countdown?.let { countdown ->
                    val endTime = Date(System.currentTimeMillis() + 1000 * 60 * 30).time
                    val time = Date().time
                    val createTime = DateUtil.date2Long(it.createdAt)
                    countdown.endTime = endTime - (time - createTime)
                }
                tv_paymentAt.text = "未付款"
                tv_paymentAt.setTextColor(activity!!.resources.getColor(R.color.color_FF4343))
                tv_state?.text = "等待付款"
            } else if (it.status == OilStateType.订单取消.value) {
                ll_complete.visibility = View.GONE
                ll_complete_no.visibility = View.VISIBLE
                ll_top.background = activity?.resources?.getDrawable(R.drawable.bg_c6cdd9tob4bece)
                tv_time_countdown.visibility = View.GONE
                tv_state_desc.visibility = View.VISIBLE
                tv_state_desc.text = "可惜少了一点点缘分"
                tv_paymentAt.text = "已取消"
                tv_paymentAt.setTextColor(activity!!.resources.getColor(R.color.color_4C5264))
                GlideHelperDshc.loadImgNoDefault(activity, R.drawable.icon_wash_pay_order_cancel, img_state)
                rl_pay_bottom.visibility = View.GONE
                tv_time_countdown.visibility = View.GONE
                tv_state.text = "已取消"
            } else {
                ll_complete.visibility = View.GONE
                ll_complete_no.visibility = View.VISIBLE
                ll_top.background = activity?.resources?.getDrawable(R.drawable.bg_c6cdd9tob4bece)
                tv_time_countdown.visibility = View.GONE
                tv_state_desc.visibility = View.VISIBLE
                tv_state_desc.text = "可惜少了一点点缘分"
                tv_paymentAt.text = "已关闭"
                tv_paymentAt.setTextColor(activity!!.resources.getColor(R.color.color_4C5264))
                GlideHelperDshc.loadImgNoDefault(activity, R.drawable.icon_wash_pay_order_cancel, img_state)
                rl_pay_bottom.visibility = View.GONE
                tv_time_countdown.visibility = View.GONE
                tv_state.text = "已关闭"
            }
        }
    }

    override fun showLoading() {
        showDialog()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun closeLoading() {
        closeDialog()
    }

    override fun getMultiStateView(): MultiStateView {
        return mMultiStateView
    }

    /**
     * This screen has no list, so the list-related members of IWashOrderDetails return null.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *>? {
        return null
    }

    override fun getDataList(): List<Any>? {
        return null
    }

    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    /**
     * Left empty; navigation from this screen goes through PRouter in onClick.
     */
    override fun toActivity(vararg objects: Any) {
    }
}
