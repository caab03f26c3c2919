/*
 * Carries a single tips string, read and written through a getter and setter that pass the value
 * through unchanged.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 账户加载tip
 */
public class TipModel extends BaseModel {

    @DefaultValue
    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
