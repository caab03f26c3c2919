/*
 * Runs single AMap location requests through one shared client handed out by getInstance. The
 * client is built on the first getLocation and reused. Each call stores the caller's listener, and
 * the client's callback reads that field when a result arrives, so the result goes to whoever
 * asked last. destroy releases the client and clears the listener, after which getLocation builds
 * a new client.
 */
package com.jallano.kangaroogoodcar.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.Utils;

/**
 * 高德单次定位：getLocation 发起一次定位，结果交给传入的监听（后一次请求的监听替换前一次的）；
 * 页面销毁时调用 destroy 释放定位客户端。
 */
public class LocationUtils {

    private static LocationUtils instance;
    private AMapLocationClient mLocationClient;
    private MyLocationListener mListener;

    public static LocationUtils getInstance() {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils();
                }
            }
        }
        return instance;
    }

    public void getLocation(MyLocationListener listener) {
        mListener = listener;
        if (mLocationClient == null) {
            // The application context keeps this long-lived client from holding an activity.
            mLocationClient = new AMapLocationClient(Utils.getApp());
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (mListener != null) {
                        mListener.result(aMapLocation);
                    }
                }
            });
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // In once mode the client stops after one result, so each getLocation call starts it
            // again.
            option.setOnceLocation(true);
            option.setOnceLocationLatest(true);
            mLocationClient.setLocationOption(option);
        }
        mLocationClient.startLocation();
    }

    public void destroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mListener = null;
    }

    public interface MyLocationListener {
        void result(AMapLocation aMapLocation);
    }
}
