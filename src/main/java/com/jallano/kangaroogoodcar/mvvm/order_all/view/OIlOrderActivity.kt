/*
 * Shows a pull-to-refresh list of oil orders and acts as the view side of OrderOilListVM through
 * the IOIlOrederList interface, which hands that view model the refresh layout, adapter, recycler
 * view and backing list. initView builds the list and adapter before creating the view model and
 * asking it for page 1, so every `!!` accessor depends on initView having run first. Only
 * pull-to-refresh triggers further requests, each one starting again from page 1.
 */
package com.jallano.kangaroogoodcar.mvvm.order_all.view

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.mvvm.order_all.adapter.OIlOrderAdapter
import com.jallano.kangaroogoodcar.mvvm.order_all.biz.IOIlOrederList
import com.jallano.kangaroogoodcar.mvvm.order_all.model.OrderOilItemModel
import com.jallano.kangaroogoodcar.mvvm.order_all.model.OrderOilModel
import com.jallano.kangaroogoodcar.mvvm.order_all.vm.OrderOilListVM
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.fragment_oil_record.*

/**
 * 油订单列表
 */
class OIlOrderActivity : MyBaseActivity(), BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, IOIlOrederList {

    private var orderAdapter: OIlOrderAdapter? = null
    private var vm: OrderOilListVM? = null
    // This one instance is both the adapter's data and what getDataList returns.
    private var dataList: ArrayList<OrderOilItemModel>? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_oil_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("订单列表")
        refresh_Layout.setOnRefreshListener(this)
        // With load-more off, the page number is only ever set to 1 here, so there is no paging
        // beyond the first page.
        refresh_Layout.setEnableLoadMore(false)
        dataList = ArrayList()
        orderAdapter = OIlOrderAdapter(R.layout.adapter_order_oil, dataList!!)
        // The view model gets this activity as its IOIlOrederList, so it must be created after the
        // adapter and list it will read through the interface.
        vm = OrderOilListVM(this)


        RecyclerViewUtils.initGeneralRecyclerView(mRecyclerView, orderAdapter!!)

        orderAdapter?.setOnItemChildClickListener(this)

        // The page is set before the request so that the first load asks for page 1.
        vm?.page = 1
        vm?.requestData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {

    }

    // Refreshing resets the page to 1, so the list reloads from the start instead of appending.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        vm?.page = 1
        vm?.requestData()
    }



    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return refresh_Layout
    }

    override fun getActivity(): Activity {
        return this
    }



    override fun toActivity(vararg objects: Any?) {

    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        // This throws if it is called before initView has built the adapter.
        return orderAdapter!!
    }

    override fun getRecyclerView(): RecyclerView {
        return mRecyclerView
    }

    override fun getDataList(): MutableList<OrderOilItemModel> {
        return dataList!!
    }

    override fun closeLoading() {
    }

    override fun setOrderModel(orderModel: OrderOilModel?) {
    }



    override fun showLoading() {
    }

}
