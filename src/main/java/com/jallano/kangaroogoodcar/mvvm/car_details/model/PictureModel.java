/*
 * One image of a discounted car: a URL string plus an int position code, which callers compare
 * against fixed values to pick carousel images apart from the share image.
 */
package com.jallano.kangaroogoodcar.mvvm.car_details.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 特价车图片：position 2/4 为轮播图，1 为分享图。
 */
public class PictureModel extends BaseModel {
    @DefaultValue
    private String imageUrl;
    @DefaultValue
    private int position;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * position is a primitive int, so it can never be null and needs no null check before
     * comparison.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
