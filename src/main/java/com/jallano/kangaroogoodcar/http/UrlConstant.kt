/*
 * Collects every server address the app uses as string constants in one companion object, so
 * Kotlin and Java code can read them as UrlConstant.NAME without creating an instance. Host values
 * come in release and debug pairs, plus one mutable BASE_URL that starts with the release host
 * text and can be reassigned at runtime. Most entries are paths with no host, built on the shared
 * v1 prefix and grouped by feature area. A few are complete addresses of outside services or
 * static pages. The class only holds values: it sends no requests and needs no particular call
 * order.
 */
package com.jallano.kangaroogoodcar.http

/**
 * The class body is empty and every value lives in the companion, so an instance of UrlConstant
 * exposes nothing.
 */
class UrlConstant {

    companion object {

        /**
         * Each release host spells out port 80, which is the HTTP default. The release form
         * therefore differs from the bare host only in text, not in the port a connection uses.
         */
        const val BASE_URL_RELEASE = "http://api.carservice.example:80"
        const val BASE_URL_DEBUG = "http://demo.api.carservice.example"
        /**
         * The file and image pairs repeat the same two strings as the API pair. Choosing the debug
         * variant of any of them yields the same text as BASE_URL_DEBUG.
         */
        const val FILE_URL_RELEASE = "http://api.carservice.example:80"
        const val FILE_URL_DEBUG = "http://demo.api.carservice.example"
        const val IMG_URL_RELEASE = "http://api.carservice.example:80"
        const val IMG_URL_DEBUG = "http://demo.api.carservice.example"

        @JvmField
        var BASE_URL = "http://api.carservice.example:80"
        /**
         * IMG_URL and FILE_URL are const and hold the release text. Because their values are
         * inlined where they are used, they keep that value even after BASE_URL is changed.
         */
        const val IMG_URL = "http://api.carservice.example:80"
        const val FILE_URL = "http://api.carservice.example:80"

        /**
         * Unlike the entries below, these two are complete addresses with their own scheme and
         * host. Joining them to BASE_URL would give a malformed address.
         */
        const val NEARBY_GAS_STATION = "http://apis.juhe.cn/oil/local"         // 附近加油站
        const val WEATHER_NOW = "https://free-api.heweather.net/s6/weather/now" // 实况天气

        //--------------------------前缀域名
        const val v1 = "/v1/app"
        //-----shop商城
        const val SHOP_HOME = "$v1/shop/getHome"    //商城首页
        /**
         * Each "$v1/..." entry is a template over v1. Because v1 is itself const, the result stays
         * a compile-time constant, so SHOP_TYPE becomes "/v1/app/shop/getType".
         */
        const val SHOP_TYPE = "$v1/shop/getType"    //商城分类
        const val SHOP_TYPE_LIST = "$v1/shop/getGoodsTypeList"    //商城分类栏目查询
        const val SHOP_TYPE_GOODS_LIST = "$v1/shop/getGoodsListByType"    //商城栏目商品列表
        /**
         * These three lookups sit in the shop group but use the /car/ path segment, the same
         * segment as the car group further down.
         */
        const val CAR_BRAND_LIST = "$v1/car/getCarBrandList"    //车辆品牌查询
        const val CAR_SERIES_LIST = "$v1/car/getCarSeriesList"    //车辆品牌栏目查询
        const val CAR_MODELS_LIST = "$v1/car/getCarModelsList"   //车辆品牌车型查询
        const val GOODS_INFO = "$v1/goods/getInfo"    //商品详情
        const val HOME_NEW = "$v1/home/getNewAppHome"//新首页
        /**
         * Holds the same path as CAR_INFO_HOME in the OBD group. Both names reach one endpoint,
         * and editing one does not update the other.
         */
        const val GET_LATEST_CAR_INFO = "$v1/obd/getLatestCarInfo"//获取车辆运行状态
        const val GOODS_PRE_BUY = "$v1/shop/preBuy"    //商品-pre购买
        const val GOODS_BUY = "$v1/shop/buy"    //商品-购买
        const val ORDER_LIST = "$v1/shop/getOrderList"  //订单列表
        const val ORDER_INFO = "$v1/shop/getOrderInfo"  //订单详情
        const val REMOVE_GOODS = "$v1/shop/removeShoppingCart"  //移除购物车商品
        const val CHANGE_GOODS_NUM = "$v1/shop/updateShoppingCart"  //更改购物车商品数量
        const val LOGISTICS = "$v1/shop/getLogistics"   //物流信息
        const val REMIND_SHIPMENT = "$v1/shop/remindShipment"   //提醒发货
        const val ORDER_DELETE = "$v1/shop/deleteOrder" //删除订单
        const val ORDER_CANCEL = "$v1/shop/cancelOrder" //取消订单
        const val CONFIRM_RECEIPT = "$v1/shop/confirmReceipt"   //确认收货
        const val ADD_SHOP_CAR = "$v1/shop/addShoppingCart"//添加购物车
        const val SHOP_CAR = "$v1/shop/getShoppingCart"//购物车列表

        //----car车辆
        const val CAR_LIST = "$v1/car/getCarList"//车辆列表
        const val CAR_INFO = "$v1/car/getCarInfo"//车辆详情
        const val ADD_CAR = "$v1/car/addCar"//添加车辆
        /**
         * UPDATE_CAR and the next entry, UPDATE_CAR_INFO, hold the identical string, so both names
         * address the same endpoint.
         */
        const val UPDATE_CAR = "$v1/car/updateCar"//修改车辆
        const val UPDATE_CAR_INFO = "$v1/car/updateCar"//修改车辆信息
        const val DELETE_CAR = "$v1/car/deleteCar"//删除车辆
        const val SET_CURRENT = "$v1/car/setCurrent"//设为当前车辆
        const val REPAIR_CAR = "$v1/car/setRepairCar"//车辆维修设置

        //----obd
        const val CAR_INFO_HOME = "$v1/obd/getLatestCarInfo"//获取车辆运行状态
        const val BOUND_CAR_LIST = "$v1/car/getBoundCarList"//已绑定车辆列表
        const val GET_POSITION = "$v1/obd/getPosition"//轨迹
        const val GET_DRIVE_FENCE = "$v1/obd/getDriveFence"//驾驶围栏查看
        const val SET_DRIVE_FENCE = "$v1/obd/setDriveFence"//设置驾驶围栏
        const val GET_PARK_FENCE = "$v1/obd/getParkFence"//停车围栏查看
        const val SET_PARK_FENCE = "$v1/obd/setParkFence"//设置停车围栏
        const val GET_DRIVE_GRADE = "$v1/obd/getDriveGrade"//驾驶评分
        const val GET_FAULT_CODE_LIST = "$v1/obd/getFaultCodeList"//故障码查看
        const val GET_VOLTAGE_MONITOR = "$v1/obd/getVoltageMonitor"//电池电压监测
        const val GET_VOLTAGE_MONITOR_CURVE = "$v1/obd/getVoltageMonitorCurve"//电池电压曲线
        const val GET_TRAILS = "$v1/obd/getTrails"//行程列表
        const val GET_TRAILS_INFO = "$v1/obd/getTrailInfo"//行程详情
        const val TRAILS_DELETE = "$v1/obd/deleteTrails"//行程删除
        const val SET_VOLTAGE_ABNORMAL = "$v1/obd/setVoltageAbnormal"//设置电池电压阈值
        const val GET_PUSH_CONFIG = "$v1/obd/getPushConfig"//推送配置查看
        const val UPDATE_PUSH_CONFIG = "$v1/obd/updatePushConfig"//推送配置修改

        /**
         * The restriction lookup lives under the /obd/ segment, unlike the user and car lookups
         * around it.
         */
        const val RESTRICTION = "$v1/obd/getRestriction"//限行

        //----v1
        const val REGISTER = "$v1/user/register"//注册
        const val LOGIN = "$v1/user/login"//登录
        const val GET_VERIFY = "$v1/user/getVerify"//获取验证码
        /**
         * This code-login path is separate from LOGIN. It shares the /user/ segment with
         * GET_VERIFY on the line above.
         */
        const val GET_VERIFY_LOGIN = "$v1/user/codeLogin"//验证码登录
        const val FORGET = "$v1/user/forget"//忘记密码
        const val GET_BALANCE = "$v1/user/getBalance"//获取余额
        const val GET_INCOME_LIST = "$v1/user/getIncomeList"//获取收入明细

        const val GET_INFO = "$v1/user/getInfo"//用户信息
        /**
         * CASH_OUT and CASH_OUT_BANK further down hold the same path.
         */
        const val CASH_OUT = "$v1/user/cashOut"//提现申请
        const val GET_CASH_OUT_LIST = "$v1/user/getCashOutList"//提现记录
        const val SET_PAY_PSD = "$v1/user/setPaymentPwd"//设置支付密码
        const val SET_PSD = "$v1/user/setPassword"//设置登录密码
        const val BANK_LIST = "$v1/user/bank/getList"//银行卡列表
        /**
         * BANK_INFO and BANK_BIND both end in /bank/bind, so these two names point to one
         * endpoint.
         */
        const val BANK_INFO = "$v1/user/bank/bind"//查看银行卡
        const val BANK_UNBIND = "$v1/user/bank/unbind"//解绑银行卡
        const val BANK_BIND = "$v1/user/bank/bind"//绑定银行卡 方式
        const val CASH_OUT_BANK = "$v1/user/cashOut"//提现
        const val CHANGE_PSD = "$v1/user/updatePassword"//修改登录密码
        const val GET_SECURITY = "$v1/user/getSecurity"//账号与安全
        const val UPD_USER_INFO = "$v1/user/updUserInfo"//编辑个人信息
        const val ADDRESS_LIST = "$v1/user/address/getList"//地址列表
        const val ADDRESS_SAVE = "$v1/user/address/save"//地址保存
        const val ADDRESS_INFO = "$v1/user/address/getInfo"//地址查询
        const val ADDRESS_DELETE = "$v1/user/address/delete"//删除地址

        const val QR_CODE = "$v1/user/getUserCode"//二维码
        const val GET_REAL_NAME = "$v1/user/getRealName"//实名认证信息查询
        const val SET_REAL_NAME = "$v1/user/setRealName"//实名认证
        const val ORDER_ALL = "$v1/user/getAllOrderList"//全部订单列表查询
        const val COUPON_STA = "$v1/user/getServiceCouponCount"//优惠卡券数量查询
        const val ORDER_INFO_WASH = "$v1/user/getOrderInfo"//商品订单详情
        /**
         * These three entries use the /coupon/ segment even though they sit among /user/ paths.
         * Where each string lives in this file does not change the endpoint it names.
         */
        const val CANCEL_COUPON_ORDER = "$v1/coupon/cancelOrder"//  本地电子券用户:box取消订单
        const val USER_COUPON_NEW = "$v1/coupon/getUserCouponList"//  新优惠券列表
        const val GET_ELECTRONIC_ORDER = "$v1/coupon/getOrderDetail"//  电子券核销码获取

        const val E_CARD_LIST = "$v1/user/getEcardList"    //E卡实时查询
        const val E_CARD_ITEM_LIST = "$v1/user/getEcardConsumeList"    //E卡消费记录查询
        const val E_CARD_ORDER_DETAILS = "$v1/user/getEcardConsumeInfo"    //E卡消费记录详情查询
        const val E_CARD_ACTIVATE = "$v1/user/activateEcard"    //E卡激活
        const val USER_MAIN_CARD_BANLANCE = "$v1/user/getEnterpriseMoneyInfo"    //主卡余额查询
        const val USER_E_CARD_BANLANCE = "$v1/user/getEcardMoneyInfo"    //E卡余额查询

        //----登陆/注册
        const val LOGIN_BY_WECHAT = "$v1/login/appWechatLogin"    //微信登录、绑定
        const val REGISTER_BY_WECHAT = "$v1/login/appWechatRegister"    //微信注册


        const val BIND_USER = "$v1/user/bindUser"//用户绑定（注册）
        /**
         * The device bind and unbind paths use the /car/ segment. BIND_DEVICE and GET_DEVICE near
         * the end of the file use it too.
         */
        const val UNBIND_DEVICE = "$v1/car/deleteBindDevice"    //解绑设备
        const val CHANGE_BIND_DEVICE = "$v1/car/changeBindDevice"//修改绑定设备名称


        /**
         * The controlLink entries form their own path segment. SMART_CAR_LIST and CAR_LIST are
         * different endpoints even though both list cars.
         */
        const val SMART_CAR_LIST = "$v1/controlLink/getCarList"    //车辆列表查询
        const val SMART_CAR_STATUS = "$v1/controlLink/getCarStatus"    //车辆实时数据查询
        const val CONTROL_CAR = "$v1/controlLink/controlCar"  //远程控车
        const val SMART_DEVICE = "$v1/controlLink/getCarDevice"    //查询车辆蓝牙设备
        const val BIND_SMART_DEVICE = "$v1/controlLink/bindCarDevice"    //车辆绑定蓝牙设备
        const val BIND_BLUETOOTH = "$v1/controlLink/bindCarBluetooth"    //车辆绑定蓝牙
        const val UNBIND_BLUETOOTH = "$v1/controlLink/unbindCarBluetooth"   //车辆解绑蓝牙
        const val UNBIND_SMART_DEVICE = "$v1/controlLink/unbindCarDevice"   //车辆解绑蓝牙设备
        const val EMPOWER_CAR = "$v1/controlLink/setCarEmpower"   //车辆授权/续租
        const val EMPOWER_CAR_LIST = "$v1/controlLink/getEmpowerList"   //授权结果通知
        const val EMPOWER_CAR_LIST_HISTORY = "$v1/controlLink/getEmpowerHistoryList"   //授权历史通知
        const val EMPOWER_CAR_RELIEVE = "$v1/controlLink/relieveCarEmpower"   //解除授权
        const val SMART_SET_CURRENT = "$v1/controlLink/setCurrentCar"   //设为默认车

        const val SMART_CAR_TRACT_LIST = "$v1/controlLink/getCarTractList"   //车辆轨迹列表
        const val SMART_CAR_TRACT_DELETE = "$v1/controlLink/deleteCarTract"   //车辆轨迹删除

        //通联支付
        const val ALILINEPAY_PAYMENT = "$v1/payment/allinPayment"
        //wechatPayment微信支付
        const val WE_CHART_PAYMENT = "$v1/payment/wechatPayment"
        /**
         * Each payment method has its own path under /payment/. Only the zero-amount entry is
         * named apart from a payment provider.
         */
        const val ALIPAY_PAYMENT = "$v1/payment/aliPayment"   //支付宝支付
        const val PAY_DSHC_ZERO = "$v1/payment/dshcPayZero"   //0元支付

        const val HOME = "$v1/home/getAppHome"   //app首页
        const val ABOUT_US = "$v1/other/getAbout" //关于我们
        const val HOME_ADVERT = "$v1/home/getAppIndexAdvert" //首页广告
        const val HOME_SERVICE = "$v1/home/getAppServiceLogo" //首页服务图标
        const val HOME_CAR_DETAIL = "$v1/home/getAppHomeCarDetail" //首页车辆详情
        const val HOME_SIDE_ADVERT = "$v1/home/getSideAdvert" //首页边栏广告
        const val SUBMIT_PROBLEM = "$v1/other/userProblem" //提交意见反馈
        const val CONFIG_SYSTEM_CONFIG = "$v1/config/getConfig" //获取系统配置
        const val PROTOCOL = "$v1/other/getAgreement" //获取配置文件
        const val VERSION = "$v1/other/getAndroidVersion" //获取安卓版本
        const val UPLOAD_FILE = "$v1/files/upload" //文件上传
        const val SEARCH = "$v1/search/search" //搜索加油站或地址
        const val GET_SEARCH_KEYWORD = "$v1/search/getInputSearch" //输入关键字
        const val GET_SEARCH = "$v1/search/getSearch" //获取搜索历史和热搜

        const val MESSAGE = "$v1/message/getMessagesHome"   //消息首页
        const val MESSAGE_BY_TYPE = "$v1/message/getMessagesByType" //按类型查询消息列表
        const val MESSAGE_SET = "$v1/message/setMessages" //消息置为已读
        const val MESSAGE_NUM = "$v1/message/getMyMessagesCount"    //用户消息数量查询
        const val MESSAGE_ORDER_NUM = "$v1/message/getGasOrderMsgCount"    //加油订单消息数量查询
        const val MESSAGE_GET = "$v1/message/getMessage"    //用户消息详情查询
        const val RECEIVE_COUPON = "$v1/message/receiveCoupon"    //领取优惠券


        const val NOTIFY = "$v1/message/getNotify"     //app启动通知
        const val NOTIFY_NEW = "$v1/message/getPopupNotify"     //app启动通知 新
        /**
         * This is a complete https address on a host other than BASE_URL. Its path writes the v1
         * prefix out literally instead of using the template, so a change to v1 does not reach it.
         */
        const val GET_TOKEN =
            "https://gas.carservice.example/v1/app/gasStation/getH5AuthCode"    //进入加油站H5授权

        const val CHECK_COUPON = "$v1/newGasStation/checkCoupon"        // 检查加油券是否可用
        const val SIGN_IN_ITEM = "$v1/oilSign/userOilSignDetail"        // 用户每月中签记录详情
        const val SIGN_IN = "$v1/oilSign/userSignIn"                    // 签到
        const val GET_SIGN_IN =  "$v1/oilSign/GetSignIn"                // 每日签到
        const val SIGN_IN_STATUS = "$v1/oilSign/SignInStatus"           // 签到状态
        const val SIGN_IN_IMAGE = "$v1/oilSign/getSignInImage"          // 签到图形
        const val CDD_CHECK_COUPON = "$v1/cdd/checkCoupon"              // 车点点检查加油券是否可用
        const val GET_ELECTRONIC_CONFIG = "$v1/coupon/getElectronicConfig"         // 获取核销页面配置

        const val STATION_LIST = "$v1/gasStation/getList"                   // 获取加油站列表
        /**
         * Version-keyed station lists appear in both the gasStation and newGasStation groups. They
         * are distinct paths, and this one does not share a string with
         * STATION_LIST_BY_VERSION_NEW.
         */
        const val STATION_LIST_BY_VERSION = "$v1/gasStation/getListByVersion" // 根据版本号获取加油站列表
        const val STATION_BY_CODE =
            "$v1/gasStation/getGasStationByCode"       // 根据gasStationCode获取加油站列表
        const val STATION_FILL_OIL = "$v1/gasStation/fillOil"                     // 补充油量
        const val STATION_DETAILS =
            "$v1/gasStation/getGasStationDetail"             // 获取加油站详情
        const val STATION_STATIN_GAS =
            "$v1/gasStation/getGasStation"                        // 获取加油站号加油
        const val STATION_OIL_ORDER_LIST =
            "$v1/gasStation/getGasOrderList"                  // 根据用户手机号得到订单记录
        const val STATION_OIL_ORDER_DETAILS =
            "$v1/gasStation/getGasOrderDetail"                // 订单号获取加油站订单详情
        const val STATION_COMMENT_LIST =
            "$v1/gasStation/getGasOrderCommentList"           // 根据车牌获取评论列表
        const val STATION_OIL_ORDER_COMMENT =
            "$v1/gasStation/gasStationOrderCommend"               // 加油站订单评论

        /**
         * From here the station entries use the newGasStation segment. Many mirror the older
         * gasStation names above with a _NEW suffix, for example STATION_DETAILS_NEW next to
         * STATION_DETAILS.
         */
        const val STATION_ORDER_H5_LIST =
            "$v1/newGasStation/getH5payOrderList"       // 获取H5支付订单
        const val STATION_OIL_ORDER_LIST_NEW =
            "$v1/newGasStation/getGasStationUserOrder" // 根据用户手机号得到订单记录
        const val STATION_ORDER_COMMENT_NEW =
            "$v1/newGasStation/gasStationOrderCommend"           // 加油站订单评论
        const val STATION_COMMENTS_NEW =
            "$v1/newGasStation/getCommentWords"                        // 获取评论关键字
        const val STATION_COMMENTS_USER_NEW =
            "$v1/newGasStation/selUserComment"                    // 获取用户综合评论
        const val STATION_OIL_NAME_NEW =
            "$v1/newGasStation/selOilName"                              // 获取油号列表
        const val STATION_DETAILS_NEW =
            "$v1/newGasStation/getGasStationDetail"             // 获取加油站详情
        const val STATION_LIST_NEW =
            "$v1/newGasStation/getNearGasStationList"               // 获取加油站列表
        const val STATION_LIST_BY_VERSION_NEW =
            "$v1/newGasStation/getListByVersion"  // 根据版本号获取加油站列表
        const val STATION_ACTIVITY =
            "$v1/newGasStation/getPriceActivity"                 // 查询网点活动
        const val STATION_ACTIVITY_CHECK =
            "$v1/newGasStation/getPriceOilActivity"           // 根据网点活动触发查询油品详细信息
        const val STATION_FILL_OIL_NEW =
            "$v1/newGasStation/createOrder"                       // 提交订单
        /**
         * The path ends in createOrder2, so it is a different endpoint from STATION_FILL_OIL_NEW
         * even though both carry the same comment.
         */
        const val STATION_FILL_OIL_NEW2 = "$v1/newGasStation/createOrder2"                   // 提交订单
        const val STATION_CZB_DOWN_PRICE =
            "$v1/newGasStation/getCzbStraightDownPrice"             // 获取车主宝下单减额
        const val USER_REDPACKGE =
            "$v1/newGasStation/getUserRedPacketList"                     // 获取红包列表
        const val NEW_CHECK_COUPON =
            "$v1/newGasStation/checkNewCoupon"                          // 检查加油券是否可用
        const val PAY_CODE_URL =
            "$v1/newGasStation/getPayCodeUrl"                              // 获取付款码链接
        const val STATION_PAY_DETAILS =
            "$v1/newGasStation/payDetail"                               // 加油站订单详情
        const val STATION_PAY_SHARE_IMG =
            "$v1/newGasStation/paySuccessShare"                     // 订单分享图片
        const val STATION_PAY_SUCCESS =
            "$v1/newGasStation/paySuccessShareNotify"               // 是否分享成功
        const val STATION_PAY_SUCCESS_REDPACKGE =
            "$v1/newGasStation/userShareRedPacket"               // 成功返回红包
        const val STATION_OIL_ORDER_DETAILS_NEW =
            "$v1/newGasStation/getGasStationUserOrderDetail"  // 订单号获取加油站订单详情
        /**
         * STATION_OIL_ORDER_CANCEL and CANCEL_OIL_ORDER are different paths, cancelOrder and
         * cancelGasOrder, in the same segment.
         */
        const val STATION_OIL_ORDER_CANCEL =
            "$v1/newGasStation/cancelOrder"                   // 根据消费记录id取消订单
        const val CANCEL_OIL_ORDER =
            "$v1/newGasStation/cancelGasOrder"                   // 取消未支付订单

        /**
         * Both income lists use the /team/ segment. They are separate from GET_INCOME_LIST under
         * /user/.
         */
        const val OIL_CARD_INCOME = "$v1/team/getIncomeList"
        const val OIL_CARD_INCOME_BY_RECOMMEND = "$v1/team/getIncomeListByRecommend"

        const val GET_RECHARGE_LIST =
            "$v1/oilCard/getChargeList"                   // 充值列表

        /**
         * From here on, the prefix is written as the literal "/v1/app" instead of the v1 template.
         * The strings are equal now, but these entries do not follow a change to v1.
         */
        const val BIND_DEVICE="/v1/app/car/bindDevice"
        const val GET_DEVICE="/v1/app/car/getDevice"
        const val VOICE_CONTROL="/v1/app/car/getPushControllerInfo"
        const val GET_CAR_TESTING="/v1/app/obd/getCarTesting"
        const val VOICE_CONTROL_COMMIT="/v1/app/car/setPushController"

        const val OIL_CARD_LIST = "/v1/app/oilCard/getList"//辆车油卡列表
        const val MY_OIL_CARD = "/v1/app/oilCard/getMyOilCardList"//我的油卡
        /**
         * OIL_CARD_CHARGE and CHARGE hold the same path, and so do GET_CHARGE_ORDER_LIST and
         * OIL_CARD_ORDER_LIST. Each pair reaches a single endpoint.
         */
        const val OIL_CARD_CHARGE = "/v1/app/oilCard/charge"//充值
        const val BIND_OIL_CARD = "/v1/app/oilCard/bindOilCard"//绑定油卡
        const val GET_CHARGE_ORDER_LIST = "/v1/app/oilCard/getChargeOrderList"//充值订单列表
        const val BIND_OIL_TIP = "/v1/app/oilCard/getBindOilCard"//绑卡页提示
        const val OIL_PRICE = "/v1/app/oilCard/getTodayOilPrice"//今日油价
        const val OIL_STATION_HOME = "/v1/app/oilCard/getOilStationHome"//首页
        const val CHARGE = "/v1/app/oilCard/charge"//提交订单
        const val OIL_CARD_ORDER_LIST = "/v1/app/oilCard/getChargeOrderList"//充值记录
        const val OIL_CARD_CHARGE_LIST = "/v1/app/user/address/getInfo"//充值列表
        const val GET_CAR_DATALIST = "/v1/app/car/getCarDataList"//数据采集
        const val TICKET_CANCEL_ORDER = "/v1/app/cdd/cancelCddTicketOrder"//取消洗车券订单

        /**
         * The cdd entries share the /cdd/ segment with CDD_CHECK_COUPON and TICKET_CANCEL_ORDER,
         * which are declared in other places in this file.
         */
        const val CAR_WASH_AREA_CDD = "/v1/app/cdd/getAreaCdd"//地理区域内全局洗车卡
        const val WASH_CITY_TICKET_PRICE = "/v1/app/cdd/getCityTicketPrice"//城市洗车券价格
        const val CAR_WASH_STORE = "/v1/app/cdd/getNearCarWashStore"//地区搜索奖品门店列表
        const val CAR_WASH_ORDER_TICKET = "/v1/app/cdd/getOrderTicket"//会员卡订单
        const val CAR_WASH_TICKET_ORDER = "/v1/app/cdd/getCarWashTicket"//会员卡下单
        const val CAR_WASH_TICKET_PACKAGE = "/v1/app/cdd/getTicketPackage"//商品列表
        const val SERVICE_COUPON = "/v1/app/cdd/getServiceCoupon"//优惠券列表
        const val ELECTRONIC_COMMIT = "/v1/app/coupon/submitOrder"//电子券下单
        /**
         * This is a complete plain-http address of a static page on its own host. It must be used
         * as it stands rather than joined to BASE_URL.
         */
        const val VEHICLE_CONTROL = "http://files.carservice.example/app/static/h5/insurance/vehicle_control.html"//车辆控制说明页

    }
}
