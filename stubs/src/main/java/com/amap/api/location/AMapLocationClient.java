/* Stand-in for AMap's AMapLocationClient (com.amap.api.location), not served by the registry. There is no location
 * hardware or AMap service here: each startLocation posts one fix to the listener on the main thread, FIX_TIME_MS
 * later (a fix takes time: the screen that asks for it is drawn first), made from Java system properties (defaults
 * in brackets):
 *   amap.latitude [30.657], amap.longitude [104.066] (degrees, GCJ-02),
 *   amap.province [四川省], amap.city [成都市], amap.cityCode [028], amap.adCode [510104],
 *   amap.errorCode [0]: when not 0 the fix carries that error code and no position or place.
 * Without ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION granted the fix carries error code 12 instead.
 * stopLocation and onDestroy drop a fix not yet delivered; onDestroy also forgets the listener. */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public class AMapLocationClient {
    static final int ERROR_NO_PERMISSION = 12;
    static final long FIX_TIME_MS = 100;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        final AMapLocation location = locate();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        }, FIX_TIME_MS);
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("amap");
        location.setTime(System.currentTimeMillis());
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            location.errorCode = ERROR_NO_PERMISSION;
            location.errorInfo = "no location permission";
            return location;
        }
        int errorCode = Integer.parseInt(System.getProperty("amap.errorCode", "0"));
        if (errorCode != 0) {
            location.errorCode = errorCode;
            location.errorInfo = "location failed (amap.errorCode)";
            return location;
        }
        location.setLatitude(Double.parseDouble(System.getProperty("amap.latitude", "30.657")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.longitude", "104.066")));
        location.province = System.getProperty("amap.province", "四川省");
        location.city = System.getProperty("amap.city", "成都市");
        location.cityCode = System.getProperty("amap.cityCode", "028");
        location.adCode = System.getProperty("amap.adCode", "510104");
        return location;
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
