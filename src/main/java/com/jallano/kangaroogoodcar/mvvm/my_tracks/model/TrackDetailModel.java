/*
 * One latitude and longitude pair of a track, set only through the two-argument constructor and
 * read through getters. Values are stored as given, with no range check.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 轨迹上的一个点
 */
public class TrackDetailModel extends BaseModel {

    @DefaultValue
    private double latitude;
    @DefaultValue
    private double longitude;

    /**
     * Leaves both coordinates at 0.0 until something else fills the private fields.
     */
    public TrackDetailModel() {
    }

    public TrackDetailModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
