/*
 * Shows a paged list of service coupons, fetched with status -2 and ele_status 2, inside a
 * SmartRefresh layout that supports pull-to-refresh and load-more. initView builds the adapter
 * over dataList, shows the loading state and requests page 1. onRefresh resets the page counter
 * and reloads, while onLoadMore asks for the next page. loadData's callback clears the list on
 * refresh and moves pageNum forward, or sets it to -1 once the server's lastPage is reached. It
 * then appends the parsed items and switches the multi-state view between content, empty and
 * error; tapping an item opens one of three detail screens.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.home.entity.ResponsePageEntity
import com.jallano.kangaroogoodcar.home.station.HomeSiChuanStationActivity
import com.jallano.kangaroogoodcar.home.washCar.HomeWashCarPayDetailActivity
import com.jallano.kangaroogoodcar.http.UrlConstant
import com.jallano.kangaroogoodcar.mvvm.car_wash.adapter.TicketOverdueAdapter
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketModel
import com.jallano.kangaroogoodcar.order.entity.OrderWashCarItemEntity
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil
import com.jallano.kangaroogoodcar.utils.ConventionalHelper
import com.jallano.kangaroogoodcar.utils.DSHCRequestManager
import com.jallano.kangaroogoodcar.utils.MultiStateUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_coupon_overdue.*

/**
 * 已失效服务券列表
 */
class TicketOverdueActivity : MyBaseActivity(),OnRefreshListener,OnLoadMoreListener{

    // Holds every item loaded so far; loadData clears it on a refresh and appends each page, then
    // notifies the adapter it was handed to.
    private var dataList:ArrayList<TicketModel.ListBean>? = null
    private var mTicketAdapter: TicketOverdueAdapter? = null
    // Lazily resolves to this activity; loadData passes it to ConventionalHelper.getResultData
    // from inside the callback object, where a plain this would mean the callback.
    val instance: TicketOverdueActivity by lazy {this}

    // Next page to request, starting at 1; -1 marks that the last page was loaded, so loadData
    // returns without a request until onRefresh sets it back to 1.
    private var pageNum = 1

    override fun getLayoutResId(): Int {
        return R.layout.activity_coupon_overdue
    }


    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarColor(this@TicketOverdueActivity, R.color.theme_color)
        hideTitleBar()
        findViewById<TextView>(R.id.tv_title).text = "已失效服务券"
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Must be created before the adapter on the lines below, which receives this list.
        dataList = ArrayList()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mTicketAdapter = TicketOverdueAdapter(this,dataList)
        mRecyclerView.adapter = mTicketAdapter
        mTicketAdapter?.setAdapterListener(object : TicketOverdueAdapter.OnTicketAdapterListener {
            override fun onItemClick(position: Int, bean: TicketModel.ListBean) {
                // eleType is tested before type, so an item with eleType 3 opens the station
                // screen even when its type is 1; any item matching neither check passes the whole
                // bean to ElectronicDetailActivity.
                if(bean.eleType == 3){
                    // 去加油
                    val intent = Intent(this@TicketOverdueActivity, HomeSiChuanStationActivity::class.java)
                    intent.putExtra("orderId",bean.orderId)
                    startActivity(intent)
                }else if(bean.type ==1){
                    //  去洗车
                    val entity = OrderWashCarItemEntity()
                    // Copies the coupon's fields into the entity the wash-detail screen reads,
                    // turning id and ticketId into strings.
                    entity.id = bean.id.toString()
                    entity.orderNo = bean.orderNo
                    entity.dateBeginTime = bean.dateBeginTime
                    entity.dateOutTime = bean.dateOutTime
                    entity.serviceName = bean.serviceName
                    entity.ticketId = bean.ticketId.toString()
                    entity.yzm = bean.yzm
                    entity.status = bean.status
                    entity.qrcodeUrl = bean.qrcodeUrl
                    entity.confirmAt = bean.confirmAt
                    entity.useTime = bean.useTime
                    val intent = Intent(this@TicketOverdueActivity, HomeWashCarPayDetailActivity::class.java)
                    intent.putExtra("data",entity)
                    startActivity(intent)
                }else{
                    val intent = Intent(this@TicketOverdueActivity, ElectronicDetailActivity::class.java)
                    intent.putExtra("data",bean)
                    startActivity(intent)
                }
            }
        })

        // The loading state stays up until the first response's callback replaces it with content,
        // empty or error.
        MultiStateUtils.toLoading(ticket_overdue_multi)
        loadData(true)
    }


    @OnClick(R.id.iv_back)
    fun onClick(view: View){
        when(view.id){
            R.id.iv_back->{
                finish()
            }
        }
    }


    // Re-enables load-more, which loadData turns off after the last page, so paging works again
    // from page 1.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        refreshLayout.setEnableLoadMore(true)
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    fun loadData(isRefresh:Boolean){
        // 已加载到最后一页
        if (pageNum == -1){
            MultiStateUtils.toContent(ticket_overdue_multi)
            refreshLayout.finishLoadMore(false)
            return
        }
        OkGo.get<String>(UrlConstant.BASE_URL + "/v1/app/cdd/getServiceCoupon")
                .params("page",pageNum)
                .params("size",10)
                .params("status",-2)
                .params("ele_status",2)
                .execute(object : StringCallback(){
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        refreshLayout?.finishRefresh(false)
                        refreshLayout?.finishLoadMore(false)
                        // The error view is shown only when nothing is listed; otherwise earlier
                        // items stay visible and only the indicators close as failed.
                        if (null == dataList || dataList?.size == 0){
                            MultiStateUtils.toError(ticket_overdue_multi)
                        }
                    }

                    override fun onSuccess(response: Response<String>) {
                        // The list is cleared only once a response arrives, so old items stay on
                        // screen while a refresh is in flight.
                        if(isRefresh){
                            dataList?.clear()
                            mTicketAdapter?.notifyDataSetChanged()
                        }

                        try {
                            // Both indicators are closed, because the same callback serves both
                            // refresh and load-more.
                            refreshLayout?.finishRefresh(true)
                            refreshLayout?.finishLoadMore(true)
                            val responseEntity = DSHCRequestManager.getInstance().stringToResponse(response.body())
                            val pageEntity = DSHCRequestManager.getInstance().ofString(responseEntity.data,ResponsePageEntity::class.java)
                            pageEntity?.let {
                                // Example: with lastPage 3, pageNum 1 becomes 2; at pageNum 3, 3 >
                                // 3 is false, so pageNum becomes -1 and load-more is disabled. If
                                // pageEntity is null, pageNum is left unchanged.
                                if(it.lastPage > pageNum){
                                    pageNum++
                                }else{
                                    pageNum = -1
                                    refreshLayout?.setEnableLoadMore(false)
                                }
                            }

                            // Parses the same body a second time, this time into coupon items.
                            val liveData = ConventionalHelper.getResultData(response.body(),
                                    TicketModel.ListBean::class.java, true,instance)
                                    as ArrayList<TicketModel.ListBean>?
                            if (liveData == null || liveData.size == 0){
                                // An empty page after earlier pages leaves the view as it is; the
                                // empty state shows only when no items are listed at all.
                                if (dataList.isNullOrEmpty()) MultiStateUtils.toEmpty(ticket_overdue_multi)
                            }else{
                                MultiStateUtils.toContent(ticket_overdue_multi)
                                dataList?.addAll(liveData)
                                mTicketAdapter?.notifyDataSetChanged()
                            }
                        }catch (e:Exception){
                            // On any parsing exception, both indicators close as failed, and the
                            // error view appears only if the list is empty.
                            e.printStackTrace()
                            refreshLayout?.finishRefresh(false)
                            refreshLayout?.finishLoadMore(false)
                            if (null == dataList || dataList?.size == 0){
                                MultiStateUtils.toError(ticket_overdue_multi)
                            }
                        }

                    }
                })
    }

}
