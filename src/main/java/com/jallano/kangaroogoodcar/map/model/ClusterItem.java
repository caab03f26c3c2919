/*
 * Contract for a map cluster element: its position, an id string and the MapEntity it carries.
 */
package com.jallano.kangaroogoodcar.map.model;

import com.amap.api.maps.model.LatLng;
import com.jallano.kangaroogoodcar.map.entity.MapEntity;

public interface ClusterItem {

    MapEntity getEntity();
    /**
     * 返回聚合元素的地理位置
     *
     * @return
     */
    LatLng getPosition();

    String getId();

}
