/*
 * Holds one flame-out point of a trip: latitude, longitude, time and a record id, exposed through
 * getters only. The fields are package-private, so classes in this package can write them directly
 * while code elsewhere can only read them. The time is kept as a string and never parsed.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 行程中的熄火点
 */
public class FlameOutModel extends BaseModel {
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

    public double getFlameout_lat() {
        return flameout_lat;
    }

    public double getFlameout_lng() {
        return flameout_lng;
    }

    public String getFlameout_time() {
        return flameout_time;
    }

    public String getFlameout_record_id() {
        return flameout_record_id;
    }
}
