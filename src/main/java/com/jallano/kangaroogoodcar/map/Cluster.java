/*
 * A map cluster: a fixed centre point, the ClusterItems grouped there and the marker drawn for
 * them. Items are appended one by one, and the marker is attached later. Its package-private
 * members mean only code in the map package builds and reads clusters.
 */
package com.jallano.kangaroogoodcar.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.jallano.kangaroogoodcar.map.model.ClusterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 聚合点：中心坐标、其中的站点和地图上代表它的 marker
 */
public class Cluster {
    private LatLng mLatLng;
    private List<ClusterItem> mClusterItems;
    /**
     * Null until setMarker is called.
     */
    private Marker mMarker;

    Cluster(LatLng latLng) {
        mLatLng = latLng;
        // Starts empty. addClusterItem appends without checking for duplicates, and
        // getClusterItems returns this same list.
        mClusterItems = new ArrayList<ClusterItem>();
    }

    void addClusterItem(ClusterItem clusterItem) {
        mClusterItems.add(clusterItem);
    }

    LatLng getCenterLatLng() {
        return mLatLng;
    }

    void setMarker(Marker marker) {
        mMarker = marker;
    }

    Marker getMarker() {
        return mMarker;
    }

    List<ClusterItem> getClusterItems() {
        return mClusterItems;
    }
}
