/* Stand-in for AMap's RegeocodeQuery (com.amap.api.services.geocoder, search SDK), not served by the registry: a
 * reverse-geocoding request for a point, a radius in metres and a coordinate type (GeocodeSearch.AMAP). */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;
    private final String latLonType;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }
}
