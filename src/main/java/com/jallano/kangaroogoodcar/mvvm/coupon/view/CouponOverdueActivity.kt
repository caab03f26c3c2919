/*
 * A screen that lists the user's coupons, fetched with use type 2 and driven by CouponVM through
 * the ICoupon interface. initView creates an empty list and binds it to CouponOverdueAdapter and
 * the RecyclerView. It also wires pull-to-refresh with load-more turned off and starts a first
 * refresh at once. Each refresh resets the VM's page to 1 and asks it to request data. The VM then
 * calls back into this activity's getters (list, adapter, refresh layout, activity, useType) to
 * clear this same list and hand the results to RecyclerViewUtils. Several ICoupon callbacks here
 * are left empty.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.view

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.mvvm.coupon.adapter.CouponOverdueAdapter
import com.jallano.kangaroogoodcar.mvvm.coupon.biz.ICoupon
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponListModel
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel
import com.jallano.kangaroogoodcar.mvvm.coupon.vm.CouponVM
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_coupon_overdue.*

class CouponOverdueActivity : MyBaseActivity(), BaseQuickAdapter.OnItemClickListener, ICoupon, OnRefreshListener {

    // Created in initView and shared with the adapter. CouponVM clears this same instance through
    // getDataList whenever a first-page response arrives.
    private var dataList: ArrayList<CouponModel>? = null
    private var couponAdapter: CouponOverdueAdapter? = null
    override fun setCouponListModel(couponListModel: CouponListModel?) {
    }

    // Created in initView with this activity as its ICoupon. Until then, onRefresh's safe calls do
    // nothing.
    private var vm: CouponVM? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_coupon_overdue
    }

    override fun initView(savedInstanceState: Bundle?) {
        hideTitleBar()
        dataList = ArrayList()
        vm = CouponVM(this)
        refreshLayout.setOnRefreshListener(this)
        // Paging is not driven by the layout's load-more. CouponVM instead passes an OnLoadMore
        // callback to RecyclerViewUtils.
        refreshLayout.setEnableLoadMore(false)
        // The dataList!! cannot fail here, because the list was assigned a few lines above.
        couponAdapter = CouponOverdueAdapter(R.layout.adapter_coupon_overdue, dataList!!)
        RecyclerViewUtils.initGeneralRecyclerView(mRecyclerView, couponAdapter!!)
        couponAdapter?.onItemClickListener = this
        // Starts the first load as soon as the view is set up, so no pull gesture is needed to
        // fill the list.
        onRefresh(refreshLayout)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    override fun type(): String {
        return ""
    }



    @OnClick(R.id.imgBack)
    fun onClick(view: View) {
        when (view.id) {
            R.id.imgBack -> finish()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // With page set to 1, CouponVM treats the response as a fresh list: it finishes the
        // refresh animation and clears dataList before new results are added.
        vm?.page = 1
        vm?.requestData()
    }

    override fun closeLoading() {
    }

    override fun showLoading() {
    }

    override fun getRecyclerView(): RecyclerView {
        return mRecyclerView
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getAdapter(): BaseQuickAdapter<*, *>? {
        return couponAdapter
    }

    override fun getDataList(): List<CouponModel>?{
        return dataList
    }

    override fun smartRefreshLayout(): SmartRefreshLayout {
        return refreshLayout
    }

    // CouponVM sends this value as the isUse request parameter.
    override fun useType(): Int {
        return 2
    }

    override fun toActivity(vararg objects: Any?) {
    }
}
