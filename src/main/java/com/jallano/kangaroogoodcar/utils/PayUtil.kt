/*
 * Starts in-app payments for orders. Each entry point posts the order id and a type code to a
 * backend payment endpoint, turns the reply into a payment model through
 * ConventionalHelper.getResultData, and hands that model to a launcher. WeChat replies become a
 * PayReq sent through the app-wide msgApi. Alipay replies go to one of two payByAliPay overloads,
 * picked by model class, which run on a new thread and report back by posting a Message to the
 * caller's Handler, with what set to 1 for a PayTask result or 2 for the raw order_pay_info
 * string. Two query methods later fetch order details and either show success on the
 * StationPayActivity or toast and set its TL_PAY_DIOLOG_SHOW flag.
 */
package com.jallano.kangaroogoodcar.utils

import android.app.Activity
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.jallano.kangaroogoodcar.common.http.RequestParams
import com.jallano.kangaroogoodcar.http.UrlConstant
import com.jallano.kangaroogoodcar.main.SampleApplicationLike
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.CarWashPayActivity
import com.jallano.kangaroogoodcar.mvvm.home.model.AliPayModel
import com.jallano.kangaroogoodcar.mvvm.home.model.PayChartModel
import com.jallano.kangaroogoodcar.mvvm.home.model.TlAliPayModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderDetailsModel
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationPayActivity
import com.jallano.kangaroogoodcar.voucher.entity.ElectronicVoucherDetailEntity
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelpay.PayReq
import org.json.JSONException
import org.json.JSONObject

class PayUtil {

    companion object {
        /**
         * Requests WeChat prepay data for a String order id and passes the resulting PayChartModel
         * straight to payByWeChart. A null result makes the !! throw, which the catch only prints,
         * so payByWeChart is then never reached.
         */
        @JvmStatic fun pay(orderId: String, type: Int, activity: Activity) {
            // The shared RequestParams.paramMap is added first, then orderId and type. The "pay"
            // tag groups this request with the other payment calls so OkGo can cancel them
            // together by tag.
            OkGo.post<String>(UrlConstant.BASE_URL +"/v1/app/payment/wechatPayment")
                .params(RequestParams.paramMap)
                .params("orderId", orderId)
                .params("type", type)
                .tag("pay")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            var resBody = response.body()
                            val payModel =
                                ConventionalHelper.getResultData(resBody, PayChartModel::class.java, activity)
                            val paychartModel = payModel as PayChartModel?
                            payByWeChart(paychartModel!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }

        /**
         * Identical flow to the String overload; only the type of the orderId parameter differs.
         */
        @JvmStatic fun pay(orderId: Int, type: Int, activity: Activity) {
            OkGo.post<String>(UrlConstant.BASE_URL +"/v1/app/payment/wechatPayment")
                .params(RequestParams.paramMap)
                .params("orderId", orderId)
                .params("type", type)
                .tag("pay")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            var resBody = response.body()
                            val payModel =
                                ConventionalHelper.getResultData(resBody, PayChartModel::class.java, activity)
                            val paychartModel = payModel as PayChartModel?
                            payByWeChart(paychartModel!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }

        /**
         * 阿里支付
         */
        @JvmStatic fun payAliPay(orderId: String, type: Int, activity: Activity, weakHandler: Handler) {
            // Requests an Alipay order string and hands the AliPayModel to the PayTask overload of
            // payByAliPay. The non-null cast throws on a null result, the catch swallows it, and
            // the Handler then receives no message.
            OkGo.post<String>(UrlConstant.BASE_URL +"/v1/app/payment/aliPayment")
                .params(RequestParams.paramMap)
                .params("orderId", orderId)
                .params("type", type)
                .tag("pay")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            var resBody = response.body()
                            val payModel =
                                ConventionalHelper.getResultData(resBody, AliPayModel::class.java, activity)
                            val paychartModel = payModel as AliPayModel
                            payByAliPay(activity, weakHandler, paychartModel)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }

        //开启线程支付宝支付
        @JvmStatic fun payByAliPay(activity: Activity, weakHandler: Handler, payChartModel: AliPayModel) {
            // PayTask.payV2 blocks until the Alipay flow returns, so its result map travels back
            // as a Message with what = 1 and the map in obj, and the Handler handles it on its own
            // thread.
            val runnable = Runnable {
                // 构造PayTask 对象
                val alipay = PayTask(activity)
                // 调用支付接口，获取支付结果
                val result = alipay.payV2(payChartModel.data, true)

                LogUtils.error("支付宝支付msp", result.toString())
                val msg = Message()
                msg.what = 1
                msg.obj = result
                weakHandler.sendMessage(msg)
            }
            // 必须异步调用
            val payThread = Thread(runnable)
            payThread.start()
        }

        const val RESULT_CODE = "payResult"
        /**
         * 通联支付宝付款
         */
        @JvmStatic fun TLpayAliPay(orderId: String, type: Int, activity: StationPayActivity, weakHandler: Handler) {
            activity.showLoading()
            OkGo.post<String>(UrlConstant.BASE_URL +"/v1/app/payment/allinPayment")
                .params("orderId", orderId)
                .params("type", type)
                .params("paymentType", "alipay")
                .tag("pay")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        activity.closeLoading()
                        try {
                            var resBody = response.body()
                            val payModel = ConventionalHelper.getResultData(resBody, TlAliPayModel::class.java, activity)
                            val paychartModel = payModel as TlAliPayModel
                            // Passing a TlAliPayModel selects the overload that forwards
                            // order_pay_info without calling PayTask.
                            payByAliPay(activity, weakHandler, paychartModel)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        /**
         * 通联支付宝付款（洗车专用）
         */
        @JvmStatic fun TLpayAliPayWash(orderId: String, type: Int, activity: CarWashPayActivity, weakHandler: Handler) {
            activity.showLoading()
            OkGo.post<String>(UrlConstant.BASE_URL +"/v1/app/payment/allinPayment")
                .params("orderId", orderId)
                .params("type", type)
                .params("paymentType", "alipay")
                .tag("pay")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        activity.closeLoading()
                        try {
                            var resBody = response.body()
                            val payModel = ConventionalHelper.getResultData(resBody, TlAliPayModel::class.java, activity)
                            val paychartModel = payModel as TlAliPayModel
                            payByAliPay(activity, weakHandler, paychartModel)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }

        //开启线程支付宝支付(通联支付宝)
        @JvmStatic fun payByAliPay(activity: Activity, weakHandler: Handler, payChartModel: TlAliPayModel) {
            val runnable = Runnable {
                val result: String = payChartModel.order_pay_info
                LogUtils.error("支付宝支付msp", result.toString())
                val msg = Message()
                msg.what = 2
                msg.obj = result
                weakHandler.sendMessage(msg)
            }
            val payThread = Thread(runnable)
            payThread.start()
        }
        /**
         * 通联支付结果查询
         */
        @JvmStatic fun getTlpayResult(activity: StationPayActivity, orderId: String) {
            activity.showLoading()
            OkGo.get<String>(UrlConstant.BASE_URL +"/v1/app/newGasStation/getGasStationUserOrderDetail")
                .tag(this)
                .params("orderId", orderId)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            activity.closeLoading()
                            val body = response.body()
                            val infoModel =
                                ConventionalHelper.getResultData(body, OilOrderDetailsModel::class.java, activity)
                            val detailsModel = infoModel as OilOrderDetailsModel?
                            if (detailsModel != null) {
                                if (detailsModel.info.status == 1) {
                                    activity.showPaySuccess()
                                } else {
                                    activity.showToastShort("支付未完成")
                                    activity.TL_PAY_DIOLOG_SHOW=true
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        /**
         * 通联支付结果查询（电子券）
         */
        @JvmStatic fun getTlpayEleResult(activity: StationPayActivity, orderId: String) {
            activity.showLoading()
            OkGo.get<String>(UrlConstant.BASE_URL +"/v1/app/coupon/getOrderDetail")
                .tag(this)
                .params("orderId", orderId)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        activity.closeLoading()
                        try {
                            var json = JSONObject(response.body())
                            if (json.getInt("code") == 200){
                                // This inner json shadows the outer envelope, so Gson maps only
                                // the data object onto ElectronicVoucherDetailEntity.
                                val json: JSONObject = json.getJSONObject("data")
                                val gson = Gson()
                                var ele = gson.fromJson(json.toString(), ElectronicVoucherDetailEntity::class.java)
                                if (ele != null&&ele.orderStatus==1){
                                    activity.showPaySuccess()
                                }else {
                                    activity.showToastShort("支付未完成")
                                    activity.TL_PAY_DIOLOG_SHOW=true
                                }
                            }else{
                                activity.showToastShort("支付未完成")
                                activity.TL_PAY_DIOLOG_SHOW=true
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            activity.showToastShort("支付未完成")
                            activity.TL_PAY_DIOLOG_SHOW=true
                        }
                    }
                })
        }

        //调起微信支付
        @JvmStatic fun payByWeChart(payChartModel: PayChartModel) {
            val req = PayReq()//生成微信订单对象
            req.appId = payChartModel.appid
            req.partnerId = payChartModel.partnerid
            req.prepayId = payChartModel.prepayid
            req.packageValue = payChartModel.getPackageName()
            req.nonceStr = payChartModel.noncestr
            req.timeStamp = payChartModel.timestamp
            req.sign = payChartModel.paySign
            SampleApplicationLike.msgApi.sendReq(req)
        }
    }
}
