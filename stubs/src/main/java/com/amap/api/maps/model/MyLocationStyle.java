/* Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model, 3D map SDK), not served by the registry: how the map
 * shows the device's own position (see AMap.setMyLocationEnabled). */
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Locate once and move the camera there. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    long interval = 1000;
    int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }
}
