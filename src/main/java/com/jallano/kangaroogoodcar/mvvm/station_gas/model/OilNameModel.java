/*
 * Holds a single fuel name string, with no @DefaultValue marker.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

public class OilNameModel extends BaseModel {
    private String oilName;

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }
}
