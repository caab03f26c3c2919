/*
 * Plain holder for an engine-off point, with latitude and longitude as doubles and the time and
 * record id as strings. Each has a getter and a setter, and there is no derived logic.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;

public class FlameOutInfoModel {
    //熄火纬度
    @DefaultValue
    double flameout_lat;
    //熄火经度
    @DefaultValue
    double flameout_lng;

    //熄火时间
    @DefaultValue
    String flameout_time;
    //埋点id
    @DefaultValue
    String flameout_record_id;

    /**
     * Until a value is assigned, the doubles read 0.0 and the strings read null under Java field
     * defaults.
     */
    public double getFlameout_lat() {
        return flameout_lat;
    }

    public void setFlameout_lat(double flameout_lat) {
        this.flameout_lat = flameout_lat;
    }

    public double getFlameout_lng() {
        return flameout_lng;
    }

    public void setFlameout_lng(double flameout_lng) {
        this.flameout_lng = flameout_lng;
    }

    public String getFlameout_time() {
        return flameout_time;
    }

    public void setFlameout_time(String flameout_time) {
        this.flameout_time = flameout_time;
    }

    public String getFlameout_record_id() {
        return flameout_record_id;
    }

    public void setFlameout_record_id(String flameout_record_id) {
        this.flameout_record_id = flameout_record_id;
    }
}
