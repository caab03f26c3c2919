package com.jallano.kangaroogoodcar.sign.entity;

import java.io.Serializable;


/**
 * A share poster: the background image and where the QR code sits on it.
 */
public class SignShareEntity implements Serializable {

    private String image; //背景图
    private double x; //二维码x
    private double y; //二维码y

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
