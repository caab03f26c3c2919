/* Stand-in for AMap's VisibleRegion (com.amap.api.maps.model, 3D map SDK), not served by the registry: the part of
 * the map the view shows. */
package com.amap.api.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
