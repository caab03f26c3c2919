/*
 * Shows car-wash businesses near the user and lets them filter by district and sort order. Loading
 * runs as a chain: loadData asks for coarse location permission, permissionSucceed starts a
 * location request, result stores the coordinates and area codes and asks the view model for the
 * city ticket price and the area list, and setTicketPriceModel then requests the first page. The
 * activity is the ICarWashList handed to CarWashListVM, and it exposes its filter state through
 * the interface getters. Every filter change resets pageIndex to 0 before requesting again.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.cdbhe.plib.router.PRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.mvvm.car_wash.adapter.CarWashAdapter
import com.jallano.kangaroogoodcar.mvvm.car_wash.biz.ICarWashList
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.AreaCddModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.CarWashItemModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPriceModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.vm.CarWashListVM
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PopSingleModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.PopSignle
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationMarkerActivity
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.GPSUtil
import com.jallano.kangaroogoodcar.utils.LocationUtils
import com.jallano.kangaroogoodcar.utils.LogUtils
import com.jallano.kangaroogoodcar.utils.MapNavigationUtils
import com.jallano.kangaroogoodcar.utils.MultiStateUtils
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.jallano.kangaroogoodcar.utils.UMUtils
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.activity_business_car_wash_list.*

import java.util.ArrayList

/**
 * 商家列表
 */
class BusinessListActivity : MyBaseActivity(), BaseQuickAdapter.OnItemClickListener,
    LocationUtils.MyLocationListener, OnRefreshListener, ICarWashList,
    BaseQuickAdapter.OnItemChildClickListener {

    override fun getLayoutResId(): Int {
        return R.layout.activity_business_car_wash_list
    }

    private var dataBinding: ViewDataBinding? = null

    private var vm: CarWashListVM? = null

    private var mapNavigationUtils: MapNavigationUtils? = null

    /**
     * Both coordinates at 0.0 means no location has been stored yet, and onRefresh checks for that
     * to decide whether to locate again.
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    private var serachName = ""
    /**
     * The values 1 and 2 are the ids of the two entries built in selectDistance, so a pick there
     * is copied here unchanged.
     */
    private var orderType: Int = 1//1 距离最近  2销量最多
    /**
     * provinceId, cityId and areaId are filled in result from prefixes of the location's adCode.
     */
    private var provinceId = ""
    private var cityId = ""
    private var areaId = ""
    /**
     * Holds the code of the entry picked in the area popup; the first entry has an empty code.
     */
    private var districtId = ""

    private var oilNmaePops: MutableList<PopSingleModel>? = null
    private var distancePops: MutableList<PopSingleModel>? = null

    private var mOilPop: PopSignle? = null
    /**
     * Index of the entry currently checked in the area popup; it starts at 0 to match the entry
     * checked when the list is built.
     */
    private var mOilPosition = 0
    private var mDistancePop: PopSignle? = null
    private var mDistancePosition = 0

    private var carWashAdapter: CarWashAdapter? = null
    private var dataList: ArrayList<CarWashItemModel>? = null
    private var areaCdds: List<AreaCddModel>? = null
    private lateinit var ticketPriceModel: TicketPriceModel

    override fun toActivity(vararg objects: Any?) {
    }

    /**
     * The view model and the recycler are set up before loadData because the location callback and
     * the list request use both.
     */
    override fun initView(savedInstanceState: Bundle?) {
        hideTitleBar()
        dataBinding = getViewDataBinding()

        vm = CarWashListVM(this)
        refresh_layout?.setOnRefreshListener(this)
        // Only pull-to-refresh is enabled; nothing here loads further pages.
        refresh_layout?.setEnableLoadMore(false)
        // A tap on the empty or error state reruns the whole chain, including the permission check
        // and location.
        MultiStateUtils.setEmptyAndErrorClick(getMultiStateView(), object : MultiStateUtils.SimpleListener {
            override fun onResult() {
                loadData()
            }
        })
        mapNavigationUtils = MapNavigationUtils()
        initRecyclerView()

        loadData()
    }

    private fun initRecyclerView() {
        // The adapter is built over this same list, and getDataList returns that instance, so
        // changes made through it are what the adapter shows.
        dataList = ArrayList()
        carWashAdapter = CarWashAdapter(R.layout.adapter_car_wash_item, dataList)
        RecyclerViewUtils.initGeneralRecyclerView(recycler_View, carWashAdapter, message = "没有搜索到相关商户")
        carWashAdapter?.onItemClickListener = this
        carWashAdapter?.setOnItemChildClickListener(this)

    }

    /**
     * The request code is passed back to permissionSucceed and permissionFailing, which both
     * ignore it here.
     */
    private fun loadData() {
        MultiStateUtils.toLoading(getMultiStateView())
        requestPermission(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 9527)

    }

    /**
     * Without a stored position, a pull goes through location again and reloads via result;
     * otherwise it reloads from page 0 with the current filters.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (latitude == 0.0 && longitude == 0.0) {
            LocationUtils.getInstance().getLocation(this)
        } else {
            vm!!.pageIndex = 0
            vm!!.requestData()
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {

    }


    override fun getMultiStateView(): MultiStateView {
        return mMultiStateView
    }

    @OnClick(R.id.ll_back, R.id.ll_oil, R.id.ll_map, R.id.ll_distance)
    fun onClick(view: View) {
        when (view.id) {
            R.id.ll_back -> activity.finish()
            R.id.ll_oil -> selectAreaAdd()
            R.id.ll_distance -> selectDistance()
            R.id.ll_map -> {
                PRouter.getInstance().navigation(activity, StationMarkerActivity::class.java)
            }
        }
    }

    /**
     * position indexes dataList directly, the same list the adapter renders.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int
    ) {
        var model = dataList!![position]
        if (view.id == R.id.tv_to_where) {// 去这里
            try {
                // The entry point is split on a comma; part 1 is passed as the first argument and
                // part 0 as the second, and the converted array's entries 1 and 0 are then passed
                // in that order. A missing comma, a non-number or a null result throws, is caught
                // below, and only gets logged, so no navigation starts.
                val s = model.getEntPoint()?.split(",")
                s?.let {
                    // 百度坐标转高德坐标
                    val gcjLatLong: DoubleArray? = GPSUtil.bd09_To_Gcj02(
                        it[1].toDouble(),
                        it[0].toDouble()
                    )
                    mapNavigationUtils?.checkMapAppsIsExist(
                        activity, LatLng(latitude, longitude),
                        gcjLatLong?.get(1)!!.toString(),
                        gcjLatLong!![0].toString(),
                        model.getEntname()
                    )
                }
            } catch (e: Exception) {
                LogUtils.error("洗车店坐标解析失败：" + model.getEntPoint() + "======" + e.toString())
            }
        } else if (view.id == R.id.rl_item) {// 洗车店详情
            // Items whose vacation flag is 1 ignore taps on the row.
            if (model.getIsVacation() == 1) {
                return
            }
            UMUtils.onEventObject(activity, "car_wash_details", "洗车店详情")
            var bundle = Bundle()
            bundle.putSerializable("data", model)
            // The current coordinates are stored on the model so the detail screen receives them
            // with it.
            model.setLat(latitude)
            model.setLon(longitude)
            // ticketPriceModel is lateinit and is assigned only when setTicketPriceModel gets a
            // non-null value. Until then it is left out of the bundle.
            if (::ticketPriceModel.isInitialized) {
                bundle.putSerializable("ticketPriceModel", ticketPriceModel)
            }
            // areaId is the full adCode, not the district picked in the popup.
            bundle.putString("areaId", areaId)
            PRouter.getInstance().withBundle(bundle)
                .navigation(activity, StoreDetailsActivity::class.java)
        }
    }

    /**
     * serachName is never changed in this class, so it stays an empty string.
     */
    override fun getSerachName(): String {
        return serachName
    }

    override fun getSwipeRefreshLayout(): SmartRefreshLayout {
        return refresh_layout
    }

    override fun showLoading() {
        showDialog()
    }

    override fun closeLoading() {
        closeDialog()
    }

    override fun getRecyclerView(): RecyclerView? {
        return recycler_View
    }

    override fun getAdapter(): BaseQuickAdapter<*, *>? {
        return carWashAdapter
    }

    override fun getDataList(): MutableList<CarWashItemModel>? {
        return dataList
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * The position arrives later through result.
     */
    override fun permissionSucceed(code: Int) {
        LocationUtils.getInstance().getLocation(this)
        super.permissionSucceed(code)
    }


    override fun result(aMapLocation: AMapLocation) {
        LogUtils.error("定位回调获取洗车商户列表：" + aMapLocation.latitude + "======" + aMapLocation.longitude)
        // Only error code 0 with an area code is taken as a usable position. Anything else leaves
        // the coordinates unchanged and shows the empty state.
        if (aMapLocation.errorCode == 0 && !aMapLocation.adCode.isNullOrEmpty()) {
            longitude = aMapLocation.longitude
            latitude = aMapLocation.latitude
            provinceId = aMapLocation.adCode.substring(0, 2)
            cityId = aMapLocation.adCode.substring(0, 4)
            areaId = aMapLocation.adCode
            // The list itself is not requested here; that happens in setTicketPriceModel once the
            // price arrives.
            vm?.pageIndex = 0
            vm?.getCityTicketPrice()
            vm?.getAreaCdd()
        } else {
            // The stored coordinates stay as they were, so if none were stored yet, the next
            // pull-to-refresh tries location again.
            MultiStateUtils.toEmpty(getMultiStateView())
        }
    }

    override fun getLongitude(): Double? {
        return longitude
    }

    override fun getLatitude(): Double? {
        return latitude
    }

    override fun permissionFailing(code: Int) {
        super.permissionFailing(code)
        // Tapping the empty state calls loadData, which asks for the permission again.
        MultiStateUtils.toEmpty(getMultiStateView())
    }

    override fun setTicketPriceModel(ticketPriceModel: TicketPriceModel?) {
        // Only a non-null model sets the price and triggers the page request, so a null result
        // leaves the list unloaded.
        ticketPriceModel?.let {
            this.ticketPriceModel = it
            carWashAdapter?.setTicketPrice(
                it.oneTimePrice?.toDouble() ?: 0.0
            )
            vm!!.pageIndex = 0
            vm?.requestData()
        }

    }

    override fun getProvinceId(): String {
        return provinceId
    }

    override fun getCityId(): String {
        return cityId
    }

    override fun getAreaId(): String {
        return areaId
    }

    override fun setAreaCdd(areaCdds: MutableList<AreaCddModel>?) {
        // An empty or null result keeps whatever area list was stored before.
        if (!EmptyUtils.isEmpty(areaCdds) && areaCdds?.size ?: 0 > 0) {
            this.areaCdds = areaCdds
        }
    }

    override fun getDistrictId(): String {
        // Any label containing "全市" sends an empty district whatever districtId holds. This covers
        // the first popup entry, whose code is empty anyway.
        if (tv_oil?.text.toString().contains("全市")) {
            return ""
        }
        return districtId
    }

    override fun getOrderType(): Int {
        return orderType
    }

    /**
     * Leaves exactly one of the two filter headers selected, or neither when null is passed.
     */
    private fun selectTvState(linearLayout: LinearLayout?) {
        ll_oil?.isSelected = false
        ll_distance?.isSelected = false
        linearLayout?.isSelected = true
    }

    /**
     * 选择城市归属
     */
    private fun selectAreaAdd() {
        selectTvState(ll_oil)
        // Before setAreaCdd has stored a list, the header is highlighted but no popup opens.
        if (EmptyUtils.isEmpty(areaCdds)) {
            return
        }
        // The entry list is built only while mOilPop is still null, so it is built once. Later
        // calls create a new popup over the same list, which keeps its check states.
        if (EmptyUtils.isEmpty(mOilPop)) {
            oilNmaePops = ArrayList()
            oilNmaePops?.add(PopSingleModel("全市", 0, ""))
            for (item in areaCdds!!) {
                oilNmaePops?.add(PopSingleModel(item.name, 0, item.code))
            }
            oilNmaePops?.get(0)?.setCheck(true)
        }
        mOilPop = PopSignle(activity, oilNmaePops, true)
        mOilPop?.setOnItemClickListener(object : PopSignle.OnItemClickListener {
            override fun onItemClick(view: View?, model: PopSingleModel?, i: Int) {
                tv_oil?.setText(model!!.getName())
                districtId = model!!.getCode()
                // Unchecks the previous entry; mOilPosition starts at 0 and only takes popup
                // indexes, so the guard always passes.
                if (mOilPosition >= 0) oilNmaePops!![mOilPosition].setCheck(false)
                mOilPosition = i
                mOilPop?.notifyDataSetChanged()
                mOilPop?.dismiss()
                // The new districtId reaches the request through getDistrictId, starting again
                // from page 0.
                showLoading()
                vm!!.pageIndex = 0
                vm?.requestData()
            }
        })
        mOilPop?.showPopupWindow(view_pop_line)
    }

    /**
     * Unlike the area popup, both the entry list and the popup are created once and reused on
     * later taps.
     */
    private fun selectDistance() {
        selectTvState(ll_distance)
        if (EmptyUtils.isEmpty(distancePops)) {
            distancePops = ArrayList()
            distancePops?.add(PopSingleModel("距离最近", 1, ""))
            distancePops?.add(PopSingleModel("销量最多", 2, ""))
            distancePops?.get(0)?.setCheck(true)
        }
        if (EmptyUtils.isEmpty(mDistancePop)) {
            mDistancePop = PopSignle(activity, distancePops, false);
            mDistancePop?.setOnItemClickListener(object : PopSignle.OnItemClickListener {
                override fun onItemClick(view: View?, model: PopSingleModel?, i: Int) {
                    tv_distance?.setText(model!!.getName())
                    // The picked entry's id, 1 or 2, becomes the sort order reported by
                    // getOrderType.
                    orderType = model!!.getId()
                    if (mDistancePosition >= 0) distancePops!![mDistancePosition].setCheck(false)
                    mDistancePosition = i
                    mDistancePop?.notifyDataSetChanged()
                    mDistancePop?.dismiss()
                    showLoading()
                    vm!!.pageIndex = 0
                    vm?.requestData()
                }
            })
        }
        mDistancePop?.showPopupWindow(view_pop_line)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location helper when the screen is destroyed.
        LocationUtils.getInstance().destroy()
    }
}
