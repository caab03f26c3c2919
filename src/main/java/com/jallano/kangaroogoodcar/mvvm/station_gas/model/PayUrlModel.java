/*
 * Holds a single url string behind a getter and setter, marked @DefaultValue like the fields of
 * the other models.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class PayUrlModel extends BaseModel {
    @DefaultValue
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
