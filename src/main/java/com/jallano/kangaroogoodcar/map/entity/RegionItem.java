/*
 * Wraps a LatLng, a title and a MapEntity so one record can act as a ClusterItem. The title is
 * returned as the item's id.
 */
package com.jallano.kangaroogoodcar.map.entity;

import com.amap.api.maps.model.LatLng;
import com.jallano.kangaroogoodcar.map.model.ClusterItem;

public class RegionItem implements ClusterItem {
    private String mTitle;
    private LatLng mLatLng ;
    private MapEntity entity;

    public RegionItem(LatLng latLng, String title, MapEntity entity) {
        this.mLatLng = latLng;
        this.mTitle = title;
        this.entity = entity;
    }

    @Override
    public MapEntity getEntity() {
        return entity;
    }

    @Override
    public LatLng getPosition() {

        return mLatLng;
    }

    @Override
    public String getId() {
        return mTitle;
    }


}
