/*
 * Holds app-wide constants: request and result codes for permission requests and activity results,
 * paging defaults, cache directory paths, a form-encoded media type for request bodies, page
 * indices for the brand, series and model pickers, and service keys. Every path is computed once,
 * when the class first loads.
 */
package com.jallano.kangaroogoodcar.main;

import java.io.File;

import okhttp3.MediaType;

public class Constant {

    public static String APP_NAME = "袋鼠好车";

    //权限申请
    public static final int COMMON_PERMISSION_CODE = 9528;
    public static final int COMMON_PERMISSION_CODE_2 = 9526;
    public static final int COMMON_PERMISSION_CODE_3 = 9525;
    //activity到activity
    public static final int COMMON_REQUEST_CODE = 9527;
    public static final int RESULT_OK_CODE = 9529;
    public static final int RESULT_CANCEL_CODE = 9530;
    public static final int RESULT_FAILURE_CODE = 9531;

    //更新dialog requestCode
    public static int UPDATE_APP = 2333;

    //分页
    public static int PAGE_FIRST = 1;//第一页
    public static int PAGE_SIZE = 10;//默认的单页数据大小

    private static final String CACHE_DIR = "dshc";

    /**
     * Computed during class initialization from the context that SampleApplicationLike stores in
     * onCreate, so Constant must first be used after onCreate. Touching it earlier would call
     * getExternalFilesDir on a null context. The four folders below all sit under this path.
     */
    public static String MAIN_PATH = SampleApplicationLike.getInstance().getExternalFilesDir(CACHE_DIR) + File.separator + "kangaroogoodcar";
    public static String IMAGE_PATH = MAIN_PATH + File.separator + "image";
    public static String ZIP_PATH = MAIN_PATH + File.separator + "zip";
    public static String PROJECT_FILE_PATH = MAIN_PATH + File.separator + "project_file";
    public static String APK_PATH = MAIN_PATH + File.separator + "apk";

    public static MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");

    //车辆选择页面ID
    public static int BRAND = 0;//选择品牌
    public static int SERIES = 1;//选择车系
    public static int MODEL = 2;//选择款式

    //微信AppId
    public static String WE_CHART_APP_ID = "YOUR_WECHAT_APP_ID";

    //天气key
    public static String WEATHER_KEY = "YOUR_WEATHER_KEY";

    //加油站key
    public static String GAS_STATION_KEY = "YOUR_GAS_STATION_KEY";

}
