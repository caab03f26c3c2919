/*
 * Shows a paged list of coupons for picking one, with load-more as the only refresh gesture, and
 * sends the choice back over EventBus. newInstance packs the order amount, type, use flag and an
 * optional previously chosen coupon into arguments, which onViewCreated unpacks before the first
 * load. Pages come from CouponManager, which calls back into onSuccess or onError. dataList is the
 * same list the adapter draws from, so it is merged, re-sorted and then refreshed there. pageNum
 * moves forward on each success and is set to -1 once the last page arrives, which stops further
 * requests.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.view

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MessageEvent
import com.jallano.kangaroogoodcar.base.MyBaseFragment
import com.jallano.kangaroogoodcar.mvvm.coupon.CouponManager
import com.jallano.kangaroogoodcar.mvvm.coupon.adapter.CouponChoiceAdapter
import com.jallano.kangaroogoodcar.mvvm.coupon.biz.CouponChoiceAdapterListener
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.EventBusUtils
import com.jallano.kangaroogoodcar.utils.MultiStateUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import kotlinx.android.synthetic.main.fragment_coupon_choice.*

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class CouponChoiceFragment : MyBaseFragment(), OnLoadMoreListener,
    CouponChoiceAdapterListener,
    CouponManager.OnCouponManagerListener {

    private var isUse : Int? = null                                        //是否使用优惠券
    private var price : Double = 0.0                                         //订单金额
    private var type : String? = ""
    /**
     * Next page to request, starting at 1; -1 means every page has been loaded.
     */
    private var pageNum = 1
    private var dataList : ArrayList<CouponModel>? = null
    private var couponAdapter : CouponChoiceAdapter? = null
    /**
     * Coupon chosen earlier, if any; its id is matched against each loaded page so that it starts
     * out checked.
     */
    private var mCouponModel : CouponModel? = null

    companion object {
        /**
         * The keys written here must match the ones onViewCreated reads; "data" is only stored
         * when EmptyUtils finds the coupon non-empty.
         */
        fun newInstance(isUse: Int, price: Double, type: String, couponModel: CouponModel?): CouponChoiceFragment {
            val bundle = Bundle()
            bundle.putInt("isUse", isUse)
            bundle.putDouble("price", price)
            bundle.putString("type", type)
            if (!EmptyUtils.isEmpty(couponModel))
                bundle.putSerializable("data", couponModel)
            val mFragment = CouponChoiceFragment()
            mFragment.arguments = bundle
            return mFragment
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_coupon_choice
    }

    override fun initView(bundle: Bundle?) {
        className = CouponChoiceFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off, so pages only grow through load-more.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener(this)
        isUse = arguments?.getInt("isUse")
        price = arguments?.getDouble("price") ?: 0.0
        type = arguments?.getString("type")
        // The cast only runs when a "data" value is present, so without one mCouponModel stays
        // null.
        if (!EmptyUtils.isEmpty(arguments?.getSerializable("data")))
            mCouponModel = arguments?.getSerializable("data") as CouponModel
        // An absent type becomes "" before it is passed on to CouponManager.
        if (type == null)
            type = ""
        Log.e("BasePermissionsFragment", "onViewCreated: isUse:" + isUse + "price:" + price + "type:" + type)
        //准备列表
        val linearLayoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = linearLayoutManager
        dataList = ArrayList()
        // The adapter keeps this same list instance, so later addAll calls plus
        // notifyDataSetChanged are enough to show new pages.
        couponAdapter = CouponChoiceAdapter(activity, dataList)
        mRecyclerView.adapter = couponAdapter
        couponAdapter?.setAdapterListener(this)
        lazyLoad()
    }

    /**
     * Shows the loading state and requests a page only while the fragment is visible and nothing
     * has been loaded yet.
     */
    private fun lazyLoad() { //如果没准备好，就不加载
        if (!isVisible) {
            return
        }
        if (EmptyUtils.isEmpty(dataList)) {
            MultiStateUtils.toLoading(coupon_choice_status)
            loadData()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    //智能排序
    internal class sortClassFull : Comparator<CouponModel> {
        override fun compare(arg0: CouponModel, arg1: CouponModel): Int {
            return if (arg0.withAmount > arg1.withAmount) {
                1
            } else if (arg0.withAmount === arg1.withAmount) {
                0
            } else {
                -1
            }
        }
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

    //是否可以领取
    internal class sortClassAdd : Comparator<CouponModel> {
        override fun compare(arg0: CouponModel, arg1: CouponModel): Int {
            return if (arg0.isAdd > arg1.isAdd) {
                1
            } else if (arg0.isAdd === arg1.isAdd) {
                0
            } else {
                -1
            }
        }
    }

    //是否勾选  点击哪个放到最上面
    internal  class sortClass : Comparator<CouponModel> {
        override fun compare(arg0: CouponModel, arg1: CouponModel): Int {
            return if (arg0.isCheckd xor arg1.isCheckd) {
                if (arg0.isCheckd) -1 else 1
            } else 0
        }
    }

    /**
     * Collections.sort is stable, so the last sort is the main key and each earlier one only
     * breaks its ties. The result puts checked coupons first, then orders by isAdd ascending, then
     * by larger isTodayUse, then by smaller withAmount. For example, two unchecked coupons that
     * match on isAdd and isTodayUse, with withAmount 100 and 50, end up as 50 then 100.
     */
    fun sort() {
        Collections.sort(dataList, sortClassFull())
        Collections.sort(dataList, sortClassTodayUse())
        Collections.sort(dataList, sortClassAdd())
        Collections.sort(dataList, sortClass())
    }

    fun loadData() {
        // After the last page, the load-more spinner is closed as unsuccessful and no request is
        // made.
        if (pageNum == -1) {
            refreshLayout.finishLoadMore(false)
            return
        }
        CouponManager.getInstance().loadData(activity, price, type, pageNum, isUse!!, this)
    }

    /**
     * A click on a checked coupon unchecks it. A click on any other coupon first unchecks all
     * coupons, so at most one stays checked. Clicking also clears the adapter's isChoice flag. The
     * list is not re-sorted here.
     */
    override fun onItemClick(position: Int, model: CouponModel?) {
        if (position != -1) {
            couponAdapter?.isChoice = false
            if (model!!.isCheckd) {
                model.isCheckd = false
            } else {
                dataList?.forEach { model ->
                    model.isCheckd = false
                }
                model.isCheckd = true
            }
            couponAdapter?.notifyDataSetChanged()
        }
    }

    @OnClick(R.id.btn_sure)
    public fun onClick(view : View) {
        when(view.id) {
            R.id.btn_sure -> {
                // When isChoice is set, a null coupon is posted, meaning no coupon is used, and no
                // selection is required.
                if (couponAdapter?.isChoice!!) {//选择不使用优惠券
                    EventBusUtils.post(MessageEvent(CouponActivity::class.java.simpleName, null))
                    activity?.finish()
                    return
                }
                // The adapter's getModel supplies the coupon to send. If it is null, only a toast
                // is shown and the screen stays open.
                val model = couponAdapter?.getModel()
                if (model == null) {
                    showToastShort("请先选择优惠券")
                    return
                } else {
                    EventBusUtils.post(MessageEvent(CouponActivity::class.java.simpleName, model))
                    activity?.finish()
                }
            }
        }
    }

    /**
     * lastPage is compared with the current page. For example, with lastPage 3 the pages go 1→2→3,
     * then pageNum becomes -1 and load-more is switched off.
     */
    override fun onSuccess(lastPage: Int, list: List<CouponModel>?) {
        refreshLayout.finishLoadMore()
        if (lastPage > pageNum) {
            pageNum++
        } else {
            pageNum = -1
            refreshLayout.setNoMoreData(true)
        }
        // The list is still empty only on the first page, so the content state is switched on just
        // once.
        if (dataList?.size == 0) {
            MultiStateUtils.toContent(coupon_choice_status)
        }
        if (mCouponModel != null) {
            // Marks the coupon chosen earlier as checked wherever it turns up in this page.
            list!!.forEach {
                if (mCouponModel?.id == it.id) {
                    it.isCheckd = true
                }
            }
        }
        dataList?.addAll(list!!)
        // The whole list is sorted again, so items from the new page can move in among earlier
        // ones.
        sort()
        couponAdapter?.notifyDataSetChanged()
    }

    override fun onError(code: Int) {
        refreshLayout.finishLoadMore(false)
        // Code 1 shows the empty state, and every other code shows the error state.
        if (code == 1) {
            MultiStateUtils.toEmpty(coupon_choice_status)
        } else {
            MultiStateUtils.toError(coupon_choice_status)
        }
    }

    /**
     * True when the fraction part is below 1e-10. For example, 12.0 gives 0 and returns true,
     * while 12.5 gives 0.5 and returns false.
     */
    fun isIntegerForDouble(obj: Double): Boolean {
        return obj - Math.floor(obj) < 1e-10
    }
}
