/*
 * Mutable holder for one car entry in a list: an id string and the URL of its picture, each with a
 * plain getter and setter and no checks.
 */
package com.jallano.kangaroogoodcar.mvvm.home.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * A special-offer car in a list; id opens its detail.
 */
public class CarModel extends BaseModel {

    @DefaultValue
    private String id;
    @DefaultValue
    private String imgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
