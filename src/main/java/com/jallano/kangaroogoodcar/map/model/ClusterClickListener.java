package com.jallano.kangaroogoodcar.map.model;

import com.amap.api.maps.model.Marker;

/**
 * 点标记点击回调
 */
public interface ClusterClickListener {
    /**
     * 点标记被点击时回调
     * @param marker
     * @param clusterItem
     */
    void onClick(Marker marker, ClusterItem clusterItem);

}
