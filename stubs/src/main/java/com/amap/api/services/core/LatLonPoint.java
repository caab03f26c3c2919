/* Stand-in for AMap's LatLonPoint (com.amap.api.services.core, search SDK), not served by the registry. */
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
