/*
 * Wraps a single traffic-restriction text with a plain getter and setter; the value is returned
 * exactly as stored, including null.
 */
package com.jallano.kangaroogoodcar.mvvm.car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 限号
 */

public class RestrictionModel extends BaseModel {

    @DefaultValue
    private String trafficRestriction;

    public String getTrafficRestriction() {
        return trafficRestriction;
    }

    public void setTrafficRestriction(String trafficRestriction) {
        this.trafficRestriction = trafficRestriction;
    }
}
