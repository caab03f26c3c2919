/*
 * Holds the content for a service section as plain strings (images, a background color, bg1 to
 * bg3, words), an int isSign and one ImgModel, each behind a getter and setter with no other
 * logic. ServiceModel carries one instance of it as its content, next to its item list.
 */
package com.jallano.kangaroogoodcar.mvvm.home.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ImgModel;

public class ServiceContentModel extends BaseModel {

    @DefaultValue
    private String car_img;
    @DefaultValue
    private String background_color;
    @DefaultValue
    private String background_img;
    @DefaultValue
    private String activity_img;
    @DefaultValue
    private String bg1;
    @DefaultValue
    private String bg2;
    @DefaultValue
    private String bg3;
    @DefaultValue
    private String words;
    /**
     * An int, so it starts at 0, while the String fields start as null.
     */
    @DefaultValue
    private int isSign;
    private ImgModel activity_img_new;

    public ImgModel getActivity_img_new() {
        return activity_img_new;
    }

    public void setActivity_img_new(ImgModel activity_img_new) {
        this.activity_img_new = activity_img_new;
    }

    public String getBg3() {
        return bg3;
    }

    public void setBg3(String bg3) {
        this.bg3 = bg3;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public String getCar_img() {
        return car_img;
    }

    public void setCar_img(String car_img) {
        this.car_img = car_img;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public String getActivity_img() {
        return activity_img;
    }

    public void setActivity_img(String activity_img) {
        this.activity_img = activity_img;
    }

    public String getBg1() {
        return bg1;
    }

    public void setBg1(String bg1) {
        this.bg1 = bg1;
    }

    public String getBg2() {
        return bg2;
    }

    public void setBg2(String bg2) {
        this.bg2 = bg2;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
