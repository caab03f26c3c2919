/*
 * Shows a paged list of the user's service tickets fetched with OkGo, with pull-to-refresh and
 * load-more handled by a SmartRefreshLayout, and sends taps on the list to detail, explanation or
 * overdue screens. onCreateView wires the views, adapter and listeners, then calls loadData(true).
 * onRefresh and onLoadMore call loadData again. loadData and its network callback share pageNum,
 * dataList and isFirst, where pageNum holds the next page to request, or -1 once the last page has
 * arrived. onItemClick takes adapter events and chooses a screen from the function code and the
 * entry's eleType and type.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.home.station.HomeSiChuanStationActivity
import com.jallano.kangaroogoodcar.home.washCar.HomeWashCarPayDetailActivity
import com.jallano.kangaroogoodcar.http.UrlConstant
import com.jallano.kangaroogoodcar.mvvm.car_wash.adapter.TicketAdapter
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketModel.ListBean
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity
import com.jallano.kangaroogoodcar.order.entity.OrderWashCarItemEntity
import com.jallano.kangaroogoodcar.utils.ConventionalHelper
import com.jallano.kangaroogoodcar.utils.DSHCRequestManager
import com.jallano.kangaroogoodcar.utils.MultiStateUtils
import com.kennyc.view.MultiStateView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.io.Serializable

/**
 * The fragment is its own refresh, load-more and adapter listener, so every callback from those
 * components ends up in loadData or onItemClick.
 */
class CarWashTicketFragment : Fragment(), OnRefreshListener, OnLoadMoreListener, TicketAdapter.OnTicketAdapterListener {

    private var mContentView: View? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var mTicketAdapter: TicketAdapter? = null
    /**
     * The same list instance is given to TicketAdapter, so clearing or adding here changes what
     * the adapter shows once notifyDataSetChanged runs.
     */
    private var dataList: ArrayList<ListBean>? = null
    private var statusView: MultiStateView? = null
    private var explainText: QMUIRoundButton? = null
    private var overdueText: QMUIRoundButton? = null
    private var line: View? = null
    //页数
    private var pageNum = 1
    //是否第一次进入
    private var isFirst = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentView = inflater.inflate(R.layout.fragment_coupon, container, false)
        refreshLayout = mContentView?.findViewById(R.id.coupon_fragment_refresh)
        mRecyclerView = mContentView?.findViewById(R.id.coupon_fragment_rv)
        statusView = mContentView?.findViewById(R.id.ticket_multi)
        explainText = mContentView?.findViewById(R.id.coupon_fragment_explain_tv)
        overdueText = mContentView?.findViewById(R.id.coupon_fragment_overdue_tv)
        line = mContentView?.findViewById(R.id.coupon_fragment_line)
        refreshLayout?.setOnRefreshListener(this)
        refreshLayout?.setOnLoadMoreListener(this)
        // The list must exist before the adapter is built two lines later, so that the adapter
        // holds this exact instance.
        dataList = ArrayList()
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mTicketAdapter = TicketAdapter(context, dataList)
        mRecyclerView?.adapter = mTicketAdapter
        mTicketAdapter?.setAdapterListener(this)
        explainText?.visibility = View.GONE
        line?.visibility = View.GONE
        // Opens the same overdue screen as the fallback branch of onItemClick.
        overdueText?.setOnClickListener {v ->
            PRouter.getInstance().navigation(activity, TicketOverdueActivity::class.java)
        }
        loadData(true)
        return mContentView
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    /**
     * refresh=true restarts at page 1 and turns load-more back on. refresh=false asks for pageNum
     * as it stands. Each request asks for 10 entries, with status and ele_status both set to 1.
     */
    fun loadData(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
            mTicketAdapter?.setMore(false)
            refreshLayout?.setEnableLoadMore(true)
            // The full loading state appears only on the first load. Later pull-to-refresh
            // gestures keep the current content on screen while the header spins.
            if (isFirst) {
                isFirst = false
                MultiStateUtils.toLoading(statusView)
            }
        }
        // A value of -1 means the last page has already loaded, so a load-more ends its animation
        // as failed and sends no request.
        if (pageNum == -1) {
            refreshLayout?.finishLoadMore(false)
            return
        }
        OkGo.get<String>(UrlConstant.BASE_URL + "/v1/app/cdd/getServiceCoupon")
                .params("page", pageNum)
                .params("size", 10)
                .params("status", 1)
                .params("ele_status", 1)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        // The list is cleared on success rather than before the request, so old
                        // entries stay visible until new data arrives.
                        if (refresh) {
                            dataList?.clear()
                            mTicketAdapter?.notifyDataSetChanged()
                        }
                        try {
                            // Both finish calls run whichever gesture started the load, so any
                            // running animation stops.
                            refreshLayout?.finishRefresh(true)
                            refreshLayout?.finishLoadMore(true)
                            val model = DSHCRequestManager.getInstance().getEntity(response.body(), TicketModel::class.java) as TicketModel?
                            if (model != null) {
                                // With lastPage 3, pages 1 and 2 move pageNum to 2 and then 3. On
                                // page 3 the test fails, so pageNum becomes -1 and load-more is
                                // switched off.
                                if (model.lastPage > pageNum) {
                                    pageNum++
                                } else {
                                    pageNum = -1
                                    mTicketAdapter?.setMore(true)
                                    refreshLayout?.setEnableLoadMore(false)
                                }
                            }
                            // An empty or unparsable page shows the empty state only while no items
                            // are listed, so an empty load-more keeps the items already shown.
                            if (model == null || model.list == null || model.list.size == 0) {
                                if (dataList.isNullOrEmpty()) MultiStateUtils.toEmpty(statusView)
                                return
                            }
                            // Items are parsed again from the raw body. If the fragment has no
                            // context or the helper gives null, the empty state is shown and
                            // nothing is added.
                            val data = context?.let { ConventionalHelper.getResultData(response.body(), ListBean::class.java, true, it) as ArrayList<ListBean>? } ?: run {
                                MultiStateUtils.toEmpty(statusView)
                                return
                            }
                            // A successful page always switches the view to content, even during a
                            // load-more.
                            MultiStateUtils.toContent(statusView)
                            dataList?.addAll(data)
                            mTicketAdapter?.notifyDataSetChanged()
                        }catch (e: Exception) {
                            e.printStackTrace()
                            // A parse failure finishes both animations as failed. The error state
                            // appears only on a refresh, so a failed load-more keeps the list
                            // already shown.
                            refreshLayout?.finishRefresh(false)
                            refreshLayout?.finishLoadMore(false)
                            if (refresh) {
                                MultiStateUtils.toError(statusView)
                            }
                        }
                    }

                    override fun onError(response: Response<String>) {
                        // A network or HTTP failure is handled the same way as a parse exception
                        // in onSuccess.
                        super.onError(response)
                        refreshLayout?.finishRefresh(false)
                        refreshLayout?.finishLoadMore(false)
                        if (refresh) {
                            MultiStateUtils.toError(statusView)
                        }
                    }
                })
    }

    /**
     * Function 0 opens the entry's detail screen, 1 opens the bundled ticket explanation page in
     * WebActivity, and any other value opens the overdue list.
     */
    override fun onItemClick(function: Int, position: Int, entity: ListBean?) {
        if (function == 0) {
            if (entity == null){
                throw NullPointerException()
            }
            // eleType 3 is checked before type and passes only orderId to
            // HomeSiChuanStationActivity.
            if (entity.eleType == 3){
                val intent = Intent(context, HomeSiChuanStationActivity::class.java)
                intent.putExtra("orderId", entity.orderId)
                startActivity(intent)
                return
            }
            // Type 1 entries are copied into an OrderWashCarItemEntity, with id and ticketId
            // turned into strings, for the wash pay detail screen. All other types pass the
            // ListBean itself as a Serializable.
            if (entity.type == 1) {
                val bean = OrderWashCarItemEntity()
                bean.id = entity.id.toString()
                bean.orderNo = entity.orderNo
                bean.dateBeginTime = entity.dateBeginTime
                bean.dateOutTime = entity.dateOutTime
                bean.serviceName = entity.serviceName
                bean.ticketId = entity.ticketId.toString()
                bean.yzm = entity.yzm
                bean.status = entity.status
                bean.qrcodeUrl = entity.qrcodeUrl
                bean.confirmAt = entity.confirmAt
                bean.useTime = entity.useTime
                val intent = Intent(context, HomeWashCarPayDetailActivity::class.java)
                intent.putExtra("data", bean as Serializable?)
                startActivity(intent)
            } else {
                val intent = Intent(context, ElectronicDetailActivity::class.java)
                intent.putExtra("data", entity as Serializable?)
                startActivity(intent)
            }
        } else if (function == 1) {
            PRouter.getInstance().withString("url", "file:///android_asset/ticketexplan.html").navigation(activity, WebActivity::class.java)
        } else {
            PRouter.getInstance().navigation(activity, TicketOverdueActivity::class.java)
        }
    }

    companion object {
        /**
         * Returns a new fragment with no arguments. All state is set up in onCreateView.
         */
        fun newInstance(): CarWashTicketFragment = CarWashTicketFragment()
    }
}
