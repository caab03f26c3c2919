package com.jallano.kangaroogoodcar.mvvm.car_details.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 车辆图片：position 2、4 为轮播图，1 为分享图
 */
public class PictureModel extends BaseModel {
    @DefaultValue
    private String imageUrl;
    @DefaultValue
    private int position;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPosition() {
        return position;
    }
}
