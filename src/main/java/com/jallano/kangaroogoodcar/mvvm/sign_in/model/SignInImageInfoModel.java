/*
 * Read-only from outside: there are no setters for the background image or the x and y placement
 * values.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 分享图：背景图及二维码放置的坐标
 */
public class SignInImageInfoModel extends BaseModel {
    @DefaultValue
    private String image;//背景图
    private double x;
    private double y;

    public String getImage() {
        return image;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
