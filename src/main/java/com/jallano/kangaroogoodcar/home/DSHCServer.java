/*
 * Holds the app's server endpoint URLs and two result codes. Each URL is UrlConstant.BASE_URL
 * followed by a fixed path. The path segment after /v1/app/ groups endpoints by service area:
 * user, other, home, newGasStation, cdd, coupon, message and oilSign.
 */
package com.jallano.kangaroogoodcar.home;

import com.jallano.kangaroogoodcar.http.UrlConstant;

public class DSHCServer {

    /**
     * The failure code is negative, so it stays distinct from the success value 200.
     */
    public static final int                      REQUEST_FAIL                            = -1;
    /**
     * The success code has the same value as the HTTP OK status.
     */
    public static final int                      REQUEST_SUCCESS                         = 200;

    /**
     * Every endpoint below starts with this prefix, so changing UrlConstant.BASE_URL moves all of
     * them together; for a base value B, USER_INFO becomes B + "/v1/app/user/getInfo".
     */
    private static final String BASE_UL = UrlConstant.BASE_URL;


    /**
     * Account calls use the user segment, while the agreement text is fetched from the other
     * segment.
     */
    public static final String                   USER_INFO                               = BASE_UL + "/v1/app/user/getInfo";
    public static final String                   VERIFY_CODE                             = BASE_UL + "/v1/app/user/getVerify";
    public static final String                   APP_LOGIN                               = BASE_UL + "/v1/app/user/codeLogin"; //登录 code
    public static final String                   APP_LOGIN_PASSWORD                      = BASE_UL + "/v1/app/user/login"; //登录 password
    public static final String                   APP_FORGET_PASSWORD                     = BASE_UL + "/v1/app/user/forget";
    public static final String                   APP_SETTING_PASSWORD                    = BASE_UL + "/v1/app/user/updatePassword";
    public static final String                   APP_PROTOCOL                            = BASE_UL + "/v1/app/other/getAgreement";

    /**
     * The two navigation endpoints carry the same note but hit different paths: getAppHome for the
     * home layout data and getAppServiceLogo for the service logo list.
     */
    public static final String                   HOME_NAVIGATION                         = BASE_UL + "/v1/app/home/getAppHome"; //首页导航数据
    public static final String                   HOME_NAVIGATION_LIST                    = BASE_UL + "/v1/app/home/getAppServiceLogo"; //首页导航数据
    /**
     * Fuel station queries use the newGasStation segment; the home notice list and the map search
     * use the home segment.
     */
    public static final String                   HOME_OIL                                = BASE_UL + "/v1/app/newGasStation/getNearGasStationList"; //首页加油数据
    public static final String                   HOME_OIL_DETAIL                         = BASE_UL + "/v1/app/newGasStation/getGasStationDetail"; //首页加油油站详情数据
    public static final String                   HOME_OIL_CLASSIFY                       = BASE_UL + "/v1/app/newGasStation/selOilName"; //油品分类
    public static final String                   STATION_BY_ADDRESS                      = BASE_UL + "/v1/app/newGasStation/getListByVersion"; //根据地区查询加油站
    public static final String                   HOME_NOTIFY                             = BASE_UL + "/v1/app/home/getNewOrderList"; //首页公告数据
    public static final String                   MAP_SEARCH                              = BASE_UL + "/v1/app/home/getStationMapList"; //首页地图查询

    //首页 洗车相关
    public static final String                   HOME_CAR_CITY                           = BASE_UL + "/v1/app/cdd/getAreaCdd";
    /**
     * Car-wash calls use the cdd segment: area list, nearby stores, city ticket price and ticket
     * package.
     */
    public static final String                   HOME_CAT                                = BASE_UL + "/v1/app/cdd/getNearCarWashStore";
    public static final String                   HOME_CAR_MONEY                          = BASE_UL + "/v1/app/cdd/getCityTicketPrice";
    public static final String                   HOME_CAR_PACKET                         = BASE_UL + "/v1/app/cdd/getTicketPackage";


    //订单
    public static final String ORDER_LIST               = BASE_UL + "/v1/app/user/getAllOrderList";
    /**
     * Order detail endpoints differ by order type: fuel under newGasStation, wash under user and
     * electronic coupons under coupon.
     */
    public static final String ORDER_OIL_DETAIL         = BASE_UL + "/v1/app/newGasStation/getGasStationUserOrderDetail"; //加油订单详情
    public static final String ORDER_WASH_DETAIL        = BASE_UL + "/v1/app/user/getOrderInfo";
    public static final String ORDER_ELECTRONIC_DETAIL  = BASE_UL + "/v1/app/coupon/getOrderDetail"; //电子券订单详情


    //进入通知页 消息列表
    public static final String HOME_MESSAGE               = BASE_UL + "/v1/app/message/getMessagesByType";


    //加油签到
    public static final String HOME_OIL_SIGN          = BASE_UL + "/v1/app/oilSign/GetSignIn";
    /**
     * These oilSign paths mix capitalised names (GetSignIn, SignInStatus) with lowercase ones, and
     * URL paths are case-sensitive, so keep their spelling exactly.
     */
    public static final String HOME_OIL_SIGN_STATUS    = BASE_UL + "/v1/app/oilSign/SignInStatus";
    public static final String HOME_OIL_SIGN_IN       = BASE_UL + "/v1/app/oilSign/userSignIn";
    public static final String HOME_OIL_SIGN_IMAGE = BASE_UL + "/v1/app/oilSign/getSignInImage";
    public static final String HOME_OIL_SIGN_DETAIL = BASE_UL + "/v1/app/oilSign/userOilSignDetail";


}
