/*
 * Opens route planning in an installed external map app, from the caller's position to a
 * destination whose coordinates arrive as strings. The public entry stores the caller's position
 * in myLatLng, checks the three package constants, and either shows a toast and stops or passes
 * the results to showMapDialog. The dialog lists one label per available app, and a tap builds
 * that app's URI and starts it. myLatLng is read later, inside the click listener, so the position
 * used is the one from the latest entry call.
 */
package com.jallano.kangaroogoodcar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.user_info.view.dialog.BottomListDialog;

import java.util.ArrayList;

public class MapNavigationUtils {


    /**
     * Assigned only by the public entry method and read inside the dialog click listener, after
     * the method has returned.
     */
    private LatLng myLatLng; //我的定位
    private static final String GAODE_PKG = "com.autonavi.minimap";
    private static final String BAIDU_PKG = "com.baidu.BaiduMap";
    private static final String TX_PKG = "com.tencent.map";
    //高德地图
    private static final String GAODE_HEAD = "androidamap://route?sourceApplication=com.jallano.kangaroogoodcar";
    private static final String GAODE_SLAT = "&slat=";
    private static final String GAODE_SLON = "&slon=";
    private static final String GAODE_SNAME = "&sname=";
    private static final String GAODE_DLAT = "&dlat=";
    private static final String GAODE_DLON = "&dlon=";
    private static final String GAODE_DNAME = "&dname=";
    private static final String GAODE_MODE = "&dev=0&t=4";


    //百度地图
    private static final String BAIDU_HEAD = "baidumap://map/direction?region=0";
    private static final String BAIDU_ORIGIN = "&origin=";
    private static final String BAIDU_DESTINATION = "&destination=";
    private static final String BAIDU_MODE = "&mode=walking";

    //腾讯地图
    private static final String TX_HEAD = "qqmap://map/routeplan?type=walk";
    private static final String TX_FROM = "&from=";
    private static final String TX_FROMCOORD = "&fromcoord=";
    private static final String TX_TOCOORD = "&tocoord=";
    private static final String TX_TO = "&to=";
    private static final String TX_END = "&policy=1&referer=myapp";

    /**
     * Longitude comes before latitude in the parameters, while the URIs built later place latitude
     * first for the GAODE_ case.
     */
    public void checkMapAppsIsExist(Activity context,LatLng mLatLng, String longitude, String latitude, String dName) {
        this.myLatLng = mLatLng;

        boolean hasGaoDe = checkMapAppsIsExist(context, GAODE_PKG);
        boolean hasBaiDu = checkMapAppsIsExist(context, BAIDU_PKG);
        boolean hasTencent = checkMapAppsIsExist(context, TX_PKG);
        // The dialog is shown only when at least one of the three packages was found.
        if (!hasGaoDe && !hasBaiDu && !hasTencent) {
            ToastUtils.showShort("本地未检测到地图应用，请安装地图后再进行该操作!");
            return;
        }

        showMapDialog(context, hasGaoDe, hasBaiDu,hasTencent, longitude, latitude, dName);
    }

    // 只实现了高德、百度地图

    /**
     * @param packageName 应用包名
     */
    public boolean checkMapAppsIsExist(Context context, String packageName) {
        // getPackageInfo throws for a package that is not installed; the catch leaves packageInfo
        // null, so the method returns false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null ? true : false;
    }

    /**
     * A single Intent is created per dialog and reused by every tap, so the action, package and
     * category set by one branch stay on it.
     */
    private void showMapDialog(Activity context, boolean hasGaoDe,
                               boolean hasBaiDu, boolean hasTencent,String longitude, String latitude, String dName) {
        Intent intent = new Intent();
        ArrayList<String> mAuthList = new ArrayList<>();

        // The insertion order here fixes the mapping from a tapped row position to a label, which
        // the listener reads back.
        if (hasGaoDe )
            mAuthList.add("高德地图");
        if (hasBaiDu)
            mAuthList.add("百度地图");
        // 得到一个BottomListDialog 实例
        BottomListDialog dialog = BottomListDialog.newInstance(null,
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // position indexes mAuthList, and the dialog items are a copy of that same
                        // list, so rows and labels line up.
                        String type=mAuthList.get(position);
                        switch (type){
                            case "高德地图":
                                // 调起高德地图路线规划
                                intent.setAction("android.intent.action.VIEW");
                                //高德地图app包名
                                intent.setPackage(GAODE_PKG);
                                intent.addCategory("android.intent.category.DEFAULT");

                                // Example: my position 30.1/120.2 with latitude "30.5", longitude
                                // "120.6" and dName "Shop" gives
                                // head&slat=30.1&slon=120.2&sname=…&dlat=30.5&dlon=120.6&dname=Shop&dev=0&t=4.
                                // The strings are inserted as given.
                                intent.setData(Uri.parse(GAODE_HEAD
                                        + GAODE_SLAT + myLatLng.latitude + GAODE_SLON + myLatLng.longitude + GAODE_SNAME +"我的位置"
                                        + GAODE_DLAT + latitude + GAODE_DLON + longitude + GAODE_DNAME + dName + GAODE_MODE));
                                context.startActivity(intent);
                                break;
                            case "百度地图":

                                // Double.valueOf throws on a non-numeric coordinate string, and
                                // startActivity can throw too; both are caught here, so no app is
                                // launched.
                                try {
                                    //将gcj02坐标系转换为百度坐标系

                                    double[] bd_lonLat = GPSUtil.gcj02_To_Bd09(myLatLng.latitude, myLatLng.longitude);
                                    double[] bd_ShopLonLat = GPSUtil.gcj02_To_Bd09(Double.valueOf(latitude), Double.valueOf(longitude));

                                    // Each converted pair is written as element 0, a comma, then
                                    // element 1, for both the origin and the destination.
                                    intent.setData(Uri.parse(BAIDU_HEAD + BAIDU_ORIGIN + bd_lonLat[0] + "," + bd_lonLat[1] + BAIDU_DESTINATION + bd_ShopLonLat[0] + "," + bd_ShopLonLat[1] + BAIDU_MODE));

                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                }, new ArrayList<CharSequence>(mAuthList), "", "取消");
        // The cast requires the Activity passed to the entry method to be a MyBaseActivity; any
        // other type throws ClassCastException.
        dialog.show(((MyBaseActivity)context).getSupportFragmentManager().beginTransaction());
    }

}
