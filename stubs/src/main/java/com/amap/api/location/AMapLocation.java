/* Stand-in for AMap's AMapLocation (com.amap.api.location), not served by the registry: a fix (an
 * android.location.Location) with AMap's error code (0 when it has a position) and the place it lies in. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String province = "";
    String city = "";
    String cityCode = "";
    String adCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", errorInfo='" + errorInfo + "', latitude=" + getLatitude()
                + ", longitude=" + getLongitude() + ", province='" + province + "', city='" + city + "', cityCode='" + cityCode
                + "', adCode='" + adCode + "'}";
    }
}
