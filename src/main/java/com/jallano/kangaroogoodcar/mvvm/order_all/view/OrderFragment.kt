/*
 * Shows one tab of the user's order list, filtered by a `state` integer from the fragment
 * arguments, and sends taps on each row to detail screens, payment screens or cancel requests.
 * OrderListVM loads data through the IOrederList methods this fragment implements and fills the
 * shared `dataList` that OrderAdapter displays. Reloads come from pull-to-refresh, from onResume
 * once a first load has been sent, and from EventBus messages tagged with this class's simple
 * name. Paying a gas order takes two steps: the tap stores `payModel` and `stationId` and asks
 * LocationUtils for a location, then result() fetches station details before opening
 * StationPayActivity. Electronic orders fetch the app config instead, and `request` is raised
 * before these lookups and cleared in their callbacks.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.cdbhe.plib.router.PRouter
import com.cdbhe.plib.utils.AlertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MessageEvent
import com.jallano.kangaroogoodcar.base.MyBaseFragment
import com.jallano.kangaroogoodcar.http.UrlConstant
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.CarWashOrderDetatilsActivity
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.CarWashPayActivity
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel
import com.jallano.kangaroogoodcar.mvvm.order_all.adapter.OrderAdapter
import com.jallano.kangaroogoodcar.mvvm.order_all.biz.IOrederList
import com.jallano.kangaroogoodcar.mvvm.order_all.model.OrderItemModel
import com.jallano.kangaroogoodcar.mvvm.order_all.model.OrderModel
import com.jallano.kangaroogoodcar.mvvm.order_all.vm.OrderListVM
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationDetailsModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilOrderDetailsActivity
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationPayActivity
import com.jallano.kangaroogoodcar.utils.ConventionalHelper
import com.jallano.kangaroogoodcar.utils.DateUtil
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.EventBusUtils
import com.jallano.kangaroogoodcar.utils.LocationUtils
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.jallano.kangaroogoodcar.voucher.ElectronicVoucherOrderActivity
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class OrderFragment : MyBaseFragment(),BaseQuickAdapter.OnItemChildClickListener,IOrederList,OnRefreshListener,LocationUtils.MyLocationListener {
    private var vm: OrderListVM? = null
    /**
     * Tab filter read from the arguments in onViewCreated and passed to every requestData call in
     * this file.
     */
    private var state: Int? = null
    /**
     * Set to true when a payment lookup starts and back to false in the config, station-detail and
     * location callbacks.
     */
    private var request = false
    /**
     * Built when a gas order is tapped for payment and read later in result(), after the location
     * callback arrives.
     */
    private var payModel: PayModel? = null
    private var stationId: String? = null
    /**
     * The same list instance is handed to OrderAdapter and returned from getDataList, so the VM's
     * changes to it are what the adapter shows.
     */
    var dataList: ArrayList<OrderItemModel>? = null
    var orderAdapter: OrderAdapter? = null
    /**
     * Stays true until lazyLoad sends a request; onResume refreshes only after that, so a fragment
     * first created while hidden does not load on resume.
     */
    private var fristIn = true

    override fun getContentViewResId(): Int {
        return R.layout.fragment_oil_record
    }

    /**
     * Instance method that returns a new fragment carrying `state` under the "state" key; the
     * receiver itself is not used, so a caller needs some OrderFragment instance to call it.
     */
    fun newInstance(state: Int): OrderFragment {
        val bundle = Bundle()
        bundle.putInt("state", state)
        val fragment = OrderFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        className = OrderFragment::class.java.simpleName
    }

    override fun showLoading() {
    }

    override fun closeLoading() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The VM gets this fragment as its IOrederList view, but no request is sent until lazyLoad
        // runs below.
        vm = OrderListVM(this)
        EventBusUtils.register(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_Layout).setOnRefreshListener(this)
        // Load-more is switched off, and every request made from this file resets the page to 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_Layout).setEnableLoadMore(false)
        // The list is created before the adapter so that both point at the same instance.
        dataList = ArrayList()
        orderAdapter = OrderAdapter(dataList!!)
        RecyclerViewUtils.initGeneralRecyclerView(requireView().findViewById(R.id.mRecyclerView), orderAdapter!!)
        if (orderAdapter != null) {
            orderAdapter!!.setOnItemChildClickListener(this)
        }
        // Read before lazyLoad, which passes it to requestData.
        state = arguments?.getInt("state")

        lazyLoad()
    }

    /**
     * A request is sent only when the fragment is not hidden and no orders are loaded yet. A
     * non-empty list is left to onRefresh.
     */
    fun lazyLoad() {
        if (isHidden) return
        if (EmptyUtils.isEmpty(dataList)) {
            // Clearing this lets later onResume calls trigger onRefresh.
            fristIn = false
            vm?.page = 1
            vm?.requestData(state!!)
        }
    }

    /**
     * Runs on the main thread so that onRefresh can look up views; events with any other tag are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: MessageEvent<*>) {
        if (event.isTagWith(OrderFragment::class.java.simpleName)) {
            onRefresh(requireView().findViewById((R.id.refresh_Layout)))
        }
    }

     /**
      * The layout argument is unused; each refresh restarts from page 1 with the current tab
      * state.
      */
     override fun onRefresh(refreshLayout: RefreshLayout) {
        vm?.page = 1
        vm?.requestData(state!!)
    }

    override fun onResume() {
        super.onResume()
        if (!fristIn) {
            onRefresh(requireView().findViewById(R.id.refresh_Layout))
        }
    }


    /**
     * The getters below look views up through requireView on each call, so they work only while
     * the fragment's view exists.
     */
    override fun getSmartRefreshLayout(): SmartRefreshLayout? {
        return requireView().findViewById((R.id.refresh_Layout))
    }

    /**
     * Valid only after onViewCreated has assigned the adapter.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return orderAdapter!!
    }

    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById((R.id.mRecyclerView))
    }

    override fun getDataList(): MutableList<OrderItemModel> {
        return this.dataList!!
    }

    override fun setOrderModel(orderModel: OrderModel) {
    }

    /**
     * `position` is used as a direct index into dataList, and an empty list returns early.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (EmptyUtils.isEmpty(dataList)) return
        val orderItemModel = dataList?.get(position)

        if (orderItemModel != null) {
            when (view?.id) {
                // Copies the order's id, price and type into a station PayModel with both payment
                // flags set to 1, then waits for the location, and result() continues the flow.
                R.id.adapter_order_oil_pay_btn -> {
                    val requestCode = request
                    payModel = PayModel()
                    payModel?.orderId = orderItemModel.id
                    payModel?.realPrice = orderItemModel.realPrice
                    payModel?.aliPayStatus = 1
                    payModel?.wechatStatus = 1
                    payModel?.type = orderItemModel.type
                    stationId = orderItemModel.gasId
                    request = true
                    LocationUtils.getInstance().getLocation(this)
                }

                // Electronic orders skip the location step and go through electronicPay.
                R.id.adapter_order_electronic_btn -> {
                    val requestCode = request
                    request = true
                    electronicPay(orderItemModel)
                }

                R.id.ll_order_details -> {
                    var intent = Intent(context, OilOrderDetailsActivity::class.java)
                    var bundle = Bundle()
                    bundle.putString("orderId", orderItemModel.id)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                // Status 6 does nothing; status 0 takes the same payment path as the pay button;
                // any other status opens the oil order details.
                R.id.ll_item -> {
                    if (orderItemModel.status == 6) return
                    if (orderItemModel.status == 0) {
                        val requestCode = request
                        request = true
                        payModel = PayModel()
                        payModel?.orderId = orderItemModel.id
                        payModel?.realPrice = orderItemModel.realPrice
                        payModel?.aliPayStatus = 1
                        payModel?.wechatStatus = 1
                        payModel?.type = orderItemModel.type

                        stationId = orderItemModel.gasId
                        LocationUtils.getInstance().getLocation(this)
                        return
                    }
                    var intent = Intent(context, OilOrderDetailsActivity::class.java)
                    var bundle = Bundle()
                    bundle.putString("orderId", orderItemModel.id)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                R.id.ll_item_wash -> {
                    var intent = Intent(context, CarWashOrderDetatilsActivity::class.java)
                    var bundle = Bundle()
                    bundle.putString("orderId", orderItemModel.id)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                R.id.btn_pay->{
                    // 5 * 6 * 1000 * 60 is 1,800,000 ms, so `current.time - currentTime` is about
                    // 30 minutes (the clock is read twice, a moment apart).
                    var current = Date(System.currentTimeMillis() + (5 * 6 * 1000 * 60).toLong())
                    var currentTime = Date().time
                    // createdAt is turned into epoch milliseconds by DateUtil for the subtraction
                    // below.
                    var create = DateUtil.date2Long(orderItemModel.createdAt)
                    // Payment window left: 30 minutes minus the time since the order was created
                    var differ = (current.time - currentTime) - (currentTime - create)

                    // For an order created 10 minutes ago, differ is about 1,800,000 - 600,000 =
                    // 1,200,000 and the pay screen opens; at 31 minutes it is about -60,000 and
                    // the list reloads instead.
                    if (differ > 0) {
                        var bundle = Bundle()
                        // This is the car-wash PayModel, a different class from the station
                        // PayModel field, and its type is fixed at 10 here.
                        var model = com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel()
                        model.realPrice = orderItemModel.realPrice
                        model.orderId = orderItemModel.id.toString()
                        model.type = 10
                        bundle.putSerializable("data", model)
                        PRouter.getInstance().withBundle(bundle).navigation(activity, CarWashPayActivity::class.java)
                    } else {
                        showToastShort("订单已取消")
                        onRefresh(requireView().findViewById((R.id.refresh_Layout)))
                    }
                }

                // Both cancel buttons ask for confirmation first; type 7 posts to cancelGasOrder
                // and every other type posts to coupon/cancelOrder.
                R.id.adapter_order_electronic_cancel, R.id.adapter_order_oil_pay_cancel -> {
                    if (orderItemModel.type == 7) {
                        AlertUtils.showAlert(activity, "取消订单", "是否确认取消订单？", object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                OkGo.post<String>(UrlConstant.BASE_URL + "/v1/app/newGasStation/cancelGasOrder")
                                        .params("orderId", orderItemModel.id)
                                        .execute(object : StringCallback() {
                                            override fun onSuccess(response: Response<String>?) {
                                                // Only a JSON code of 200 changes the list; any
                                                // other code leaves it as it was and shows nothing.
                                                var json = JSONObject(response!!.body())
                                                if (json.getInt("code") == 200) {
                                                    // Removes the captured item instead of reloading the
                                                    // whole list.
                                                    if (dataList != null) dataList!!.remove(orderItemModel)
                                                    if (orderAdapter != null) orderAdapter!!.notifyDataSetChanged()
                                                    if (dataList != null && dataList!!.size == 0) {
                                                        // Once the last order is removed the list is empty,
                                                        // so lazyLoad requests page 1 again.
                                                        lazyLoad()
                                                    }
                                                }
                                            }
                                        })
                            }
                        })
                    } else {
                        AlertUtils.showAlert(activity, "取消订单", "是否确认取消订单？", object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                OkGo.post<String>(UrlConstant.BASE_URL + "/v1/app/coupon/cancelOrder")
                                        .params("orderId", orderItemModel.id)
                                        .execute(object : StringCallback() {
                                            override fun onSuccess(response: Response<String>?) {
                                                var json = JSONObject(response!!.body())
                                                if (json.getInt("code") == 200) {
                                                    if (dataList != null) dataList!!.remove(orderItemModel)
                                                    if (orderAdapter != null) orderAdapter!!.notifyDataSetChanged()
                                                    // Same emptiness check as the gas branch: lazyLoad
                                                    // reloads only an empty list.
                                                    if (dataList != null && dataList!!.size == 0) lazyLoad()
                                                }
                                            }
                                        })
                            }
                        })
                    }
                }

                // Status 6 does nothing and status 0 starts an electronic payment; other statuses
                // open the voucher order screen, with orderId passed as a plain extra.
                R.id.adapter_order_electronic_item -> {
                    if (orderItemModel.status == 6) return
                    if (orderItemModel.status == 0) {
                        val requestCode = request
                        request = true
                        electronicPay(orderItemModel)
                        return
                    }

                    val intent = Intent(context, ElectronicVoucherOrderActivity::class.java)
                    intent.putExtra("orderId", orderItemModel.id)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Fetches the app config and, if it parses, opens StationPayActivity with `electronic` true
     * and `paymentType` taken from the config's electronicPayType.
     */
    fun electronicPay(orderItemModel: OrderItemModel) {
        OkGo.get<String>(UrlConstant.BASE_URL + "/v1/app/config/getConfig").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // Cleared before parsing, so a parse failure still resets the flag.
                request = false
                try {
                    // If the fragment is detached, `context!!` throws inside the try, so nothing
                    // opens and the stack trace is printed.
                    val model = ConventionalHelper.getResultData(response!!.body(), ConfigModel::class.java, context!!) as ConfigModel?
                    if (model != null) {
                        val payModel = PayModel()
                        payModel.orderId = orderItemModel.id
                        payModel.realPrice = orderItemModel.realPrice
                        payModel.aliPayStatus = 1
                        payModel.wechatStatus = 1
                        payModel.type = orderItemModel.type
                        // `rprice` is filled only on this electronic path and not for gas
                        // payments.
                        payModel.rprice = orderItemModel.realPrice
                        var bundle = Bundle()
                        bundle.putBoolean("electronic", true)
                        bundle.putSerializable("data", payModel)
                        val electronicPayType = model.electronicPayType
                        // The enum's value string, not its name, is what goes into the bundle.
                        bundle.putString("paymentType", electronicPayType.value)
                        PRouter.getInstance().withBundle(bundle).navigation(activity, StationPayActivity::class.java)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                request = false
            }
        })
    }

    override fun toActivity(vararg objects: Any?) {
    }

    /**
     * Location callback for the gas-payment taps above; with no stored station or PayModel it just
     * clears `request` and returns.
     */
    override fun result(location: AMapLocation?) {
        if (TextUtils.isEmpty(stationId) || payModel == null) {
            request = false
            return
        }
        // Only error codes 0 and 4 continue; a null location or any other code sends nothing and
        // leaves `request` as it was.
        if (location != null && location.errorCode == 0 || location != null && location.errorCode == 4) {
            // Tagging the call with this fragment lets OkGo cancel it by tag; the station is
            // looked up with its gasId and the current coordinates.
            OkGo.get<String>(UrlConstant.BASE_URL + "/v1/app/newGasStation/getGasStationDetail")
                    .tag(this)
                    .params("gasId", stationId)
                    .params("longitude", location.longitude)
                    .params("latitude", location.latitude)
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>) {
                            request = false
                            try {
                                // Same `context!!` rule as electronicPay: a detached fragment
                                // throws here and the exception is caught below.
                                val stationDetailsModel = ConventionalHelper.getResultData(response.body(), StationDetailsModel::class.java, context!!) as StationDetailsModel?
                                if (!EmptyUtils.isEmpty(stationDetailsModel)) {
                                    var bundle = Bundle()
                                    bundle.putSerializable("data", payModel)
                                    bundle.putBoolean("electronic", false)
                                    // If `info` or `isProrate` is null, the safe-call chain yields
                                    // null and toString() stores the string "null".
                                    bundle.putString("paymentType", stationDetailsModel?.info?.isProrate.toString())
                                    // `electronic` and `down` are both false on this gas path,
                                    // unlike the electronic path, which sets `electronic` true and
                                    // never sets `down`.
                                    bundle.putBoolean("down", false)
                                    PRouter.getInstance().withBundle(bundle).navigation(activity, StationPayActivity::class.java)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Clears the flag on a failed station lookup so the payment flow can start
                        // again.
                        override fun onError(response: Response<String>) {
                            super.onError(response)
                            request = false
                        }
                    })
        }
    }
}
