/*
 * Turns server JSON replies into models, lists, booleans or message strings and reacts to error
 * codes; it also holds small helpers for views, the soft keyboard, EditText spaces, the version
 * number, image streams and a home-refresh event. Every getResultData overload ends in the
 * six-argument version, which reads code, message and data, then picks a branch from cls and the
 * havePage, isStrArr and isOilCard flags. Its 1003 handling clears OperatorHelper's id, SPUtils,
 * the OkGo token header and the JPush alias, which is state shared with the login flow. The
 * nearby-station and weather parsers read other reply shapes and give back an empty list or null
 * when parsing fails.
 */
package com.jallano.kangaroogoodcar.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.SPUtils
import com.cdbhe.plib.http.model.Data
import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.base.BaseModel
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper
import com.jallano.kangaroogoodcar.custom.CustomToastUtils
import com.jallano.kangaroogoodcar.event.EventCode
import com.jallano.kangaroogoodcar.event.EventManager
import com.jallano.kangaroogoodcar.login.LoginActivity
import com.jallano.kangaroogoodcar.main.Constant
import com.jallano.kangaroogoodcar.mvvm.car.model.CarControlModel
import com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel
import com.jallano.kangaroogoodcar.mvvm.login.view.RegisterByWeChatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 *  类描述：    常用相关帮助类
 **/
object ConventionalHelper {
    /**
     * 获取返回值（基类）
     */
    @JvmStatic
    @JvmName("getResultDataAny")
    fun getResultData(resultData: Any, cls: Class<*>,context: Context): Any? {
        // Java sees this as getResultDataAny. It takes the plain-object path with all three flags
        // false, so the result is a model, a Boolean, a list, a message string or null, as traced
        // in the six-argument version.
        return getResultData(resultData, cls, false, false, false,context)
    }
    // Java callers take the result as the type they assign it to.
    @JvmStatic
    @JvmName("getResultData")
    @Suppress("UNCHECKED_CAST")
    fun <T> getResultDataAs(resultData: Any, cls: Class<*>,context: Context): T? {
        // The cast is unchecked because T is erased. A wrong T only fails, with a
        // ClassCastException, where the caller stores the value, for example when the call
        // returned data.message as a String.
        return getResultData(resultData, cls, context) as T?
    }
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getResultData(resultData: Any, cls: Class<*>, havePage: Boolean?,context: Context): T? {
        // With havePage = true a 200 reply must hold data.list and comes back as an ArrayList of
        // cls models. With false it takes the plain-object path. A null havePage throws inside the
        // inner try, so the call returns data.message.
        return getResultData(resultData, cls, havePage, false, false,context) as T?
    }

    @JvmStatic
    fun getResultStrArrData(resultData: Any, context: Context): Any? {
        // Passing String::class.java with isStrArr = true sends a 200 reply to the string-array
        // branch, so data ["a",1] comes back as an ArrayList holding "a" and "1".
        return getResultData(resultData, String::class.java, false, isStrArr = true, isOilCard = false,context)
    }

    @JvmStatic
    fun getResultMyOilCardsData(resultData: Any, cls: Class<*>,context: Context): Any? {
        // havePage is false here, so the non-paged branch runs and isOilCard is never read. A data
        // array becomes a list of cls models and a data object becomes a single model.
        return getResultData(resultData, cls, false, false, true,context)
    }



    /**
     * 描述：根据文档，获取返回的参数
     *
     * @param resultData   String或JSONObject
     * @param cls          Gson类型
     * @param havePage     是否有数组（是否需要泛型帮助）
     * @param isStrArr     是否为字符串数组
     * @param isOilCard    是否为待选油卡中JSONObject
     * @param context      上下文
     * @return Any
     */
    @JvmStatic
    fun getResultData(resultData: Any, cls: Class<*>?, havePage: Boolean?, isStrArr: Boolean?, isOilCard: Boolean?,context: Context): Any? {
        try {
            // Bad JSON, or a missing code, message or data key, throws JSONException before data
            // is filled in. The outer catch then makes the method return null.
            val jsonObject = JSONObject(resultData.toString())
            val data = Data<Any>()
            data.status = jsonObject.getInt("code")
            data.message = jsonObject.getString("message")
            data.data = jsonObject.get("data")
            // From here on any exception, such as a ClassCastException from a cast or an NPE from
            // a null flag, is caught below, and the method returns data.message instead of parsed
            // data.
            try {
                // Comparing simple names while ignoring case matches both Kotlin's
                // Boolean::class.java, whose simple name is boolean, and java.lang.Boolean. This
                // check comes before the status check, so a Boolean request never reaches the when
                // below.
                if (cls!!.simpleName.equals(Boolean::class.java.simpleName, ignoreCase = true)) {
                    if (data.status == 200) {
                        return java.lang.Boolean.TRUE
                    } else {

                        //根据错误码异常为启动登录界面和无需进入登录界面（可不用登录的界面）
                        CustomToastUtils.longs(context,data.message)
                        if (data.status == 1003) {
                            val id= OperatorHelper.getInstance().id
                            // The login screen opens only while an id is still stored. The id is
                            // cleared on the next line, so a burst of 1003 replies opens it once.
                            if ( id.isNotEmpty()) PRouter.getInstance().navigation(context, LoginActivity::class.java)//跳转登录界面
                            OperatorHelper.getInstance().id = ""
                            // clear removes every key, including firstUse, which the next line
                            // sets back to false. The 1002 and 1003 cases below repeat the same
                            // pair.
                            SPUtils.getInstance().clear()
                            SPUtils.getInstance().put("firstUse", false)//首次使用
                            OkGo.getInstance().commonHeaders.remove("token")//清空OkGo的请求头token
                            JPushInterface.deleteAlias(context,1)//删除别名
                        }
                        return java.lang.Boolean.FALSE
                    }
                } else if (data.status == 200 && cls.simpleName.equals(CarControlModel::class.java.simpleName, ignoreCase = true)) {
                    //通过此特殊的直接转实体类
                    return Gson().fromJson(data.data.toString(), cls)
                } else {
                    // Codes 1020, 1002, 1003, 1005, 1000 and 1001 run their side effects without
                    // returning, so for them the method ends with null. Any other non-200 code
                    // returns data.message.
                    when (data.status) {
                        200 ->{//接口请求正常反馈
                            if (havePage == null) throw java.lang.NullPointerException() else {
                                if (havePage) {//存在数组列表
                                    if (isOilCard == null) throw java.lang.NullPointerException() else {
                                        if (isOilCard) {//我的油卡列表和待选油卡列表是没有中间一层的键值对，所以特殊处理
                                            //通过此特殊的直接转实体类
                                            return Gson().fromJson(data.data.toString(), cls)
                                        } else {//正常的存在现象
                                            // data must be an object holding a list array; for
                                            // example {"list":[{...},{...}]} gives two models.
                                            // Gson's getAsJsonArray returns null for a missing
                                            // key, so size() then throws and the message is
                                            // returned.
                                            val type: Type = object : TypeToken<JsonObject?>() {}.type
                                            val dataObject = Gson().fromJson<JsonObject>(data.data.toString(), type)
                                            val jsonArray = dataObject.getAsJsonArray("list")
                                            val list = ArrayList<Any>()
                                            // An empty list array gives an empty ArrayList, not
                                            // null.
                                            if (jsonArray.size() == 0) {
                                                return list
                                            } else {
                                                val listType: Type = object : TypeToken<ArrayList<JsonObject?>?>() {}.type
                                                val jsonObjects =Gson().fromJson<ArrayList<JsonObject>>(jsonArray.toString(), listType)
                                                for (item in jsonObjects) {
                                                    val m = Gson().fromJson(item, cls)
                                                    // cls must extend BaseModel. Otherwise the cast
                                                    // throws, and the caught exception makes the method
                                                    // return data.message.
                                                    list.add(m as BaseModel)
                                                }
                                                return list
                                            }
                                        }
                                    }
                                } else {
                                    if (isStrArr == null) throw java.lang.NullPointerException() else {
                                        if (isStrArr) {//字符串数组
                                            val list = ArrayList<Any>()
                                            // If data is not a JSONArray, the cast throws and the
                                            // method returns data.message.
                                            val jsonArray = data.data as JSONArray
                                            for (i in 0 until jsonArray.length()) {
                                                list.add(jsonArray[i].toString())
                                            }
                                            return list
                                        } else {//正常JSONObject对象
                                            // A data value of any other kind, such as a string, a
                                            // number or JSON null, matches none of these checks,
                                            // and the method then returns null.
                                            if (data.data is JSONObject) {
                                                //通过此特殊的直接转实体类
                                                return Gson().fromJson(data.data.toString(), cls)
                                            } else if (data.data is Boolean) {
                                                return data.data
                                            } else if (data.data is JSONArray) {//data的value值为JSONArray
                                                val list = ArrayList<Any>()
                                                // isNull is true both for an empty array and for a
                                                // null first element, so [] and [null, {...}] both
                                                // give an empty list.
                                                if ((data.data as JSONArray).isNull(0))
                                                    return list

                                                val type: Type = object : TypeToken<ArrayList<JsonObject?>?>() {}.type
                                                val jsonObjects = Gson().fromJson<ArrayList<JsonObject>>(data.data.toString(), type)
                                                for (item in jsonObjects) {
                                                    val m = Gson().fromJson(item, cls)
                                                    list.add(m as BaseModel)
                                                }
                                                return list
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        //其他非200异常
                        1020 -> CustomToastUtils.longs(context, "请求参数错误")
                        1002 ->{ //清空本地数据
                            Log.e(ConventionalHelper::class.java.simpleName, "getResultData: 1002")
                            SPUtils.getInstance().clear()
                            SPUtils.getInstance().put("firstUse", false)
                        }
                        1003 ->{ //账号过期，清空登录信息
                            Log.e(ConventionalHelper::class.java.simpleName, "getResultData: 1003")
                            CustomToastUtils.longs(context,"请重新登录")
                            OperatorHelper.getInstance().id = ""
                            SPUtils.getInstance().clear()
                            SPUtils.getInstance().put("firstUse", false)
                            OkGo.getInstance().commonHeaders.remove("token")//清空OkGo的请求头token
                            JPushInterface.deleteAlias(context,1)//删除别名
                        }
                        1005 ->{ //未注册，跳转微信注册界面
                            CustomToastUtils.longs(context,"请先注册")
                            // context must be an Activity here, and Constant.COMMON_REQUEST_CODE is the request code for
                            // the result. A non-Activity context throws and the catch returns
                            // data.message.
                            PRouter.getInstance().navigation(context as Activity,RegisterByWeChatActivity::class.java,Constant.COMMON_REQUEST_CODE)
                        }
                        //服务器数据异常反馈
                        1000 -> CustomToastUtils.longs(context, "服务器数据异常反馈")
                        //请求地址错误
                        1001 -> CustomToastUtils.longs(context, "请求地址错误")
                        //非上述的其他错误
                        else -> {
                            // Unknown codes show the server message and also return it, so callers
                            // receive the message string.
                            CustomToastUtils.longs(context,data.message)
                            return data.message
                        }
                    }
                }
            } catch (e: Exception) {
                CustomToastUtils.longs(context,data.message)
                LogUtils.error("数据解析异常："+e.message)
                return data.message
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * 描述：获取附近的加油站
     *
     * @param resultData 返回类
     * @param cls        模型类
     * @return 附近的加油站
     */
    @JvmStatic
    fun getResultNearbyGasStation(resultData: Any, cls: Class<*>): Any {
        // Reads result.data from the reply. Any failure is swallowed and the list built so far,
        // possibly empty, is returned; the result is never null.
        val list = ArrayList<Any>()
        try {
            val jsonObject = JSONObject(resultData.toString())
            val dataArray = jsonObject.getJSONObject("result")
                    .getJSONArray("data")
            // An empty data array, or one whose first entry is null, returns the empty list.
            if (dataArray.isNull(0)) return list
            val type: Type = object : TypeToken<ArrayList<JsonObject?>?>() {}.type
            val jsonObjects = Gson().fromJson<ArrayList<JsonObject>>(dataArray.toString(), type)
            for (item in jsonObjects) {
                // Each item is mapped to cls and cast to BaseModel, so cls must extend it.
                list.add(Gson().fromJson(item, cls) as BaseModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * 描述：获取天气返回数据
     */
    @JvmStatic
    fun getWeatherData(resultData: Any): Any? {
        try {
            // Takes the first element of HeWeather6 and maps only its now object to WeatherModel.
            // A missing key, an empty array or bad JSON returns null.
            return Gson().fromJson(
                    (JSONObject(resultData.toString()).getJSONArray("HeWeather6")[0] as JSONObject).getJSONObject("now").toString(),
                    WeatherModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * 描述：获取View
     *
     * @param rootView    根View
     * @param componentId 获取的ID
     * @return 返回view
     */
    fun getViewById(rootView: View, componentId: Int): View {
        return rootView.findViewById(componentId)
    }


    /**
     * 描述：获取版本号
     *
     * @param activity 上下文
     * @return 版本号
     */
    @JvmStatic
    fun getVersion(activity: Activity): Int {
        return try {
            // Returns the integer versionCode, or -1 when the package lookup throws.
            activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * 描述：hide软键盘（If the soft keyboard is not activated, it can be called on any Activity）
     *
     * @param activity 上下文
     */
    @JvmStatic
    fun hideSoftInputWare(activity: Activity) {
        // peekDecorView returns null before the window's decor view exists, and in that case
        // nothing is hidden.
        val view: View? = activity.window.peekDecorView()
        if (view != null) {
            val inputmanger: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The decor view's token names the activity window, so no focused view is needed to
            // hide the keyboard.
            inputmanger.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * 描述：检查手机号
     *
     * @param phone 手机号
     * @return true代表正确，false代表错误
     */
    @JvmStatic
    fun isPhoneNum(context: Context,phone: String): Boolean {
        // Only the length is checked, so any 11-character string passes. Any other length shows a
        // hint and returns false.
        if (phone.length != 11) {
            CustomToastUtils.longs(context,"请检查手机号位数")
            return false
        }
        return true
    }


    /**
     * 功能：发送网络请求的流
     */
    @JvmStatic
    fun returnBitMap(path: String): InputStream? {
        // Returns the open response stream, or null for a malformed URL or a failed connection.
        // The caller owns the stream and closes it, and the connection is not disconnected here.
        var inputStream: InputStream? = null
        val url: URL
        try {
            url = URL(path)
            try {
                val conn = url.openConnection() as HttpURLConnection
                conn.doInput = true
                conn.connect()
                inputStream = conn.inputStream
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return inputStream
    }

    /**
     * 描述：禁止edittext输入空格
     *
     * @param editText
     */
    @JvmStatic
    fun setEditTextInhibitInputSpace(editText: EditText) {
        // Assigning filters replaces any filters already set on the EditText, such as a length
        // limit.
        editText.filters = arrayOf<InputFilter>(object : InputFilter {
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                val s = source?.subSequence(start, end)
                // Returning null keeps the typed text as it is. Otherwise the spaces are dropped,
                // so pasting "a b c" inserts "abc".
                return if (s != null && s.contains(" ")) s.toString().replace(" ", "") else null
            }
        })
    }

    /**
     * 描述：去除EditText中的空格
     *
     * @param editText 需要处理的EditText
     */
    @JvmStatic
    fun setEditTextNoSpace(editText: EditText) {
        if (editText.text.toString().contains(" ")) {
            // setText moves the cursor to the start, so the selection is put back at the end. For
            // example, "138 0013" becomes "1380013" with the cursor after the last digit.
            editText.setText(editText.text.toString().replace(" ", ""))
            editText.setSelection(editText.text.toString().length)
        }
    }


    /**
     * 描述：检测姓名是否含有空格，有，则去除
     *
     * @param editText
     */
    @JvmStatic
    fun setEditTextName(editText: EditText) {
        if (editText.text.toString().contains(" ")) {
            // This is the same space stripping as setEditTextNoSpace. Only the ASCII space
            // character is removed, not tabs or full-width spaces.
            editText.setText(editText.text.toString().replace(" ", ""))
            editText.setSelection(editText.text.toString().length)
        }
    }

    /**
     * 刷新首页
     * */
    @JvmStatic
    fun refreshHome(intent: Intent) {
        val message = EventManager.getDefaultMessage()
        message.code = EventCode.UPDATE_HOME
        // getStringExtra returns null when the intent has no from extra, so message.from may be
        // null.
        message.from = intent.getStringExtra("from")
        EventManager.sendMessage(message)
    }


}
