/*
 * Holds one car's data as a brief, a list of pictures and a detail, plus two strings, with plain
 * accessors that do no checks. Each getter returns null until its setter has been called.
 * CarDeployActivity reads an instance from a Bundle with getSerializable, binds it to its layout
 * and takes the length, width and height from the detail part.
 */
package com.jallano.kangaroogoodcar.mvvm.car_details.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

public class CarDetailModel extends BaseModel {

    private BriefModel brief;
    private ArrayList<PictureModel> picture;
    private DetailModel detail;
    private String share_car;

    private String car_phone;

    public BriefModel getBrief() {
        return brief;
    }

    public void setBrief(BriefModel brief) {
        this.brief = brief;
    }

    public ArrayList<PictureModel> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<PictureModel> picture) {
        this.picture = picture;
    }

    public DetailModel getDetail() {
        return detail;
    }

    public void setDetail(DetailModel detail) {
        this.detail = detail;
    }


    public String getShare_car() {
        return share_car;
    }

    public void setShare_car(String share_car) {
        this.share_car = share_car;
    }

    public String getCar_phone() {
        return car_phone;
    }

    public void setCar_phone(String car_phone) {
        this.car_phone = car_phone;
    }
}
