package com.jallano.kangaroogoodcar.mvvm.car_details.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 车辆简介：标题、简介、颜色、指导价、售价（万元）和图文介绍（HTML）
 */
public class BriefModel extends BaseModel {
    @DefaultValue
    private String title;
    @DefaultValue
    private String brief;
    @DefaultValue
    private String color;
    @DefaultValue
    private String price;
    @DefaultValue
    private String salePrice;
    @DefaultValue
    private String production;

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getColor() {
        return color;
    }

    public String getPrice() {
        return price;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getProduction() {
        return production;
    }
}
