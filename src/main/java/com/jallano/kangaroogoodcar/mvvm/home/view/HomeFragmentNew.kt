/*
 * Runs the app's home screen as a fragment that combines a promotional banner, a grid of service
 * shortcuts, nearby fuel stations and one highlighted station card. onViewCreated builds the list,
 * banner and grid, creates the two view models, requests data and asks for location and storage
 * permissions. The view models call back through the IHome and IStationDBList methods
 * (setShopModel, setStation, setServiceModel and others), and those callbacks fill shared fields
 * such as dataList, banners and mStationDetailsDBModel. A location fix from result() sets the
 * coordinates, region codes and oil grade that later station requests read back through
 * getLatitude, getLongitude, getCode, getCityCode and getOilNo.
 */
package com.jallano.kangaroogoodcar.mvvm.home.view

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.cdbhe.plib.router.PRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.BR
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MessageEvent
import com.jallano.kangaroogoodcar.base.MyBaseFragment
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner
import com.jallano.kangaroogoodcar.custom.ScrollScrollView
import com.jallano.kangaroogoodcar.custom.dialog.AlertDialogCommen
import com.jallano.kangaroogoodcar.main.WebImageActivity
import com.jallano.kangaroogoodcar.mvvm.car.model.RestrictionModel
import com.jallano.kangaroogoodcar.mvvm.car_details.view.CarDetailActivity
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.BusinessListActivity
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponListModel
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity
import com.jallano.kangaroogoodcar.mvvm.filling_station.view.OilRechargeActivity
import com.jallano.kangaroogoodcar.mvvm.goods_classify.view.GoodsDetailClassifyActivity
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity
import com.jallano.kangaroogoodcar.mvvm.home.adapter.HomeGridViewAdapter
import com.jallano.kangaroogoodcar.mvvm.home.biz.IHome
import com.jallano.kangaroogoodcar.mvvm.home.model.AdvertModel
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel
import com.jallano.kangaroogoodcar.mvvm.home.model.ServiceItemModel
import com.jallano.kangaroogoodcar.mvvm.home.model.ServiceModel
import com.jallano.kangaroogoodcar.mvvm.home.vm.HomeVM
import com.jallano.kangaroogoodcar.mvvm.message.view.MessageActivity
import com.jallano.kangaroogoodcar.mvvm.order.view.OrderDetailActivity
import com.jallano.kangaroogoodcar.mvvm.search.view.SearchActivity
import com.jallano.kangaroogoodcar.mvvm.shop.model.ImgModel
import com.jallano.kangaroogoodcar.mvvm.shop.model.ShopModel
import com.jallano.kangaroogoodcar.mvvm.sign_in.view.SignInActivity
import com.jallano.kangaroogoodcar.mvvm.station_gas.adapter.StationAdapter
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationDBList
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PopSingleModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew2
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationListActivity
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.StationDBListVM
import com.jallano.kangaroogoodcar.mvvm.update.model.NotifyModel
import com.jallano.kangaroogoodcar.mvvm.update.view.AdCouponActivity
import com.jallano.kangaroogoodcar.utils.DateUtil
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.EventBusUtils
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc
import com.jallano.kangaroogoodcar.utils.LocationUtils
import com.jallano.kangaroogoodcar.utils.LogUtils
import com.jallano.kangaroogoodcar.utils.MapNavigationUtils
import com.jallano.kangaroogoodcar.utils.MultiStateUtils
import com.jallano.kangaroogoodcar.utils.ScreenUtils
import com.jallano.kangaroogoodcar.utils.UMUtils
import com.kennyc.view.MultiStateView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.fragment_home_new.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Fragment that also acts as callback target for its own view models, its list adapters, the
 * banner, the scroll view and the location helper, so one instance receives every result shown on
 * the home screen.
 */
class HomeFragmentNew :
    MyBaseFragment(),
    OnRefreshListener,
    IHome,
    BaseQuickAdapter.OnItemClickListener,
    AdapterView.OnItemClickListener,
    ScrollScrollView.Callbacks,
    IStationDBList,
    BGABanner.Adapter<ImageView, String>,
    LocationUtils.MyLocationListener {
    /**
     * Created in onViewCreated after the views are set up, so any call made through it before then
     * does nothing because of the safe-call operator.
     */
    var vm: HomeVM? = null
    private var mStationAdapter: StationAdapter? = null
    private var mStationDBListVM: StationDBListVM? = null
    /**
     * Last accepted location fix; stays null until result() receives an error code of 0 or 4, and
     * until then the current coordinates read as 0.0.
     */
    private var mAMapLocation: AMapLocation? = null
    /**
     * Backing list shared with mStationAdapter; setStation changes it in place, and the adapter is
     * only told through notifyDataSetChanged.
     */
    private var dataList: ArrayList<StationItemModel>? = null

    /**
     * Oil grade sent with station requests through getOilNo; the oil popup replaces it with "92#",
     * "95#" or "0#".
     */
    private var oilNo = "92#"

    /**
     * Latest shop data from the view model; updateBanner reads its adverts, and setCouponListModel
     * reads its coupon image and color, which are null if it has not arrived yet.
     */
    private var shopModel: ShopModel? = null

    private var menuAdapter: HomeGridViewAdapter? = null
    private var serviceItemModels: ArrayList<ServiceItemModel>? = null
    private var banners: ArrayList<ImgModel>? = null
    private var imgList: ArrayList<String>? = null
    /**
     * Filled from the accepted location fix and returned through getCityCode.
     */
    private var cityCode: String? = null
    /**
     * Image model of the first position-5 advert; clicking img_bottom runs its event through
     * appEvent.
     */
    private var imageModel: ImgModel? = null
    private var nextPos = 0

    /**
     * Station shown in the highlighted card and used by the navigate and pay buttons; while it is
     * empty, permission success and onResume still start a new location request.
     */
    private var mStationDetailsDBModel: StationItemModel? = null

    private var mServiceModel: ServiceModel? = null

    /**
     * Region code built in result() from the fix's adCode, with its last two characters replaced
     * by "00"; returned through getCode.
     */
    private var proCode: String? = null

    private var color1Str = "#ffffff"
    private var color2Str = "#B7B7B7"

    //导航
    private var mapNavigationUtils: MapNavigationUtils? = MapNavigationUtils()
    private var colorffffff = Color.parseColor(color1Str)
    private var colorB7B7B7 = Color.parseColor(color2Str)
    /**
     * Set when the user opens the system location settings, so that onResume can retry the
     * location request once on return.
     */
    private var openSetting = false
    /**
     * Binding kept from the base fragment so refreshMessageNum can rebind the user info after the
     * message count changes.
     */
    private var dataBindingHome: ViewDataBinding? = null
    /**
     * The station list is wired by hand in initData, so these base-class list hooks return null.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *>? {
        return null
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_home_new
    }

    override fun getDataList(): MutableList<*>? {
        return null
    }

    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
    }

    /**
     * Only records the class name; the real setup runs in onViewCreated, once the synthetic view
     * references exist.
     */
    override fun initView(bundle: Bundle?) {
        className = HomeFragmentNew::class.java.simpleName
    }

    override fun onScrollChanged(dy: Float) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pull-to-refresh calls onRefresh; load-more is turned off because the home list shows at
        // most five stations.
        refresh_layout.setOnRefreshListener(this)
        refresh_layout.setEnableLoadMore(false)
        dataBindingHome = dataBinding
        scroll_view.setCallbacks(this)
        // Registers for EventBus so onReceiveEvent can reload stations when an event tagged with
        // this class name is posted.
        EventBusUtils.register(this)
        initTitleBar()
        initData()
        initBanner()
        initGridView()
        // The view models are created after initData, initBanner and initGridView, so their
        // callbacks always find the lists and adapters they write to; requestData must follow this
        // line because it calls through vm.
        vm = HomeVM(this)
        mStationDBListVM = StationDBListVM(this)
        // Shows the loading state until the first data arrives; the error-click listener below
        // shows loading again and runs the same path as a pull-to-refresh.
        MultiStateUtils.toLoading(mMultiStateView)
        requestData()
        vm?.getConfig()
        isNotificationEnabled()

        MultiStateUtils.setErrorClick(
            mMultiStateView,
            object : MultiStateUtils.SimpleListener {
                override fun onResult() {
                    MultiStateUtils.toLoading(mMultiStateView)
                    onRefresh(refresh_layout)
                }
            },
        )
        // Location access is needed before result() can supply coordinates; permissionSucceed and
        // permissionFailing receive this same request code.
        requestPermission(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
            ),
            9527,
        )
    }

    /**
     * 判断系统通知是否打开
     * 如果未打开 提示用户打开 以便推送消息
     */
    private fun isNotificationEnabled() {
        // Checks whether the system allows notifications for this app; if not, it shows a dialog
        // whose confirm action opens this package's app details settings page, and any exception
        // from starting that screen is caught and ignored.
        val manager = NotificationManagerCompat.from(activity!!)
        val isOpened = manager.areNotificationsEnabled()
        if (!isOpened) {
            AlertDialogCommen.newInstance(
                {
                    try {
                        val intent = Intent()
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        val uri = Uri.fromParts("package", "com.jallano.kangaroogoodcar", null)
                        intent.data = uri
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                },
                "开启消息推送通知",
                "",
                "您将了解到最新的油价",
                "以后再说",
                "立即开启",
            ).show(
                fragmentManager?.beginTransaction(),
            )
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Creates the list and its adapter together so the adapter holds the same list object that
        // setStation later fills.
        dataList = ArrayList()
        // 初始化adapter
        mStationAdapter = StationAdapter(R.layout.adapter_station_item, dataList)
        // Tapping a station opens OilActivityNew for platforms 2 and 3, nothing for platform 4,
        // and OilActivityNew2 for any other platform, each time passing the station as "data".
        mStationAdapter!!.setOnItemClickListener { adapter, view, position ->
            val selectedModel = dataList!![position]
            val bundle = Bundle()
            bundle.putSerializable("data", selectedModel)
            // 跳转至下单页面
            if (selectedModel.platform == 2 || selectedModel.platform == 3) {
                PRouter.getInstance()
                    .withBundle(bundle)
                    .navigation(activity, OilActivityNew::class.java)
            } else if (selectedModel.platform == 4) {
            } else {
                PRouter.getInstance()
                    .withBundle(bundle)
                    .navigation(activity, OilActivityNew2::class.java)
            }
        }
        // Child-view taps and the adapter's navigation listener both start map navigation from the
        // current coordinates (0.0, 0.0 before a fix); this path passes the station name as label,
        // the listener below passes its address.
        mStationAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val mApi = dataList!![position]
            mapNavigationUtils!!.checkMapAppsIsExist(
                activity,
                LatLng(currentLatitude(), currentLongitude()),
                mApi.gasAddressLongitude,
                mApi.gasAddressLatitude,
                mApi.gasName,
            )
        }
        mStationAdapter!!.setNavListener(object : StationAdapter.OnStationNavListener {
            override fun onNavClick(model: StationItemModel) {
                mapNavigationUtils!!.checkMapAppsIsExist(
                    activity,
                    LatLng(currentLatitude(), currentLongitude()),
                    model.gasAddressLongitude,
                    model.gasAddressLatitude,
                    model.gasAddress,
                )
            }
        })

        val mLinearLayoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = mLinearLayoutManager
        // Header row above the stations; when the user is logged in it logs an analytics event and
        // opens the full station list.
        val header =
            LayoutInflater.from(activity).inflate(R.layout.header_more, null).apply {
                setOnClickListener {
                    if (isLogged()) {
                        UMUtils.onEventObject(activity!!, "oil_list", "更多油站")
                        PRouter.getInstance().navigation(this@HomeFragmentNew.context, StationListActivity::class.java)
                    }
                }
            }
        // The header is added before the adapter is attached, so it is in place on the first draw.
        mStationAdapter!!.addHeaderView(header)
        mRecyclerView.adapter = mStationAdapter
    }

    /**
     * 请求首页数据和服务图标
     */
    fun requestData() {
        // Loads the home data and the service-grid icons; onRefresh repeats these two calls and
        // also reloads messages and stations.
        vm?.requestData()
        vm?.getAppServiceLogo()
    }

    /**
     * Runs on the main thread; only events tagged with this class name are handled, and they
     * restart the nearby-station list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(
        event: MessageEvent<*>,
    ) {
        if (event.isTagWith(HomeFragmentNew::class.java.simpleName)) {
            mStationDBListVM?.page = 1
            mStationDBListVM?.requestData()
        }
    }

    private fun initTitleBar() {
        setPadding(title_view)
    }

    /**
     * Opens the coupon ad screen only when the list has at least one coupon, and stores today's
     * date under "couponShow" each time it does.
     */
    override fun setCouponListModel(couponListModel: CouponListModel?) {
        val count = couponListModel?.list?.size ?: 0
        if (count > 0) {
            val notifyModel = NotifyModel()
            val bundle = Bundle()
            // Coupon image and color come from the latest shopModel, so they are null if this
            // callback arrives before setShopModel.
            notifyModel.locationUrl = shopModel?.couponImg;
            notifyModel.extra = shopModel?.color;
            bundle.putSerializable("notifyModel", notifyModel)
            bundle.putSerializable("couponListModel", couponListModel)
            PRouter.getInstance().withBundle(bundle)
                .navigation(
                    activity,
                    AdCouponActivity::class.java,
                )
            // Fade animation replaces the default transition for the coupon screen opened just
            // above.
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            SPUtils.getInstance().put("couponShow", DateUtil.getDate())
        }
    }

    /**
     * Read back by the station request so the chosen grade filters results.
     */
    override fun getOilNo(): String {
        return oilNo
    }

    /**
     * Both coordinate getters fall back to 0.0 until a location fix has been accepted.
     */
    override fun getLatitude(): Double? {
        return currentLatitude()
    }

    override fun getLongitude(): Double? {
        return currentLongitude()
    }

    /**
     * Pull-to-refresh reloads home data and icons, reloads the message count only when an operator
     * id is present, restarts stations from page 1 and asks for a fresh location.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        vm?.requestData()
        vm?.getAppServiceLogo()
        if (!EmptyUtils.isEmpty(OperatorHelper.getInstance().id)) {
            vm?.requestMessageNum()
        }
        //周边的油站
        mStationDBListVM?.page = 1
        mStationDBListVM?.requestData()
        // A new location result calls result(), which requests stations again with the updated
        // coordinates.
        LocationUtils.getInstance().getLocation(this)
    }

    /**
     * Fills the list and the highlighted card from one batch; refresh replaces the list, while a
     * non-refresh batch leaves the list alone and may only change the card.
     */
    override fun setStation(stationItemModels: MutableList<StationItemModel>, refresh: Boolean) {
        // On refresh the list is cleared and the adapter told at once, so no stale rows stay
        // visible if the batch is empty.
        if (refresh) {
            dataList!!.clear()
            mStationAdapter!!.notifyDataSetChanged()
            if (!EmptyUtils.isEmpty(stationItemModels)) {
                // mMultiStateViewChild is shown only for batches of 20 or more stations; smaller
                // or empty batches hide it.
                if (stationItemModels.size >= 20) {
                    mMultiStateViewChild.visibility = View.VISIBLE
                } else {
                    mMultiStateViewChild.visibility = View.GONE
                }
                // At most five stations are copied: a batch of 12 puts entries 0 to 4 into
                // dataList, a batch of 3 puts all three.
                if ((stationItemModels.size) <= 5) {
                    dataList!!.addAll(stationItemModels)
                } else {
                    dataList!!.addAll(stationItemModels.subList(0, 5))
                }
            } else {
                mMultiStateViewChild.visibility = View.GONE
            }
        }
        // This sort runs after the copy above, so it reorders only the incoming list by priceYfq;
        // the rows already in dataList keep their order.
        if (stationItemModels.size > 1)
            stationItemModels.sortBy { it.priceYfq }


        // Platform-4 stations are left out when choosing the highlighted station, matching the
        // list click that opens nothing for them.
        val models: ArrayList<StationItemModel> = ArrayList<StationItemModel>()
        for (stationItemModel: StationItemModel in stationItemModels) {
            if (stationItemModel.platform != 4) {
                models.add(stationItemModel)
            }
        }

        // Sorts by StationItemModel's natural ordering, and the first element becomes the
        // highlighted station; when nothing is left after the filter, the previous highlighted
        // station stays.
        models.sort()
        if (models.isNotEmpty()) {
            mStationDetailsDBModel = models[0]
        }

        // Notifies again because a non-refresh call reaches here without the notify inside the
        // refresh branch.
        mStationAdapter!!.notifyDataSetChanged()
        if (mStationDetailsDBModel != null) {
            tv_name.setText(mStationDetailsDBModel?.gasName)
            tv_address.setText(mStationDetailsDBModel?.gasAddress)
            // Builds the card texts by string concatenation, so a null field prints as "null".
            tv_navigation.setText("" + mStationDetailsDBModel?.distance + "km")
            tv_priceYfq.setText("" + mStationDetailsDBModel?.priceYfq)
            tv_priceOfficial.setText("国标价:¥" + mStationDetailsDBModel?.priceOfficial)
            // Saving equals official price minus discounted price, rounded through decimalFormat2;
            // for example 7.50 − 6.80 shows as 0.70.
            tv_discount_show.setText("已降¥" + DecimalFormatUtils.decimalFormat2(mStationDetailsDBModel?.priceOfficial!! - mStationDetailsDBModel?.priceYfq!!))
            // Adds the strike-through flag to the official price while keeping the paint's
            // existing flags.
            tv_priceOfficial.getPaint().setFlags(tv_priceOfficial.getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            tv_discount.setText("便宜:¥" + mStationDetailsDBModel?.reduce)
        }
    }

    private fun initGridView() {
        // The grid adapter gets the same list object that setServiceModel later refills, so
        // notifyDataSetChanged is enough to redraw it.
        serviceItemModels = ArrayList()
        menuAdapter = HomeGridViewAdapter(context, serviceItemModels)
        nav_grid_view.adapter = menuAdapter
        nav_grid_view.onItemClickListener = this
    }

    /**
     * 轮播图
     */
    private fun initBanner() {
        // banners and imgList are parallel lists: imgList feeds the banner views and banners holds
        // the matching models, so a click at position i reads banners[i].
        banners = ArrayList()
        imgList = ArrayList()
        banner?.setAutoPlayAble(true)
        banner?.setAdapter(this)
        // Banner taps dispatch the model at the tapped position through appEvent, the same handler
        // img_bottom uses.
        banner?.setDelegate(
            object : BGABanner.Delegate<View?, Any?> {
                override fun onBannerItemClick(
                    banner: BGABanner?,
                    itemView: View?,
                    model: Any?,
                    position: Int,
                ) {
                    if (banners != null) {
                        val imgModel = banners!![position]
                        appEvent(imgModel)
                    }
                }
            },
        )
    }

    /**
     * Rebuilds banner content from shopModel's adverts each time shop data arrives; the lists are
     * cleared first so repeated calls do not pile up images.
     */
    private fun updateBanner() {
        banners!!.clear()
        imgList!!.clear()
        // With no advert list both lists stay empty and setData is not called, so the banner keeps
        // whatever it showed before.
        if (shopModel?.advert != null) {
            val advertModels = shopModel?.advert
            val count = advertModels!!.size
            for (i in 0 until count) {
                val advert = advertModels[i]
                // Position-1 adverts supply banner slides; every image in each such advert is
                // added to both parallel lists in the same order.
                if (advert.position == 1) {
                    val imgModels: List<ImgModel?>? = advert.img
                    if (imgModels != null && imgModels.size > 0) {
                        for (imgModel in imgModels) {
                            // Adds to imgList and banners in the same step so their indexes stay
                            // aligned for the click handler.
                            imgList!!.add(imgModel!!.imageUrl)
                            banners!!.add(imgModel)
                        }
                    }
                } else if (advert.position == 5) {
                    val imgModels: List<ImgModel?>? = advert.img
                    if (imgModels != null && imgModels.size > 0) {
                        GlideHelperDshc.loadImgNoDefault(
                            activity,
                            imgModels[0]?.imageUrl,
                            img_bottom,
                        )
                        // Stored so the img_bottom click can run the same appEvent dispatch as a
                        // banner slide.
                        imageModel = imgModels[0]!!

                        val imgUrl = imgModels[0]?.imageUrl
                        // The activity block is hidden when the first image has an empty URL and
                        // shown otherwise.
                        if (EmptyUtils.isEmpty(imgUrl)) {
                            ll_activity.visibility = View.GONE
                        } else {
                            ll_activity.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Hands only the URL list to the banner; fillBannerItem then receives each URL as its
            // model.
            banner?.setData(imgList, null)
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return refresh_layout
    }

    /**
     * Stores the shop data before updating the banner, because updateBanner reads this.shopModel,
     * then asks for the app index advert.
     */
    override fun setShopModel(shopModel: ShopModel) {
        this.shopModel = shopModel
        updateBanner()
        vm?.getAppIndexAdvert()
    }

    /**
     * Caches the advert as JSON under "advert", then downloads the full image on notch screens and
     * the small image on others.
     */
    override fun setAdvertModel(advertModel: AdvertModel) {
        SPUtils.getInstance().put("advert", GsonUtils.toJson(advertModel))
        if (ScreenUtils.hasNotchScreen(activity!!)) {
            vm?.downloadImgAndAdvert(advertModel.img)
        } else {
            vm?.downloadImgAndAdvert(advertModel.smallImg)
        }
    }

    /**
     * A null config or a missing gasStatus counts as "1"; only the value "0" shows the maintenance
     * dialog, using systemMaintenance's name as title and its value as message.
     */
    override fun setConfigModel(configModel: ConfigModel?) {
        if (configModel != null) {
            val gasStatus = configModel.gasStatus?.value ?: "1"
            if (gasStatus == "0") {
                val mAlertDialogCommen =
                    AlertDialogCommen.newInstance(
                        View.OnClickListener { },
                        configModel.systemMaintenance?.name,
                        "",
                        configModel.systemMaintenance?.value,
                        "",
                        "我知道了",
                    )
                mAlertDialogCommen.show(fragmentManager!!.beginTransaction(), "AlertDialogCommen")
            }
        }
    }

    /**
     * Replaces the grid contents only when the model has a list; a null list leaves the current
     * shortcuts on screen.
     */
    override fun setServiceModel(mServiceModel: ServiceModel) {
        this.mServiceModel = mServiceModel
        if (mServiceModel.list != null) {
            serviceItemModels!!.clear()
            serviceItemModels!!.addAll(mServiceModel.list!!)
            menuAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Both codes stay null until result() handles a location with an adCode or an accepted fix.
     */
    override fun getCityCode(): String? {
        return cityCode
    }

    override fun getCode(): String? {
        return proCode
    }

    /**
     * Maps the view models' loading requests onto the base fragment's dialog.
     */
    override fun showLoading() {
        showDialog()
    }

    override fun closeLoading() {
        closeDialog()
    }

    /**
     * 按广告的跳转事件类型打开对应页面
     */
    private fun appEvent(imgModel: ImgModel) {
        // Opens a screen by the image model's appEvent number, logging an analytics event for most
        // types; unknown numbers do nothing.
        when (imgModel.appEvent) {
            // Type 1 passes target as "typeId" to the goods category screen without a login check.
            1 -> {
                UMUtils.onEventObject(activity!!, "rotation_chart", "商品分类")
                val bundle1 = Bundle()
                bundle1.putString("typeId", imgModel.target)
                PRouter.getInstance().withBundle(bundle1)
                    .navigation(context, GoodsDetailClassifyActivity::class.java)
            }
            // Types 2 and 4 both open the goods detail screen for id target; only type 4 needs
            // login.
            2 -> {
                UMUtils.onEventObject(activity!!, "rotation_chart", "商品详情")
                PRouter.getInstance().withString("id", imgModel.target)
                    .navigation(activity, GoodsDetailActivity::class.java)
            }
            // Type 3 opens target in the in-app web view for logged-in users, with an optional
            // share value.
            3 -> {
                /**
                 * 网页 h5
                 */
                UMUtils.onEventObject(activity!!, "rotation_chart", "网页")
                // share stays null when extra is missing, not valid JSON, has no "share" key or
                // holds an empty value, because every failure is caught.
                var share: String? = null
                try {
                    if (!EmptyUtils.isEmpty(JSONObject(imgModel.extra).getString("share"))) {
                        share = JSONObject(imgModel.extra).getString("share")
                    }
                } catch (e: Exception) {
                }
                if (isLogged()) {
                    PRouter.getInstance().withString("url", imgModel.target)
                        .withString("share", share)
                        .withString("userId", OperatorHelper.getInstance().id)
                        .withString("imgUrl", imgModel.imageUrl)
                        .navigation(activity, WebActivity::class.java)
                }
            }
            // Same screen as type 2, but only for logged-in users.
            4 -> {
                if (isLogged()) {
                    UMUtils.onEventObject(activity!!, "rotation_chart", "商品详情")
                    PRouter.getInstance().withString("id", imgModel.target)
                        .navigation(activity, GoodsDetailActivity::class.java)
                }
            }
            // Opens the oil card recharge screen for logged-in users.
            5 -> {
                if (isLogged()) {
                    UMUtils.onEventObject(activity!!, "rotation_chart", "加油卡充值")
                    PRouter.getInstance().navigation(activity, OilRechargeActivity::class.java)
                }
            }
            // Opens the car detail screen for id target without a login check.
            7 -> {
                UMUtils.onEventObject(activity!!, "rotation_chart", "特价车详情")

                PRouter.getInstance().withString("id", imgModel.target)
                    .navigation(activity, CarDetailActivity::class.java)
            }
            // Opens the coupon list for logged-in users.
            8 -> {
                if (isLogged()) {
                    UMUtils.onEventObject(activity, "coupon_list", "优惠券列表")
                    PRouter.getInstance().navigation(activity, CouponActivity::class.java)
                }
            }
            // Type 9 opens OilActivityNew2 with a station model that carries only the gasId
            // target, so that screen receives no name, price or platform.
            9 -> {
                UMUtils.onEventObject(activity!!, "rotation_chart", "加油详情")

                val selectedModel = StationItemModel()
                selectedModel.gasId = imgModel.target
                val bundle = Bundle()
                bundle.putSerializable("data", selectedModel)
                PRouter.getInstance()
                    .withBundle(bundle)
                    .navigation(activity, OilActivityNew2::class.java)
            }
            // Opens the full station list for logged-in users.
            10 -> {
                if (isLogged()) {
                    UMUtils.onEventObject(activity!!, "rotation_chart", "油站列表")
                    PRouter.getInstance().navigation(context, StationListActivity::class.java)
                }
            }
            // Opens the order detail screen with target as orderId.
            11 -> {
                UMUtils.onEventObject(activity!!, "rotation_chart", "订单详情")
                PRouter.getInstance().withString("orderId", imgModel.target)
                    .navigation(activity, OrderDetailActivity::class.java)
            }
            // Type 12 only records the analytics event and opens no screen.
            12 -> {
                /**
                 * 红包
                 */
                UMUtils.onEventObject(activity!!, "rotation_chart", "红包")
            }
            // Opens target in the image web screen without a login check.
            13 -> {
                PRouter.getInstance()
                    .withString("url", imgModel.target)
                    .navigation(activity, WebImageActivity::class.java)
            }
            // Type 14 sends the location as "longitude,latitude,adCode"; before a fix each part is
            // the text "null", and with one it reads like "104.06,30.67,510104".
            14 -> {
                // 活动
                if (isLogged()) {
                    PRouter.getInstance().withString("url", imgModel.target)
                        .withString("location", "${mAMapLocation?.longitude.toString()},${mAMapLocation?.latitude.toString()},${mAMapLocation?.adCode}")
                        .navigation(activity, WebActivity::class.java)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Required by IHome; this fragment starts all its screens elsewhere, so the body is empty.
     */
    override fun toActivity(vararg objects: Any?) {}

    /**
     * Handles taps on the service grid by the item's string id; login-gated ids open a local
     * screen or a web page, and ids not listed do nothing.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, l: Long) {
        // The position indexes serviceItemModels, the same list the grid adapter shows.
        val serviceItemModel = serviceItemModels?.get(position) as ServiceItemModel
        if (EmptyUtils.isEmpty(serviceItemModel)) {
            return
        }
        // Ids "2" to "6" open web pages with the phone number stored under "phone" added as the
        // mobile parameter.
        when (serviceItemModel.id) {
            "1" -> {
                //签到
                if (isLogged()) {
                    PRouter.getInstance().navigation(context, SignInActivity::class.java)
                }
            }
            "2" -> {
                if (isLogged()) {
                    PRouter.getInstance().withString(
                        "url",
                        "https://m.cheduo.com/cdz/index?source=h5-daishu&mobile=${
                            SPUtils.getInstance().getString("phone")
                        }",
                    ).navigation(activity, WebActivity::class.java)
                }
            }
            "3" -> {
                if (isLogged()) {
                    PRouter.getInstance().withString(
                        "url",
                        "https://m.cheduo.com/fd/index?source=h5-daishu&mobile=${
                            SPUtils.getInstance().getString("phone")
                        }",
                    ).navigation(activity, WebActivity::class.java)
                }
            }
            "4" -> {
                if (isLogged()) {
                    PRouter.getInstance().withString(
                        "url",
                        "https://m.cheduo.com/asv/index?source=h5-daishu&mobile=${
                            SPUtils.getInstance().getString("phone")
                        }",
                    ).navigation(activity, WebActivity::class.java)
                }
            }
            "5" -> {
                if (isLogged()) {
                    PRouter.getInstance().withString(
                        "url",
                        "https://m.cheduo.com/wz/cars_add?source=h5-daishu&mobile=${
                            SPUtils.getInstance().getString("phone")
                        }",
                    ).navigation(activity, WebActivity::class.java)
                }
            }
            "6" -> {
                if (isLogged()) {
                    PRouter.getInstance().withString(
                        "url",
                        "https://m.cheduo.com/fd/index?source=h5-daishu&mobile=${
                            SPUtils.getInstance().getString("phone")
                        }",
                    ).navigation(activity, WebActivity::class.java)
                }
            }
            "7" -> {
                //油站列表
                if (isLogged()) {
                    PRouter.getInstance().navigation(activity, StationListActivity::class.java)
                }
            }
            "10" -> {
                //洗车店列表
                if (isLogged()) {
                    UMUtils.onEventObject(activity, "car_wash_list", "洗车店列表")
                    PRouter.getInstance().navigation(
                        context,
                        BusinessListActivity::class.java,
                    )
                }
            }
            "12" -> {
                // Id "12" opens a web page and also passes the current operator id as userId.
                if (isLogged()) {
                    PRouter.getInstance()
                        .withString("url", "https://wx.app-host.example/h5/duihuanmaH5/appH5/h5/index.html#/")
                        .withString("userId", OperatorHelper.getInstance().id)
                        .navigation(activity, WebActivity::class.java)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Both state views are exposed through the interface so shared helpers can switch the page and
     * station area between loading, content and error.
     */
    override fun getMultiStateView(): MultiStateView? {
        return mMultiStateView
    }

    override fun getMultiStateViewChild(): MultiStateView? {
        return mMultiStateViewChild
    }

    /**
     * Called by the banner for each slide; model is one URL from imgList, loaded into the item
     * view with the rounded-image helper.
     */
    override fun fillBannerItem(
        banner: BGABanner,
        itemView: ImageView,
        model: String,
        position: Int,
    ) {
        GlideHelperDshc.loadCircleImg(activity!!, model, itemView, 18)
    }

    /**
     * Handles each location result: it updates the region code from any non-null result, but only
     * error codes 0 and 4 store the fix, stop updates and trigger reloads.
     */
    override fun result(aMapLocation: AMapLocation?) {
        LogUtils.error("定位回调" + (aMapLocation == null) + "=======" + aMapLocation?.errorCode + "====" + aMapLocation?.cityCode)
        if (aMapLocation != null) {
            // adCode must have at least two characters; the last two become "00", so "510104"
            // gives "510100".
            val code = aMapLocation.adCode
            if (!TextUtils.isEmpty(code)) {
                proCode = code.substring(0, code.length - 2) + "00"
            }

            // Both codes count as success; every other code, or a null result, shows the
            // location-failed layout.
            if (aMapLocation.errorCode == 0 || aMapLocation.errorCode == 4) {
                // Stops the location client after the first accepted fix; onRefresh,
                // permissionSucceed and onResume start it again when needed.
                LocationUtils.getInstance().destroy()
                mAMapLocation = aMapLocation
                if (mAMapLocation != null) {
                    // The station area shows loading only when no station is highlighted yet, so
                    // an existing card is not hidden during the reload.
                    if (EmptyUtils.isEmpty(mStationDetailsDBModel)) {
                        MultiStateUtils.toLoading(mMultiStateViewChild)
                    }
                    // Stations are requested after mAMapLocation is set, so the request reads the
                    // new coordinates through getLatitude and getLongitude.
                    mStationDBListVM?.requestData()
                    cityCode = aMapLocation.cityCode
                    // Restriction data is fetched after cityCode is updated so the request can
                    // read the new city; setRestrictionModel ignores the reply.
                    vm?.restrictionData()
                }
                showLocationState(true)
            } else {
                showLocationState(false)
            }
        } else {
            showLocationState(false)
        }
    }

    /**
     * Coordinates used for navigation and requests; both read 0.0 until an accepted fix exists.
     */
    fun currentLongitude(): Double {
        return mAMapLocation?.longitude ?: 0.0
    }

    fun currentLatitude(): Double {
        return mAMapLocation?.latitude ?: 0.0
    }

    /**
     * Once permissions are granted, location is requested only while no station is highlighted.
     */
    override fun permissionSucceed(code: Int) {
        super.permissionSucceed(code)
        if (EmptyUtils.isEmpty(mStationDetailsDBModel)) {
            LocationUtils.getInstance().getLocation(this)
        }
    }

    /**
     * Refused permissions show the location-failed layout, whose button sends the user to the
     * system settings.
     */
    override fun permissionFailing(code: Int) {
        super.permissionFailing(code)
        showLocationState(false)
    }

    /**
     * The success and failure layouts are always shown as exact opposites.
     */
    private fun showLocationState(flag: Boolean) {
        conslayout_location_succeed.visibility = if (flag) View.VISIBLE else View.GONE
        conslayout_location_falied.visibility = if (flag) View.GONE else View.VISIBLE
    }

    /**
     * Each return to the screen restores light status-bar mode and reloads the message count for
     * logged-in users.
     */
    override fun onResume() {
        super.onResume()
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        if (!EmptyUtils.isEmpty(OperatorHelper.getInstance().id)) {
            vm?.requestMessageNum()
        }
        // Retries location once after the user comes back from the location settings opened by
        // ll_open_location, and clears the flag so later resumes do not retry.
        if (EmptyUtils.isEmpty(mStationDetailsDBModel) && openSetting) {
            openSetting = false
            LocationUtils.getInstance().getLocation(this)
        }
    }

    /**
     * Required by the scroll callbacks interface; no scroll handling is done here.
     */
    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
    }

    override fun setRefreshMessageNum() {
        refreshMessageNum()
    }

    /**
     * Rebinds userInfo to the current operator and runs the pending bindings at once so the
     * message badge updates without waiting for the next frame.
     */
    fun refreshMessageNum() {
        dataBindingHome?.setVariable(BR.userInfo, OperatorHelper.getInstance())
        dataBindingHome?.executePendingBindings()
    }

    /**
     * Stops the shared location client so it does not keep sending results to this fragment after
     * it is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocationUtils.getInstance().destroy()
    }

    /**
     * Restriction and side-image results are accepted but not shown by this screen.
     */
    override fun setRestrictionModel(restrictionModel: RestrictionModel?) {
    }

    override fun setSideImgModels(imgModels: List<ImgModel>) {
    }

    /**
     * Click bindings for the header, card and popup controls; every id here must also appear in
     * the when block below or its tap does nothing.
     */
    @OnClick(
        R.id.message_view,
        R.id.search_edit,
        R.id.tv_navigation,
        R.id.ll_open_location,
        R.id.img_sign,
        R.id.rl_pay,
        R.id.img_bottom,
        R.id.tx_oil,
        R.id.tv_more,
    )
    /**
     * The whole dispatch sits in a try block, so an exception from any branch is printed and the
     * tap does nothing more.
     */
    fun onClick(view: View) {
        try {
            when (view.id) {
                // Navigates to the highlighted station; with none, the destination values passed
                // are null.
                R.id.tv_navigation -> {
                    //导航
                    UMUtils.onEventObject(activity!!, "nav_gas_station", "油站导航")
                    mapNavigationUtils?.checkMapAppsIsExist(
                        activity,
                        LatLng(currentLatitude(), currentLongitude()),
                        mStationDetailsDBModel?.gasAddressLongitude,
                        mStationDetailsDBModel?.gasAddressLatitude,
                        mStationDetailsDBModel?.gasName,
                    )
                }
                // Sets openSetting before leaving so onResume knows to request location again on
                // return.
                R.id.ll_open_location -> {
                    openSetting = true
                    startActivity(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    )
                }
                R.id.message_view -> {
                    if (isLogged()) {
                        UMUtils.onEventObject(activity!!, "all_message", "消息")
                        PRouter.getInstance().navigation(activity, MessageActivity::class.java)
                    }
                }
                R.id.img_sign -> {
                    //签到
                    if (isLogged()) {
                        PRouter.getInstance().navigation(context, SignInActivity::class.java)
                    }
                }
                // On Android 5.0 and above the search field opens SearchActivity with a
                // shared-element transition on search_view; older versions start it plainly.
                R.id.search_edit -> {
                    val mSearchIntent = Intent(activity, SearchActivity::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ViewCompat.setTransitionName(search_view, SearchActivity.SERACH_TRANSITION)
                        val pairs =
                            Pair.create<View, String>(
                                search_view,
                                SearchActivity.SERACH_TRANSITION,
                            )
                        val transitionActivityOptions =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                activity!!,
                                pairs,
                            )
                        ActivityCompat.startActivity(
                            activity!!,
                            mSearchIntent,
                            transitionActivityOptions.toBundle(),
                        )
                    } else {
                        startActivity(mSearchIntent)
                    }
                }
                // Pay button needs login; the analytics event is logged only when a station is
                // highlighted, but the screen still opens without one.
                R.id.rl_pay -> {
                    // 加油
                    if (isLogged()) {
                        if (!EmptyUtils.isEmpty(mStationDetailsDBModel)) {
                            UMUtils.onEventObject(activity!!, "gas_station_detail", "优惠加油")
                        }
                        // Only gasId is copied, so the order screen gets the station id and no
                        // other fields.
                        val selectedModel = StationItemModel()
                        selectedModel.gasId = mStationDetailsDBModel?.gasId
                        val bundle1 = Bundle()
                        bundle1.putSerializable("data", selectedModel)
                        // Platform 2 opens OilActivityNew and platform 4 opens nothing; any other
                        // value, including null when no station is highlighted, opens
                        // OilActivityNew2.
                        if (mStationDetailsDBModel?.platform == 2) {
                            PRouter.getInstance()
                                .withBundle(bundle1)
                                .navigation(activity, OilActivityNew::class.java)
                        } else if (mStationDetailsDBModel?.platform != 4) {
                            PRouter.getInstance()
                                .withBundle(bundle1)
                                .navigation(activity, OilActivityNew2::class.java)
                        }
                    }
                }
                // Same action as the list header: logged-in users get the full station list.
                R.id.tv_more -> {
                    if (isLogged()) {
                        UMUtils.onEventObject(activity!!, "oil_list", "更多油站")
                        PRouter.getInstance().navigation(context, StationListActivity::class.java)
                    }
                }
                // Runs the stored position-5 advert through appEvent; it does nothing before
                // updateBanner has set imageModel.
                R.id.img_bottom -> {
                    if (imageModel != null) {
                        appEvent(imageModel!!)
                    }
                }
                // Opens a popup with three oil grades anchored to tx_oil.
                R.id.tx_oil -> {
                    UMUtils.onEventObject(activity!!, "home_switch_oil", "首页切换油品")
                    // The list indexes match the popup positions, so the selected position reads
                    // its name from this list.
                    val oils = ArrayList<PopSingleModel>()
                    oils.add(PopSingleModel("92#", 0, ""))
                    oils.add(PopSingleModel("95#", 1, ""))
                    oils.add(PopSingleModel("0#", 2, ""))
                    val mOilPop = PopView(activity, oils)
                    mOilPop.setOnItemClickListener(object : PopView.OnItemClickListener {
                        override fun onItemClick(itemView: View?, model: PopSingleModel?, position: Int) {
                            // The chosen grade updates oilNo and the label before the reload, so
                            // the station request reads the new grade through getOilNo; the page
                            // number is left unchanged.
                            oilNo = oils[position].name
                            tx_oil.text = oilNo
                            showLoading()
                            mStationDBListVM?.requestData()
                            mOilPop.notifyDataSetChanged()
                            mOilPop.dismiss()
                        }
                    })
                    mOilPop.showPopupWindow(tx_oil)
                }
                else -> {
                }
            }
        } catch (e: java.lang.Exception) {
            // Errors from any click branch end here and are only printed.
            e.printStackTrace()
        }
    }
}
