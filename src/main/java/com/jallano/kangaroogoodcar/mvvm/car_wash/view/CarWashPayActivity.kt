/*
 * Runs the car-wash checkout screen. It reads a PayModel, optional type and name labels and a
 * countdown flag from the PRouter bundle, shows the price and a 30-minute payment countdown, and
 * starts payment along one of two routes chosen by stationPayWays from the server config. Route
 * "1" calls PayUtil's Alipay or WeChat payment directly, and the Alipay outcome comes back through
 * mWeakHandler. Any other route either loads an Alipay page in web_view or opens a WeChat mini
 * program, and then, when the user returns, asks about the result and polls getOrderInfo. A
 * confirmed payment leads to navigationPayResultActivity. Back presses and timer expiry go through
 * dialogs that finish the screen.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.blankj.utilcode.util.SPUtils
import com.cdbhe.plib.router.PRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MessageEvent
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.common.common_enum.OilStateType
import com.jallano.kangaroogoodcar.common.listener.OnClickListener4
import com.jallano.kangaroogoodcar.custom.dialog.AlertDialogCommen
import com.jallano.kangaroogoodcar.custom.dialog.DialogWaterProgress
import com.jallano.kangaroogoodcar.home.washCar.HomeWashCarPayDetailActivity
import com.jallano.kangaroogoodcar.http.UrlConstant
import com.jallano.kangaroogoodcar.main.SampleApplicationLike
import com.jallano.kangaroogoodcar.mvvm.car_wash.biz.IPlaceOrder
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.OrderModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel
import com.jallano.kangaroogoodcar.mvvm.car_wash.vm.PlaceOrderVM
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayResult
import com.jallano.kangaroogoodcar.order.fragment.OrderItemFragment
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil
import com.jallano.kangaroogoodcar.utils.ConventionalHelper
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import com.jallano.kangaroogoodcar.utils.EventBusUtils
import com.jallano.kangaroogoodcar.utils.LogUtils
import com.jallano.kangaroogoodcar.utils.PayUtil
import com.jallano.kangaroogoodcar.utils.UMUtils
import com.kennyc.view.MultiStateView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

import kotlinx.android.synthetic.main.activity_car_wash_pay.*

import java.net.URLEncoder

/**
 * @Description 洗车收银台
 */
class CarWashPayActivity : MyBaseActivity(),IPlaceOrder{


    /**
     * Order being paid, taken from the "data" bundle entry in initView; every payment call and the
     * order query read orderId and type from it.
     */
    private var mPayTypeModel: PayModel? = null
    private var vm: PlaceOrderVM? = null

    private var amountPrice: String? = null
    private var realPrice: String? = null
    /**
     * Set to true on each success path.
     */
    private var paySuccesd = false

    /**
     * Guards onResume so the web-payment success dialog is shown at most once, however often the
     * screen resumes.
     */
    private var showSuccesd = false

    /**
     * Selects the payment route: "1" is the direct SDK route, and any other value is the web or
     * mini-program route. It stays "1" unless setConfigModel replaces it.
     */
    private var stationPayWays = "1"

    /**
     * Cached string from the SDK_PAY_TL message; once set, later Alipay attempts on the second
     * route reuse it instead of calling TLpayAliPayWash again.
     */
    private var payResult2: String? = null
    /**
     * Message what-codes that mWeakHandler dispatches on: SDK_PAY_FLAG carries a result map, and
     * SDK_PAY_TL carries a string for the web page.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_PAY_TL = 2

    /**
     * Leave-confirmation dialog, created on first use by initDialog and shown again afterward.
     */
    private var mAlertDialog: AlertDialog? = null

    @SuppressLint("HandlerLeak")
    private lateinit var mWeakHandler: Handler

    override fun getLayoutResId(): Int {
        return R.layout.activity_car_wash_pay
    }

    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    override fun getAdapter(): BaseQuickAdapter<*, *>? {
        return null
    }

    override fun getDataList(): MutableList<Any>? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        UMUtils.onEventObject(getActivity(),"car_wash_cashier","洗车收银台")
        hideTitleBar()
        StatusBarUtil.setStatusBarColor(getActivity(), R.color.white)
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true)
        // getConfig is asynchronous, so stationPayWays keeps its default "1" until setConfigModel
        // runs; a payment started earlier takes the direct route.
        vm = PlaceOrderVM(this)
        vm?.getConfig()
        mPayTypeModel = PRouter.getBundle()
            .getSerializable("data") as PayModel
        // A missing "down" entry counts as true, so the countdown runs unless the caller turns it
        // off.
        isDown = PRouter.getBundle().getBoolean("down", true)
        realPrice = mPayTypeModel?.realPrice
        // Must run before any payment can start, because goPay passes the lateinit mWeakHandler to
        // PayUtil.
        initPayType()
        wash_pay_type.text = PRouter.getBundle().getString("type")

        if (!TextUtils.isEmpty(PRouter.getBundle().getString("name"))){
            wash_pay_name.visibility = View.VISIBLE
            wash_pay_name.text = PRouter.getBundle().getString("name")
        }else{
            wash_pay_name.visibility = View.GONE
        }

        if (isDown) {
            startDown()
        }else{
            wash_car_pay_down.visibility = View.GONE
        }
        // realPrice is parsed as a double and formatted for display; goPay's mini-program path
        // later sends this displayed text as payMoney.
        tv_price.text = DecimalFormatUtils.decimalFormat3(realPrice!!.toDouble())

        // Only the WeChat icon starts out selected, with no row selected. goPay then passes its
        // check, and route "1" takes the WeChat branch because rl_aliPay is not selected.
        img_wechat.isSelected = true

        confirm_btn.setOnClickListener(object : OnClickListener4(){
            override fun onClick2(v: View?) {
                // The "重新支付" label is set by showDilogPayTL's cancel callback; seeing it re-arms
                // TL_PAY_DIOLOG_SHOW so the result dialog appears again after this retry.
                if (confirm_btn.getText()=="重新支付"){
                    TL_PAY_DIOLOG_SHOW = true
                }
                goPay()
            }
        })
    }

    @OnClick( R.id.rl_aliPay, R.id.rl_wechat,R.id.wash_pay_back)
    fun onClick(view: View) {
        // Each branch keeps the row and icon selections paired and mutually exclusive, because
        // goPay checks the rows on route "1" and the icons on the other route.
        when (view.id) {
            R.id.rl_aliPay -> {
                rl_aliPay.isSelected = true
                rl_wechat.isSelected = false
                img_alipay.isSelected = true
                img_wechat.isSelected = false
            }
            R.id.rl_wechat -> {
                rl_aliPay.isSelected = false
                rl_wechat.isSelected = true
                img_alipay.isSelected = false
                img_wechat.isSelected = true
            }
            R.id.wash_pay_back -> {
                initDialog()
            }
        }
    }

    /**
     * 初始化配置
     */
    override fun setConfigModel(configModel: ConfigModel?) {
        configModel?.apply {
            // When paymentType is empty, the route stays as it was; otherwise it is taken from
            // cddPaymentType.
            if (EmptyUtils.isEmpty(paymentType)) return
            stationPayWays = cddPaymentType.value
        }
    }

    /**
     * 去支付
     */
    private fun goPay() {
        // Either icon must be selected; normally onClick and initView keep exactly one selected.
        if (!img_alipay.isSelected && !img_wechat.isSelected) {
            showToastShort("请选择支付方式")
            return
        }

        UMUtils.onEventObject(getActivity(),"car_wash_pay","洗车点击支付")
        mPayTypeModel?.apply {
            if (stationPayWays == "1") {
                if (rl_aliPay.isSelected) {
                    // Only the Alipay call gets mWeakHandler, so its result arrives as an
                    // SDK_PAY_FLAG message. The WeChat call's outcome is not handled in this
                    // class.
                    PayUtil.payAliPay(this.orderId!!, this.type!!, getActivity(), mWeakHandler)
                } else {
                    PayUtil.pay(this.orderId!!, this.type!!, getActivity())
                }
            } else {
                // Set before leaving the app so that onRestart shows the result dialog when the
                // user comes back.
                TL_PAY_DIOLOG_SHOW = true
                if (img_alipay.isSelected){
                    if (payResult2==null){
                        // The first attempt asks PayUtil for the payment string, which comes back
                        // as SDK_PAY_TL and is then loaded in web_view.
                        PayUtil.TLpayAliPayWash(this.orderId!!, this.type!!, this@CarWashPayActivity, mWeakHandler)
                    }else{
                        setweb(alipayScanToApp(payResult2!!))
                    }
                }else{
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                    val token = SPUtils.getInstance().getString("token")
                    val orderId = this@apply.orderId
                    val type = this@apply.type.toString()
                    // The mini program gets the stored login token, order id, order type and the
                    // displayed price as query parameters.
                    req.path = "/pages/payForApp/payForApp.html?token=$token&orderId=$orderId&type=$type&payMoney=${tv_price.text.toString()}"
                    LogUtils.error("拉起小程序》orderId=$orderId&type=$type")
                    // 0 selects the release build of the mini program, as the inline note states.
                    req.miniprogramType = 0 // 正式版
                    SampleApplicationLike.msgApi.sendReq(req)
                }
            }
        }
    }

    /**
     * 选择了哪种支付方式
     */
    override fun sePayTypeModel(payModel: PayModel?) {
    }

    /**
     * 初始化支付回调
     */
    private fun initPayType() {
        mWeakHandler = Handler(object :Handler.Callback{
            // Runs on the thread that created the handler, which is the main thread because
            // initView builds it.
            override fun handleMessage(msg: Message?): Boolean {
                if (msg?.what == SDK_PAY_FLAG) {
                    @Suppress("UNCHECKED_CAST")
                    val resultMap = msg.obj as Map<String?, String?>
                    val payResult = PayResult(resultMap)
                    val resultStatus = payResult.resultStatus
                    // Only status "9000" counts as success; any other status, including a failed
                    // parse, is reported as a cancel.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccesd = true
                        showPaySuccessDialog()
                    } else {
                        showToastShort("支付取消")
                    }
                } else if (msg?.what == SDK_PAY_TL) {
                    payResult2 = msg.obj as String

                    setweb(alipayScanToApp(payResult2!!))
                }
                // Returning false lets Handler.handleMessage run afterward, and for this plain
                // Handler that does nothing.
                return false
            }

        })
    }


    override fun onRestart() {
        super.onRestart()

        // Fires once for each armed payment attempt: the flag is cleared before the dialog is
        // shown, so later restarts stay quiet until goPay or a retry arms it again.
        if (stationPayWays != "1" && TL_PAY_DIOLOG_SHOW) {
            TL_PAY_DIOLOG_SHOW = false
            showDilogPayTL()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so onTick and onFinish never touch views after the activity is
        // destroyed.
        stopDown()
    }

    var TL_PAY_DIOLOG_SHOW = false


    /**
     * 用户取消支付显示的对话框
     */
    fun showDilogPayTL( ) {

        // The listener given to newInstance hides the payment page and polls the order status.
        AlertDialogCommen.newInstance(View.OnClickListener {
            web_view.visibility = View.GONE
            queryOrderResult()
        }, "支付结果", "", "订单系统收款会略有延迟，支付完成后请留意付款成功短信", "支付遇到问题", "支付完成")
            .setClicklistener(object: AlertDialogCommen.OnClickAlertListener{
                override fun onClickCancel(v: View) {
                    // Relabels the pay button; confirm_btn's handler checks for this exact text to
                    // re-arm the result dialog.
                    confirm_btn.setText("重新支付")
                }

                override fun onClickSure(v: View) {
                }

            }).show(getSupportFragmentManager(), "AlertDialogCommen")

    }


    /**
     * 查询订单状态
     */
    private fun queryOrderResult() {
        // The loading dialog is closed on both success and error, before the result is acted on.
        showDialog()
        OkGo.get<String>(UrlConstant.BASE_URL + "/v1/app/user/getOrderInfo")
            .params("orderId", mPayTypeModel?.orderId)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        closeDialog()
                        val data = response.body()
                        val orderModel =
                            ConventionalHelper.getResultData(data, OrderModel::class.java,getActivity()) as OrderModel?
                        if (EmptyUtils.isEmpty(orderModel)) return
                        // Navigation happens only when the order status equals
                        // OilStateType.已完成.value. Any other status only shows a toast, so the user
                        // can ask again from the dialog.
                        if (orderModel!!.status == OilStateType.已完成.value) {
                            // Posts an event tagged with OrderItemFragment's simple name, so
                            // subscribers of that tag can react before this screen goes away.
                            EventBusUtils.post(MessageEvent(OrderItemFragment::class.java.simpleName,null))
                            navigationPayResultActivity()
                        } else {
                            showToastShort("支付未完成")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    closeDialog()
                    showToastShort("查询订单状态失败，请稍后重试")
                }
            })
    }

/**
 * Builds a nested URL. The code URL plus "?_s=web-other" is URL-encoded into the qrcode parameter
 * of an alipays: scheme URL, and that whole URL is encoded again as the scheme parameter of the
 * https page. Because of the two rounds of encoding, each layer decodes cleanly as a single
 * parameter.
 */
private fun alipayScanToApp(qrurl:String):String{
    val sb = StringBuilder("https://ds.alipay.com/?from=mobilecodec&scheme=")
    //关键的地方来了，一下拼接是支付宝扫码的关键拼接
    val aliPayQrUrl: String = "alipays://platformapi/startapp?" +
            "saId=10000007&" +
            "clientVersion=3.7.0.0718&" +
            "qrcode=" + URLEncoder.encode(qrurl + "?_s=web-other")
    sb.append(URLEncoder.encode(aliPayQrUrl))
    return sb.toString()
}

    /**
     * 加载支付宝支付页面
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setweb(url:String) {

        val webSetting = web_view.settings
        webSetting.javaScriptEnabled = true // 设置支持JS
        webSetting.allowFileAccess = true // 允许访问文件
        webSetting.builtInZoomControls =  true // 设置显示缩放按钮
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存
        webSetting.domStorageEnabled = true // 支持DOM存储
        webSetting.setGeolocationEnabled(true)

      // The page starts loading before the WebViewClient below is attached; redirects are only
      // routed through shouldOverrideUrlLoading once the client is set.
      web_view.loadUrl(url)
        web_view.webViewClient = object: WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtils.error("BasePermissionsActivity","onPageStarted: ====$url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtils.error("BasePermissionsActivity","onPageFinished: ====$url")

            }

            // Every branch returns true, so the WebView never navigates by itself. Alipay schemes
            // go to an external app, http(s) URLs are reloaded in web_view, and all other schemes
            // are dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val context = getActivity()
                LogUtils.error("BasePermissionsActivity","shouldOverrideUrlLoading11: ====$url")
                if (url!=null){
                    if(url.startsWith("alipays:") || url.startsWith("alipay")){
                      try {
                            // Hands the alipays: or alipay URL to whatever app handles it; if none
                            // does, startActivity throws and the install prompt below is shown.
                            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: Exception) {
                            android.app.AlertDialog.Builder(context)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton(
                                    "立即安装",
                                    object: DialogInterface.OnClickListener{
                                        override fun onClick(di: DialogInterface, i: Int) {
                                            // Opens the download page in an external browser
                                            // rather than in web_view.
                                            val alipayUrl: Uri = Uri.parse("https://d.alipay.com")
                                            context.startActivity(Intent("android.intent.action.VIEW", alipayUrl))
                                        }
                                    }
                                ).setNegativeButton("取消", null).show()
                    }
                    }else if (url.startsWith("http") || url.startsWith("https")) {
                        web_view.loadUrl(url)
                    } else {
                        return true
                    }
                }
                return true
            }
        }
    }

    /**
     * 支付成功
     */
    private fun showPaySuccessDialog() {
        // Navigation happens only when the progress dialog calls onCancel, so the screen stays
        // until the dialog ends.
        DialogWaterProgress.newInstance(object : DialogWaterProgress.OnCancelListener{
            override fun onCancel() {
                navigationPayResultActivity()
            }

        }).show(getSupportFragmentManager(), "DialogWaterProgress")
    }

    /**
     * 跳转到支付成功界面
     */
    private fun navigationPayResultActivity() {
        mPayTypeModel?.apply {
            val bundle = Bundle()
            if (stationPayWays == "1") {
                // Writes a display label into the shared PayModel before it is passed on; route
                // "1" picks the label from the selected row.
                if (rl_aliPay.isSelected) payType = "支付宝支付"
                else payType = "微信支付"
            } else {
                payType = "通联支付"
            }
            bundle.putSerializable("data", mPayTypeModel)
            // Opens two screens, the result screen through PRouter and then the order detail
            // screen with the order id as a string, before finishing this one.
            PRouter.getInstance()
                .withBundle(bundle)
                .navigation(getActivity(), PayResultActivity::class.java)
            val intent = Intent(this@CarWashPayActivity, HomeWashCarPayDetailActivity::class.java)
            intent.putExtra("orderId", this.orderId!!.toString())
            startActivity(intent)
            finish()
            // Posted after finish() so listeners keyed to this class's simple name know the
            // checkout ended.
            EventBusUtils.post(MessageEvent(CarWashPayActivity::class.java.simpleName,null))
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from web payment is detected through the PRouter bundle, not through an
        // activity result.
        if (null == PRouter.getBundle()) return
        //支付宝web页面支付
        val payResult = PRouter.getBundle().getInt("payResult", 100)
        if (stationPayWays=="1"&&payResult==0){
            if (!showSuccesd){
                showSuccesd = true
                paySuccesd = true
                showPaySuccessDialog()
            }
        }

    }

    override fun setCouponList(couponModels: MutableList<CouponModel>?) {
    }

    override fun getMultiStateView(): MultiStateView {
        return mMultiStateView
    }

    override fun showLoading() {
        showDialog()
    }

    override fun checkCoupon(isChecked: Boolean) {
    }

    override fun closeLoading() {
        closeDialog()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun toActivity(vararg objects: Any) {
    }

    /**
     * Payment window in seconds; startDown multiplies it by 1000, so 1800 gives 1,800,000 ms,
     * which is 30 minutes.
     */
    private val defaultDownTime = 1800L
    private var downAlertDialog: AlertDialog? = null //定义一个弹窗

    /**
     * Read from the bundle in initView; property initializers run first, so this true is only a
     * starting value.
     */
    private var isDown = true


    fun stopDown() {
        wash_car_pay_down.visibility = View.GONE
        if (null != downTimer) {
            downTimer?.cancel()
            downTimer = null
        }
    }

    /**
     * 转换时间
     */
    internal fun longTimeToString(time: Long): String {
        // Splits milliseconds into hours, minutes and seconds with integer division and zero-pads
        // each part. For example, 3,723,000 ms gives 1 h, 2 min and 3 s, so "01:02:03". The hour
        // part is dropped when it is zero, so 1,800,000 ms gives "30:00". Leftover milliseconds
        // are truncated.
        var h = ""
        var m = ""
        var s = ""

        val mi = 1000 * 60
        val hh = mi * 60

        val hour = time / hh

        val minute = (time - hour * hh) / mi
        val second = (time - hour * hh - minute * mi) / 1000

        if (hour < 10) {
            h = "0$hour"
        } else {
            h = "" + hour
        }

        if (minute < 10) {
            m = "0$minute"
        } else {
            m = "" + minute
        }

        if (second < 10) {
            s = "0$second"
        } else {
            s = "" + second
        }

        return if (hour > 0) "$h:$m:$s" else "$m:$s"
    }

    private var downTimer: CountDownTimer? = null

    private fun startDown() {

        // Only one timer may run; a second call while one exists is ignored.
        if (null != downTimer) return

        if (wash_car_pay_down.visibility != View.VISIBLE) {
            wash_car_pay_down.visibility = View.VISIBLE
        }
        //订单倒计时
        downTimer = object : CountDownTimer(defaultDownTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                wash_car_pay_down_tv.text = "剩余支付时间" + longTimeToString(millisUntilFinished)
            }

            override fun onFinish() {
                wash_car_pay_down.visibility = View.GONE
                // The expiry dialog is built once and reused; it cannot be dismissed by back or an
                // outside touch, so the only way out is its button, which finishes the screen.
                if (downAlertDialog == null) {
                    //创建警告框构造器，并指定Context
                    downAlertDialog = AlertDialog.Builder(this@CarWashPayActivity, R.style.dialogStyle).create()
                   // show() comes before setContentView so that the custom layout replaces the
                   // content the AlertDialog installs when it is first shown; the same order is
                   // used in initDialog.
                   downAlertDialog?.show()
                    downAlertDialog?.setCancelable(false)
                    downAlertDialog?.setCanceledOnTouchOutside(false)
                    downAlertDialog?.setContentView(R.layout.station_pay_down_window)
                    downAlertDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val lookTv = downAlertDialog?.findViewById<TextView>(R.id.station_pay_window_btn)
                    lookTv?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            downAlertDialog?.dismiss()
                            finish()
                        }
                    })
                } else {
                    downAlertDialog?.show()
                }
            }
        }
        downTimer?.start()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key opens the leave dialog instead of calling the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initDialog()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun initDialog() {
        if (mAlertDialog == null) {
            //创建警告框构造器，并指定Context
            mAlertDialog = AlertDialog.Builder(this, R.style.dialogStyle).create()
            mAlertDialog?.show()
            mAlertDialog?.setContentView(R.layout.pay_cancel_window)
            mAlertDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val cancelTv = mAlertDialog?.findViewById<TextView>(R.id.pay_cancel_window_cancel)
            val confirmTv = mAlertDialog?.findViewById<TextView>(R.id.pay_cancel_window_confirm)
            // Leaving finishes the screen and, when the order id is non-empty, asks the view model
            // to cancel that order.
            cancelTv?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mAlertDialog?.dismiss()
                    finish()
                    if (!TextUtils.isEmpty(mPayTypeModel?.orderId)) vm?.cancelOrder(mPayTypeModel?.orderId)
                }
            })
            // This button only closes the dialog, keeping the user on the checkout screen.
            confirmTv?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mAlertDialog?.dismiss()
                }
            })
        } else {
            mAlertDialog?.show()
        }
    }
}
