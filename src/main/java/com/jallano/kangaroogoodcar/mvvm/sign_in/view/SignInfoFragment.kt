/*
 * Shows one tab's list of oil point records and asks SignListVM to load them. As the ISignInfo
 * host, the fragment exposes its type, refresh layout, recycler view, adapter and shared dataList
 * through getters, so onViewCreated sets all of these up before lazyLoad makes the first request.
 * Each load starts again from page 1: on creation, on pull-to-refresh, and when an EventBus
 * MessageEvent tagged with this class's simple name arrives.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MessageEvent
import com.jallano.kangaroogoodcar.base.MyBaseFragment
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter
import com.jallano.kangaroogoodcar.mvvm.sign_in.biz.ISignInfo
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignItemModel
import com.jallano.kangaroogoodcar.mvvm.sign_in.vm.SignListVM
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.EventBusUtils
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_sign_info.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignInfoFragment : MyBaseFragment(), BaseQuickAdapter.OnItemChildClickListener, ISignInfo, OnRefreshListener {
    private var dataList: ArrayList<SignItemModel>? = null
    private var mBaseDataBindingAdapter: BaseDataBindingAdapter? = null
    /**
     * Read from the type argument set by SignInfoActivity. getType uses !!, so it throws if called
     * before onViewCreated has run.
     */
    private var type: Int? = null
    private var vm: SignListVM? = null

    override fun getContentViewResId(): Int {
        return R.layout.fragment_sign_info
    }

    fun newInstance(state: Int): SignInfoFragment {
        val args = Bundle()
        args.putInt("state", state)
        val fragment = SignInfoFragment()
        fragment.arguments = args
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        className = SignInfoFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = SignListVM(this)
        refreshLayout.setOnRefreshListener(this)
        // With load-more turned off, requests from this list come only from the first load,
        // pull-to-refresh and the tagged event.
        refreshLayout.setEnableLoadMore(false)
        EventBusUtils.register(this)
        dataList = ArrayList<SignItemModel>()
        // The adapter is built on the same dataList instance that getDataList returns, so changes
        // to that list appear once the adapter is notified.
        mBaseDataBindingAdapter = BaseDataBindingAdapter(R.layout.adapter_sign_item, dataList)
        RecyclerViewUtils.initGeneralRecyclerView(mRecyclerView, mBaseDataBindingAdapter!!)
        mBaseDataBindingAdapter?.onItemChildClickListener = this
        // Set before lazyLoad, since the request may call getType.
        type = arguments?.getInt("type")
        lazyLoad()
    }

    /**
     * Fetches only when the fragment is not hidden and nothing is loaded yet, so a filled tab is not
     * fetched again.
     */
    private fun lazyLoad() {
        if (isHidden){
            return
        }
        if (EmptyUtils.isEmpty(dataList)){
            vm?.page = 1
            vm?.requestData()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {}

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return refreshLayout
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets paging to 1 before requesting, the same reset that lazyLoad and the event handler
        // use.
        vm?.page = 1
        vm?.requestData()
    }

    override fun getAdapter(): BaseQuickAdapter<*, *>? {
        return mBaseDataBindingAdapter!!
    }

    override fun getType(): Int {
        return type!!
    }

    override fun getRecyclerView(): RecyclerView {
        return mRecyclerView
    }

    /**
     * Runs on the main thread. Every instance of this fragment registers itself and checks the
     * same tag, so one event reloads both tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: MessageEvent<*>) {
        if (event.isTagWith(SignInfoFragment::class.java.simpleName)){
            vm?.page = 1
            vm?.requestData()
        }
    }

    override fun setListSignItem(signItems: MutableList<SignItemModel>?) {
    }

    override fun getDataList(): MutableList<SignItemModel>? {
        // Returns the live list that the adapter shows, not a copy.
        return dataList!!
    }
    override fun showLoading() {}
    override fun closeLoading() {}
    override fun toActivity(vararg objects: Any?) {}
}
