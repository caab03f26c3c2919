/*
 * Shows a grid of service entries passed in through PRouter's bundle and routes each tap to the
 * matching screen. initView reads a serialized ServiceModel stored under "data". initGridView then
 * copies its items, minus some filtered out by type, into a list bound to a four-column grid.
 * onItemClick reads the tapped ServiceItemModel and switches on its id string. Several branches
 * act only when isLogged is true and otherwise do nothing, and some record an analytics event
 * through UMUtils before navigating. Ids not matched by any branch are ignored.
 */
package com.jallano.kangaroogoodcar.mvvm.home.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.cdbhe.plib.router.PRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.mvvm.filling_station.view.OilRechargeActivity
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity
import com.jallano.kangaroogoodcar.mvvm.home.adapter.ServicesAdapter
import com.jallano.kangaroogoodcar.mvvm.home.model.ServiceItemModel
import com.jallano.kangaroogoodcar.mvvm.home.model.ServiceModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationCardGalleryActivity
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationListActivity
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.TimerUtils
import com.jallano.kangaroogoodcar.utils.UMUtils
import kotlinx.android.synthetic.main.activity_services.*

class ServicesActivity : MyBaseActivity(), BaseQuickAdapter.OnItemClickListener {


    // Stays null when no router bundle was passed. initGridView then returns early and no adapter
    // is set.
    private var mServiceModel: ServiceModel? = null
    private var menuAdapter: ServicesAdapter? = null
    private var menuModelList: ArrayList<ServiceItemModel>? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_services
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("全部服务")
        if (!EmptyUtils.isEmpty(PRouter.getBundle())) {
            // The as cast assumes the "data" entry is a ServiceModel. A missing entry or one of
            // another type makes this cast throw.
            mServiceModel = PRouter.getBundle().getSerializable("data") as ServiceModel
        }
        initGridView()
    }



    private fun initGridView() {
        if (EmptyUtils.isEmpty(mServiceModel)) return
        menuModelList = ArrayList()

        for (model in mServiceModel!!.list) {
            // Drops every item whose type contains the same text passed to setTitle above. For
            // example, a list of 8 with one such item yields 7 grid cells.
            if (!model.type.contains("全部服务")) {
                menuModelList!!.add(model)
            }
        }
        menuAdapter = ServicesAdapter(R.layout.adapter_layout_home_menu, menuModelList)
        // Four columns, so 7 items fill two rows, with three cells in the second.
        mRecyclerView.layoutManager = GridLayoutManager(this, 4)
        mRecyclerView.adapter = menuAdapter
        menuAdapter?.onItemClickListener = this
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The item comes from the adapter at the tapped position. It is therefore taken from the
        // filtered menuModelList, not from the original ServiceModel list.
        val model = adapter!!.getItem(position) as ServiceItemModel
        when (model.id) {
            "1" -> {
                // Opens the card gallery only when TimerUtils holds at least one station record
                // and isLogged is true. With no records a toast is shown instead. With records but
                // isLogged false, nothing happens.
                if (!EmptyUtils.isEmpty(TimerUtils.mStationDetailsDBModels) && TimerUtils.mStationDetailsDBModels.size > 0) {
                    if (isLogged) {
                        PRouter.getInstance().navigation(this, StationCardGalleryActivity::class.java)
                    }
                } else {
                    ToastUtils.showShort("没有找到您附近的油站")
                }
            }
            "2" -> {
                if (isLogged) {
                    PRouter.getInstance().navigation(this, StationListActivity::class.java)
                }
            }
            "3" -> {
                // Records an analytics event, then navigates. Unlike ids 1, 2 and 7, this branch
                // has no login check.
                UMUtils.onEventObject(this, "oil_card_recharge", "油卡充值")
                PRouter.getInstance().navigation(this, OilRechargeActivity::class.java)
            }
            "5", "6" -> {
                // Ids 5 and 6 share this branch. The item's jumpId is passed as "id" to the goods
                // detail screen.
                PRouter.getInstance().withString("id", model.jumpId)
                    .navigation(this, GoodsDetailActivity::class.java)
            }
            "7" -> {
                if (isLogged) {
                    UMUtils.onEventObject(
                        this,
                        "more_services_child",
                        "全部服务车务办理"
                    )
                    // Builds the web page address by appending the "phone" value stored in SPUtils
                    // as the mobile query parameter, then opens it in WebActivity.
                    PRouter.getInstance()
                        .withString(
                            "url",
                            "https://m.cheduo.com/act/partner?source=h5-daishu&mobile=" + SPUtils.getInstance()
                                .getString("phone")
                        )
                        .navigation(this, WebActivity::class.java)
                }
            }
        }
    }
}
