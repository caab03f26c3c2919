/*
 * Shows the user's coupon list with pull-to-refresh and hands the loading to a CouponVM created
 * with this fragment as its ICoupon. Through ICoupon, the fragment exposes its argument values,
 * list, adapter, RecyclerView and refresh layout to that view model. Loading starts from lazyLoad
 * or onRefresh, and both reset the page to 1. getAdapter sorts dataList in place each time it is
 * called. Item taps open the oil-station or car-wash list depending on the coupon's used code. The
 * header views open the expired-coupon screen or a bundled explanation page.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cdbhe.plib.router.PRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseFragment
import com.jallano.kangaroogoodcar.home.station.HomeOilStationListActivity
import com.jallano.kangaroogoodcar.home.washCar.HomeWashCarListActivity
import com.jallano.kangaroogoodcar.mvvm.coupon.adapter.CouponAdapter
import com.jallano.kangaroogoodcar.mvvm.coupon.biz.ICoupon
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponListModel
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel
import com.jallano.kangaroogoodcar.mvvm.coupon.vm.CouponVM
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_coupon.*

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class CouponFragment : MyBaseFragment(), BaseQuickAdapter.OnItemClickListener, ICoupon,
    OnRefreshListener, View.OnClickListener {
    /**
     * Filled in onViewCreated from the keys written by newInstance.
     */
    private var isUse: Int? = null
    private var price: Double = 0.0
    private var type: String? = ""

    /**
     * Shared with the adapter and returned from getDataList.
     */
    private var dataList: ArrayList<CouponModel>? = null
    private var couponAdapter: CouponAdapter? = null

    private var vm: CouponVM? = null

    companion object {
        fun newInstance(isUse: Int, price: Double, type: String): CouponFragment {
            val bundle = Bundle()
            bundle.putInt("isUse", isUse)
            bundle.putDouble("price", price)
            bundle.putString("type", type)
            val mFragment = CouponFragment()
            mFragment.arguments = bundle
            return mFragment
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_coupon
    }

    override fun initView(bundle: Bundle?) {
        className = CouponFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before lazyLoad, because lazyLoad and onRefresh call it.
        vm = CouponVM(this)
        refreshLayout.setOnRefreshListener(this)
        // Load-more is off, so requests only ever start from page 1.
        refreshLayout.setEnableLoadMore(false)
        isUse = arguments!!.getInt("isUse")
        price = arguments!!.getDouble("price")
        type = arguments!!.getString("type")

        dataList = ArrayList()
        couponAdapter = CouponAdapter(dataList)
        RecyclerViewUtils.initGeneralRecyclerView(mRecyclerView, couponAdapter!!)

        couponAdapter?.onItemClickListener = this
        coupon_fragment_explain.setOnClickListener(this)
        coupon_fragment_overdue.setOnClickListener(this)
        lazyLoad()
    }

    override fun type(): String? {
        return type
    }

    private fun lazyLoad() {
        //如果没准备好，就不加载
        if (!isVisible) {
            return
        }
        // A request is made only while the list is empty and the fragment is visible.
        if (EmptyUtils.isEmpty(dataList)) {
            vm?.page = 1
            vm?.requestData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        vm?.page = 1
        vm?.requestData()
    }

    //只排是否可用
    internal class sortClassTodayUse : Comparator<CouponModel> {
        override fun compare(arg0: CouponModel, arg1: CouponModel): Int {
            return if (arg0.isTodayUse > arg1.isTodayUse) {
                -1
            } else if (arg0.isTodayUse === arg1.isTodayUse) {
                0
            } else {
                1
            }
        }
    }

    //固定排序
    internal class sortClass : Comparator<CouponModel> {
        /**
         * Orders by type ascending.
         */
        override fun compare(arg0: CouponModel, arg1: CouponModel): Int {
            return if (arg0.type > arg1.type) 1 else if (arg0.type == arg1.type) 0 else -1
        }
    }

    //智能排序
    internal class sortClassFull : Comparator<CouponModel> {
        override fun compare(arg0: CouponModel, arg1: CouponModel): Int {
            return if (arg0.withAmount > arg1.withAmount) 1 else if (arg0.withAmount === arg1.withAmount) 0 else -1
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val model = adapter?.getItem(position) as CouponModel
        // Used codes 1, 4 and 5 open the oil-station list and code 2 opens the car-wash list. Any
        // other code does nothing, and both routes need a logged-in user.
        if (model.used == 1 || model.used == 5 || model.used == 4) { // 加油
            if (isLogged()) {
                PRouter.getInstance().navigation(context, HomeOilStationListActivity::class.java)
            }
        } else if (model.used == 2) {
            if (isLogged()) {
                PRouter.getInstance().navigation(context, HomeWashCarListActivity::class.java)
            }
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return mRecyclerView
    }

    override fun getDataList(): List<CouponModel>? {
        return dataList
    }

    override fun smartRefreshLayout(): SmartRefreshLayout {
        return refreshLayout
    }

    /**
     * The three sorts are stable, so the last one is the main key. Coupons are ordered by type
     * ascending, then by larger isTodayUse, then by smaller withAmount. For example, two coupons
     * of the same type are ordered by isTodayUse first and only fall back to withAmount when
     * isTodayUse is equal.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        Collections.sort(dataList, sortClassFull())
        Collections.sort(dataList, sortClassTodayUse())
        Collections.sort(dataList, sortClass())
        return couponAdapter!!
    }

    override fun useType(): Int {
        // Returns the use flag read from the arguments.
        return isUse!!
    }

    override fun showLoading() {}

    override fun closeLoading() {}

    override fun toActivity(vararg objects: Any) {}

    override fun onClick(v: View?) {
        // The expired-coupon header opens CouponOverdueActivity. The explanation header opens
        // WebActivity with the "url" extra pointing to a page in the app's assets.
        if (v != null && v?.id == R.id.coupon_fragment_overdue) {
            PRouter.getInstance().navigation(activity, CouponOverdueActivity::class.java)
        } else if (v != null && v.id == R.id.coupon_fragment_explain) {
            PRouter.getInstance().withString("url", "file:///android_asset/couponexplan.html").navigation(activity, WebActivity::class.java)
        }
    }

    override fun setCouponListModel(couponListModel: CouponListModel?) {

    }
}
