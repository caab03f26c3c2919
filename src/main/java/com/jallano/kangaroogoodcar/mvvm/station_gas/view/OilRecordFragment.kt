/*
 * Shows a pull-to-refresh list of oil orders for one state value that is passed in the fragment
 * arguments. The fragment implements IOilOrederList, so OilOrderListVM can read its state, list,
 * adapter, recycler view and refresh layout while the VM does the requests. onViewCreated builds
 * the VM, the list and the adapter, then reads the state, and only then calls lazyLoad to request
 * page 1. Child clicks on a row open either the order details or a station page. setOilRecordModel
 * forwards the record's top value over EventBus.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cdbhe.plib.router.PRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MessageEvent
import com.jallano.kangaroogoodcar.base.MyBaseFragment
import com.jallano.kangaroogoodcar.mvvm.station_gas.adapter.OilOrderAdapter
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IOilOrederList
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilRecordModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.OilOrderListVM
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.EventBusUtils
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.jallano.kangaroogoodcar.utils.TimerUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class OilRecordFragment : MyBaseFragment(), BaseQuickAdapter.OnItemChildClickListener, IOilOrederList,
    OnRefreshListener {

    /**
     * Stays null until onViewCreated reads it from the arguments, so getState throws if it is
     * called before then.
     */
    private var state: Int? = null
    private var dataList: ArrayList<OilOrderModel>? = null
    private var vm: OilOrderListVM? = null
    private var oilOrderAdapter: OilOrderAdapter? = null
    private var mOilRecordModel: OilRecordModel? = null

    /**
     * This is an instance method, so a caller needs an existing fragment to make a new one. A null
     * state throws at the !! before the bundle is built.
     */
    fun newInstance(state: Int?): OilRecordFragment {
        val bundle = Bundle()
        bundle.putInt("state", state!!)
        val fragment = OilRecordFragment()
        fragment.arguments = bundle

        return fragment
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_oil_record
    }

    override fun initView(bundle: Bundle?) {
        className = OilRecordFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = OilOrderListVM(this)

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_Layout).setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_Layout).setEnableLoadMore(false)

        // The same list instance is handed to the adapter and returned by getDataList.
        dataList = ArrayList()
        oilOrderAdapter = OilOrderAdapter(R.layout.adapter_oil_record, dataList!!)
        RecyclerViewUtils.initGeneralRecyclerView(getRecyclerView(), oilOrderAdapter!!)
        oilOrderAdapter!!.setOnItemChildClickListener(this)

        // Read before lazyLoad, so getState already has a value when the VM's first request runs.
        state = arguments!!.getInt("state")

        lazyLoad()
    }

    /**
     * Requests page 1 only when the fragment is not hidden and the list is still empty, so rows
     * that are already loaded are not fetched again.
     */
    private fun lazyLoad() {
        if (isHidden) return
        if (EmptyUtils.isEmpty(dataList)) {
            vm?.page = 1
            vm?.requestData()
        }
    }

    /**
     * Every pull resets the VM to page 1. Load-more is turned off in onViewCreated, so the page is
     * never advanced from this fragment.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        vm?.page = 1
        vm?.requestData()
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return requireView().findViewById(R.id.refresh_Layout)
    }

    /**
     * position is used directly as an index into dataList for both targets.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (view?.id) {
            R.id.ll_order_details -> {
                val intent = Intent(context, OilOrderDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("orderId", dataList?.get(position)!!.id)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            R.id.rl_station_details -> {
                // The station page gets the order's gasId plus the current coordinates from
                // TimerUtils, passed as strings.
                val model = StationItemModel()
                model.gasId = dataList!![position].gasId
                model.gasAddressLongitude = TimerUtils.mLongitude.toString()
                model.gasAddressLatitude = TimerUtils.mLatitude.toString()
                val bundle = Bundle()
                bundle.putSerializable("data", model)
                PRouter.getInstance()
                    .withBundle(bundle)
                    .navigation(activity, OilActivityNew::class.java)
            }
        }
    }


    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return oilOrderAdapter!!
    }

    override fun getState(): Int {
        return state!!
    }

    /**
     * Left empty, so navigation requests made through this callback do nothing.
     */
    override fun toActivity(vararg objects: Any?) {

    }

    override fun getDataList(): MutableList<OilOrderModel> {
        return dataList!!
    }

    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById(R.id.mRecyclerView)
    }

    /**
     * The model is stored even when it is empty. An event is posted only when both the model and
     * its top value are non-empty, tagged with this class's simple name.
     */
    override fun setOilRecordModel(oilRecordModel: OilRecordModel?) {
        mOilRecordModel = oilRecordModel
        if (EmptyUtils.isEmpty(mOilRecordModel)) return
        if (EmptyUtils.isEmpty(mOilRecordModel!!.top)) return
        EventBusUtils.post(
            MessageEvent(
                OilRecordFragment::class.java.simpleName,
                mOilRecordModel!!.top
            )
        )

    }

    /**
     * Both loading callbacks do nothing here.
     */
    override fun showLoading() {
    }

    override fun closeLoading() {
    }
}
