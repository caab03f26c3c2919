/*
 * Shows a pull-to-refresh list of e-card records and opens the detail screen for a tapped row. On
 * start it builds one list shared by the adapter and getDataList(), hands itself to CardItemVM,
 * then requests page 1. The IECardItem overrides give out the list, adapter, refresh layout and
 * state view, and the view getters run findViewById on every call. Tapping a row passes that
 * record's id to ECardOrderDetailsActivity.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cdbhe.plib.router.PRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter
import com.jallano.kangaroogoodcar.mvvm.my_card.biz.IECardItem
import com.jallano.kangaroogoodcar.mvvm.my_card.model.ECardItemModel
import com.jallano.kangaroogoodcar.mvvm.my_card.vm.CardItemVM
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil
import com.jallano.kangaroogoodcar.utils.MultiStateUtils
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ECardItemActivity :
    MyBaseActivity(),
    IECardItem,
    OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener {
    /**
     * The adapter displays this exact list object, so rows added through getDataList() only appear
     * while both refer to the same instance.
     */
    private var mData: MutableList<ECardItemModel.ListBean> = ArrayList()
    private var mAdapter: BaseDataBindingAdapter? = null
    private var vm: CardItemVM? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_ecard_item
    }

    override fun toActivity(vararg objects: Any?) {}

    override fun initView(savedInstanceState: Bundle?) {
        hideTitleBar()
        StatusBarUtil.setStatusBarColor(this, R.color.theme_color)
        findViewById<ImageView>(R.id.e_card_record_back)
            .setOnClickListener(View.OnClickListener { finish() })
        // Replaced before the adapter is built, so the adapter and getDataList() end up sharing
        // this instance.
        mData = ArrayList<ECardItemModel.ListBean>()
        mAdapter = BaseDataBindingAdapter(R.layout.adapter_ecard_item, mData)
        // recyclerView here resolves through getRecyclerView() below.
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, mAdapter)
        smartRefreshLayout.setOnRefreshListener(this)
        // Load-more is off, so new requests only come from the initial load or a pull-to-refresh.
        smartRefreshLayout.setEnableLoadMore(false)
        mAdapter?.setOnItemClickListener(this)
        vm = CardItemVM(this)
        loadData()
    }

    override fun getMultiStateView(): MultiStateView {
        return findViewById(R.id.mMultiStateView)
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Switches to the loading state, then resets page to 1, so the first load never continues from
     * an earlier page.
     */
    private fun loadData() {
        MultiStateUtils.toLoading(multiStateView)
        vm?.page = 1
        vm?.requestData()
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return findViewById(R.id.contentView)
    }

    override fun showLoading() {
        super.showDialog()
    }

    override fun closeLoading() {
        super.closeDialog()
    }

    override fun getRecyclerView(): RecyclerView {
        return findViewById(R.id.recycler_view)
    }

    override fun getAdapter(): BaseQuickAdapter<*, *>? {
        return mAdapter
    }

    override fun getDataList(): MutableList<ECardItemModel.ListBean> {
        return mData
    }

    /**
     * Same page reset as loadData() but without the loading state, since the refresh header
     * already shows progress.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        vm?.page = 1
        vm?.requestData()
    }

    /**
     * Sends the row's id under the key "id", which ECardOrderDetailsActivity reads back with
     * PRouter.getInt.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = mData.get(position)
        if (bean != null) {
            PRouter.getInstance().withInt("id", bean.id)
                .navigation(getActivity(), ECardOrderDetailsActivity::class.java)
        }
    }
}
