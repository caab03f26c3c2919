/*
 * Shows one page of red packets in a refreshable list and, when opened with a positive price, lets
 * the user pick one packet for that amount. onViewCreated reads the arguments set by newInstance,
 * builds a RedPackgeVM with this fragment as its IRedPackge view, and gives the adapter the same
 * dataList instance that setRedPackgeListModel later refills. Data is requested on first visible
 * load and on each pull-to-refresh. A valid pick is posted on the event bus and the host activity
 * is finished.
 */
package com.jallano.kangaroogoodcar.mvvm.redpackge.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cdbhe.plib.router.PRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MessageEvent
import com.jallano.kangaroogoodcar.base.MyBaseFragment
import com.jallano.kangaroogoodcar.mvvm.redpackge.adapter.RedPackgeAdapter
import com.jallano.kangaroogoodcar.mvvm.redpackge.biz.IRedPackge
import com.jallano.kangaroogoodcar.mvvm.redpackge.model.RedPackgeListModel
import com.jallano.kangaroogoodcar.mvvm.redpackge.model.RedpackgeModel
import com.jallano.kangaroogoodcar.mvvm.redpackge.vim.RedPackgeVM
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationListActivity
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.EventBusUtils
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_coupon.view.*
import java.util.Collections
import java.util.Comparator

class RedPackgeFragment : MyBaseFragment(),  BaseQuickAdapter.OnItemClickListener, IRedPackge,
    OnRefreshListener {
    private var redPackgeAdapter: RedPackgeAdapter? = null
    private var vm: RedPackgeVM? = null
    private var dataList: ArrayList<RedpackgeModel>? = null
    private var isUse: Int? = null
    private var price = 0.0

    /**
     * Sorts the shared dataList in place on every call, so packets with a higher isTodayUse() come
     * first; Collections.sort is stable, so ties keep their loaded order.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        //排序
        Collections.sort(dataList, sortClassTodayUse()) //今日可用的排在前面
        return redPackgeAdapter!!
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_coupon
    }

    override fun getRecyclerView(): RecyclerView {
        return requireView().mRecyclerView
    }

    override fun getDataList(): MutableList<RedpackgeModel> {
        return dataList!!
    }

    override fun initView(savedInstanceState: Bundle?) {
        className = RedPackgeFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before lazyLoad below calls it.
        vm = RedPackgeVM(this@RedPackgeFragment)
        requireView().refreshLayout.setOnRefreshListener(this)
        requireView().refreshLayout.setEnableLoadMore(false)
        // arguments!! requires creation through newInstance; a fragment without arguments throws
        // here.
        isUse = arguments!!.getInt("isUse")
        price = arguments!!.getDouble("price")
        // The adapter keeps this same list instance, so refilling dataList and calling
        // notifyDataSetChanged is what updates the screen.
        dataList = ArrayList<RedpackgeModel>()
        redPackgeAdapter = RedPackgeAdapter(R.layout.adapter_redpackge, dataList!!, price)
        RecyclerViewUtils.initGeneralRecyclerView(requireView().mRecyclerView, redPackgeAdapter!!)
        redPackgeAdapter!!.onItemClickListener = this
        lazyLoad()
    }

    /**
     * Requests only while visible and only when nothing is loaded yet; later reloads go through
     * onRefresh.
     */
    private fun lazyLoad() {
        // 将数据加载逻辑放到 lazyLoad 函数中
        if (!isVisible) {
            return
        }
        //如果数据为空再请求
        if (EmptyUtils.isEmpty(dataList)) {
            vm?.requestData()
        }
    }

    override fun closeLoading() {
    }

    override fun setRedPackgeListModel(redPackgeListModel: RedPackgeListModel?) {
        // Cleared first so each reply replaces the list. A null model or a null or empty list
        // shows the not-data layout as the empty view.
        dataList?.clear()
        if (EmptyUtils.isEmpty(redPackgeListModel?.list)) {
            redPackgeAdapter!!.setEmptyView(
                LayoutInflater.from(activity).inflate(R.layout.layout_not_data, null)
            )
        } else {
            dataList?.addAll(redPackgeListModel?.list!!)
            redPackgeAdapter?.notifyDataSetChanged()
        }
    }

    override fun useType(): Int {
        return isUse!!
    }

    override fun showLoading() {
    }

    override fun smartRefreshLayout(): SmartRefreshLayout {
        return requireView().refreshLayout
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        vm?.requestData()
    }

    /**
     * A price of zero or less means the page is only for viewing: a tap opens the station list for
     * logged-in users and selects nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (price <= 0) {
            if(isLogged()) {
                PRouter.getInstance().navigation(context, StationListActivity::class.java)
            }
            return
        }
        val redpackgeModel = adapter?.getItem(position) as RedpackgeModel

        // Packets whose isUse() is 0 cannot be picked.
        if (redpackgeModel.isUse() == 0) {
            return
        }
        // The price must be strictly greater than the packet's money: with price 50.0, a 50.0
        // packet is rejected with a toast and a 20.0 packet is accepted.
        if (price <= redpackgeModel.money) {
            showToastShort("加油金额不得低于红包金额")
            return
        }
        // The chosen packet is posted with RedpackgeActivity's simple name as the event's first
        // argument, then the host activity closes.
        EventBusUtils.post(
            MessageEvent(
                RedpackgeActivity::class.java.simpleName,
                redpackgeModel
            )
        )
        activity?.finish()
    }

    /**
     * Orders by isTodayUse() descending: values 1 and 0 give -1, so the first goes ahead; equal
     * values give 0.
     */
    class sortClassTodayUse : Comparator<RedpackgeModel> {
        override fun compare(arg0: RedpackgeModel, arg1: RedpackgeModel): Int {
            return if (arg0.isTodayUse() > arg1.isTodayUse()) {
                -1
            } else if (arg0.isTodayUse() == arg1.isTodayUse()) {
                0
            } else {
                1
            }
        }
    }

    override fun toActivity(vararg objects: Any?) {

    }

    companion object {
        /**
         * The keys "isUse" and "price" must match those read in onViewCreated.
         */
        fun newInstance(isUse: Int, price: Double): RedPackgeFragment {
            val args = Bundle().apply {
                putInt("isUse", isUse)
                putDouble("price", price)
            }
            val fragment = RedPackgeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
