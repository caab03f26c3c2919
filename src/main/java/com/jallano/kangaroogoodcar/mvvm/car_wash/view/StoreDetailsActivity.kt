/*
 * Shows one car wash store's detail screen. It reads the store model, an optional ticket price
 * model and an area id from the PRouter bundle, binds the store to the layout, and lists ticket
 * packages in a pull-to-refresh RecyclerView. The activity acts as the ICarWashStoreDetails view
 * for CarWashDetailsVM, giving it the list, adapter, refresh layout and area code. Data is
 * requested on pull and on every resume while the list is empty. Tapping a package prices it and
 * opens OrderConfirmActivity, while the header buttons close the screen, start map navigation, or
 * phone the store after confirmation and CALL_PHONE permission.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.transition.Transition
import android.view.View

import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.amap.api.maps.model.LatLng
import com.cdbhe.plib.router.PRouter
import com.cdbhe.plib.utils.AlertUtils
import com.cdbhe.plib.utils.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.BR
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.common.common_enum.CornerRoundType
import com.jallano.kangaroogoodcar.mvvm.car_wash.adapter.CarWashStoreAdapter
import com.jallano.kangaroogoodcar.mvvm.car_wash.biz.ICarWashStoreDetails
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.CarWashItemModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPackgeModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.TicketPriceModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.vm.CarWashDetailsVM
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.GPSUtil
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc
import com.jallano.kangaroogoodcar.utils.MapNavigationUtils
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.activity_car_wash_store_details.*

import java.util.ArrayList

class StoreDetailsActivity : MyBaseActivity(), ICarWashStoreDetails, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Set from getViewDataBinding in initView; baseModel is bound to the store model through it.
     */
    private var dataBinding: ViewDataBinding? = null
    private var carWashDetailsVM: CarWashDetailsVM? = null
    /**
     * Defaults to an empty string when the bundle has no "areaId", and getAreaCode hands it to the
     * view model unchanged.
     */
    private var areaId: String = ""
    private var carWashAdapter: CarWashStoreAdapter? = null
    private var carWashItemModel: CarWashItemModel? = null
    private var dataList: ArrayList<TicketPackgeModel>? = null
    private var mapNavigationUtils: MapNavigationUtils? = null
    private var transition: Transition? = null
    private var ticketPriceModel: TicketPriceModel? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_car_wash_store_details
    }

    /**
     * Order inside the try matters: the store model must be read before it is bound, and the view
     * model and list are created last. Any other callback that runs after a failed initView finds
     * them null and does nothing through the safe calls.
     */
    override fun initView(savedInstanceState: Bundle?) {
        hideTitleBar()
        tv_title.text = "店铺详情"
        dataBinding = getViewDataBinding()
        try {
            // The caller must put "data" in the router bundle; "ticketPriceModel" may be missing.
            // If the cast fails, the catch skips everything after it, including the refresh
            // listener and the list setup.
            carWashItemModel = PRouter.getBundle().getSerializable("data") as CarWashItemModel
            ticketPriceModel = PRouter.getBundle().getSerializable("ticketPriceModel") as TicketPriceModel?
            areaId = PRouter.getBundle().getString("areaId", "")
            // Loads the store image with radius 10 and only the top corners rounded.
            GlideHelperDshc.loadCircleImg(this, carWashItemModel?.entimg, img, 10, CornerRoundType.TOP)
            dataBinding?.setVariable(BR.baseModel, carWashItemModel)
            dataBinding?.executePendingBindings()
            mapNavigationUtils = MapNavigationUtils()
            refresh_Layout.setOnRefreshListener(this)
            refresh_Layout.setEnableLoadMore(false)
            carWashDetailsVM = CarWashDetailsVM(this)
            initRecyclerView()
        } catch (e: Exception) {

        }
    }

    /**
     * From API 21 the default back handling runs; below that the activity finishes itself and
     * applies its own exit animation pair.
     */
    override fun onBackPressed() {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            super.onBackPressed()
        } else {
            finish()
            overridePendingTransition(R.anim.anim_out, R.anim.anim_in)
        }
    }


    private fun initTransition() {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            postponeEnterTransition()
            ViewCompat.setTransitionName(img, IMG_TRANSITION)
            addTransitionListener()
            startPostponedEnterTransition()
        } else {
            loadData()
        }

    }

    /**
     * 加载店铺图片并绑定店铺数据
     */
    private fun loadData() {
        GlideHelperDshc.loadCircleImgBgCar(this, carWashItemModel?.entimg, img, 10)
        dataBinding?.setVariable(BR.baseModel, carWashItemModel)
        dataBinding?.executePendingBindings()
    }

    private fun initRecyclerView() {
        // The adapter and getDataList share this one ArrayList instance, so the view model reads
        // and fills the same list the adapter was built over.
        dataList = ArrayList()
        // ticketPriceModel may be null here when the caller sent none.
        carWashAdapter = CarWashStoreAdapter(R.layout.adapter_car_wash_store_item, dataList, ticketPriceModel)
        RecyclerViewUtils.initGeneralRecyclerView(recycler_View, carWashAdapter)
        carWashAdapter?.onItemChildClickListener = this

    }

    /**
     * The refresh layout argument is ignored; the request goes through the view model only if
     * initView created it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        carWashDetailsVM?.requestData()
    }

    /**
     * Returning null tells the view model there is no multi-state view on this screen.
     */
    override fun getMultiStateView(): MultiStateView? {
        return null
    }

    override fun getRecyclerView(): RecyclerView {
        return recycler_View
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return refresh_Layout
    }

    override fun toActivity(vararg objects: Any?) {
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getAdapter(): BaseQuickAdapter<*, *>? {
        return carWashAdapter
    }

    override fun getAreaCode(): String {
        return this.areaId
    }

    override fun getDataList(): MutableList<*>? {
        return dataList
    }

    override fun setConfigModel(configModel: ConfigModel?) {
    }

    override fun showLoading() {
        showDialog()
    }

    override fun closeLoading() {
        closeDialog()
    }

    /**
     * Position indexes straight into dataList, so the list must hold the adapter's current rows.
     * An empty list, a missing row or a missing store stops the tap silently.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (EmptyUtils.isEmpty(dataList)) {
            return
        }
        val model: TicketPackgeModel? = dataList?.get(position)
        if (EmptyUtils.isEmpty(model) || EmptyUtils.isEmpty(carWashItemModel)) {
            return
        }
        // isVacation equal to 1 blocks ordering with a toast, before any bundle is built.
        if (carWashItemModel?.isVacation == 1) {
            ToastUtils.showLong(getActivity(), "店铺已放假，暂不支持下单")
            return
        }
        if (model != null) {
            val bundle = Bundle()
            bundle.putSerializable("data", model)
            bundle.putInt("packageId", model.packageId)
            // A missing packageNum or carType becomes 0 or "". With packageNum 0, getPrice returns
            // "0" when a price model exists and "" otherwise.
            val price = getPrice(model.packageNum?.toInt() ?: 0, model.carType ?: "")
            // The same computed price is sent as both realPrice and amountPrice.
            bundle.putString("realPrice", price)
            bundle.putString("amountPrice", price)
            // ctpId falls back to 0 when no ticket price model was passed in.
            bundle.putInt("ctpId", ticketPriceModel?.id ?: 0)
            PRouter
                    .getInstance()
                    .withBundle(bundle)
                    .navigation(this, OrderConfirmActivity::class.java)
        }
    }

    /**
     * Called by the view model with a payment model; a null model is ignored, otherwise it is
     * forwarded as "data" to CarWashPayActivity.
     */
    override fun sePayTypeModel(payModel: PayModel?) {
        if (payModel != null) {
            val bundle = Bundle()
            bundle.putSerializable("data", payModel)
            PRouter
                    .getInstance()
                    .withBundle(bundle)
                    .navigation(this, CarWashPayActivity::class.java)
        }
    }

    private fun addTransitionListener() {
        transition = window.sharedElementEnterTransition

        if (transition != null) {
            transition?.addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    loadData()
                    this@StoreDetailsActivity.transition?.removeListener(this)
                }

                override fun onTransitionResume(transition: Transition) {

                }

                override fun onTransitionPause(transition: Transition) {

                }

                override fun onTransitionCancel(transition: Transition) {

                }

                override fun onTransitionStart(transition: Transition) {

                }
            })
        }
    }

    /**
     * The list starts empty, so the first resume after initView triggers a load. Later resumes
     * reload only while the list is still empty.
     */
    override fun onResume() {
        super.onResume()
        if (EmptyUtils.isEmpty(dataList)) {
            onRefresh(refresh_Layout)
        }
    }

    @OnClick(R.id.ll_back, R.id.ll_phone, R.id.ll_address)
    fun onClick(view: View) {
        when (view.id) {
            R.id.ll_back ->
                finish()
            R.id.ll_address ->
                try {
                    // entPoint 格式为 "经度,纬度"（百度坐标）
                    val list = carWashItemModel?.entPoint?.split(",")
                    if (list != null) {
                        // Parts are taken as index 1 then index 0 and passed in that order. The
                        // returned array is read back as ds[1] then ds[0] for the destination. A
                        // point with fewer than two parts or a non-numeric part throws, and the
                        // catch below ends the tap with no navigation.
                        val ds: DoubleArray = GPSUtil.bd09_To_Gcj02(list[1].toDouble(), list[0].toDouble())
                        // The start LatLng is built from the store's lat and lon fields, each 0.0
                        // when missing, separately from the converted entPoint destination.
                        mapNavigationUtils?.checkMapAppsIsExist(getActivity(), LatLng(carWashItemModel?.lat
                                ?: 0.0, carWashItemModel?.lon
                                ?: 0.0), ds[1].toString(), ds[0].toString(), carWashItemModel?.entname)
                    }
                } catch (e: Exception) {

                }
            R.id.ll_phone ->
                callPhone()
        }
    }

    /**
     * The call takes three steps: confirm in a dialog, then request CALL_PHONE with code 9527,
     * then dial in permissionSucceed. With no phone number, only a toast is shown.
     */
    private fun callPhone() {
        if (!EmptyUtils.isEmpty(carWashItemModel?.entphone)) {
            AlertUtils.showAlert(this, "电话咨询", "是否确认电话咨询？", DialogInterface.OnClickListener { dialog, which ->
                requestPermission(arrayOf(Manifest.permission.CALL_PHONE), 9527)
            })
        } else {
            showToastShort("暂无可用咨询电话！")
        }
    }

    /**
     * The request code is not checked, so any granted permission request dials the store phone.
     */
    override fun permissionSucceed(code: Int) {
        callHotLine(carWashItemModel?.entphone)
    }

    /**
     * 获取价格
     */
    private fun getPrice(packageNum: Int, carType: String): String {
        // When ticketPriceModel is absent the result is "", not "0". A carType containing "小车"
        // picks the small-car field, and anything else picks the Big field. For example,
        // packageNum 6 with "小车" returns sixTimePrice, and 6 with another type returns
        // sixBigTimePrice. Counts other than 1, 3, 6 and 12 return "0". A null price field becomes
        // the text "null" through Kotlin's nullable toString.
        if (!EmptyUtils.isEmpty(ticketPriceModel)) {
            if (packageNum == 1) {
                if (carType.contains("小车")) {
                    return ticketPriceModel?.oneTimePrice.toString()
                }
                return ticketPriceModel?.oneBigTimePrice.toString()
            } else if (packageNum == 3) {
                if (carType.contains("小车")) {
                    return ticketPriceModel?.threeTimePrice.toString()
                }
                return ticketPriceModel?.threeBigTimePrice.toString()
            } else if (packageNum == 6) {
                if (carType.contains("小车")) {
                    return ticketPriceModel?.sixTimePrice.toString()
                }
                return ticketPriceModel?.sixBigTimePrice.toString()
            } else if (packageNum == 12) {
                if (carType.contains("小车")) {
                    return ticketPriceModel?.twelveTimePrice.toString()
                }
                return ticketPriceModel?.twelveBigTimePrice.toString()
            } else {
                return "0"
            }
        }
        return ""
    }

    companion object {
        const val IMG_TRANSITION = "IMG_TRANSITION"
        const val TRANSITION = "TRANSITION"
    }
}
