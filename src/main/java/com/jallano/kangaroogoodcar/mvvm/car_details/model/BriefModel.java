/*
 * Holds the brief of a discounted car as six strings with plain getters and setters and no logic.
 * Both prices stay text, so any comparison or arithmetic on them needs parsing by the caller
 * first.
 */
package com.jallano.kangaroogoodcar.mvvm.car_details.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 特价车概况：标题、颜色、简介、原价和现价（万元），以及图文介绍（HTML）。
 */
public class BriefModel extends BaseModel {
    @DefaultValue
    private String title;
    @DefaultValue
    private String color;
    @DefaultValue
    private String brief;
    /**
     * Stored exactly as given, with no numeric check; a value such as "12.5" stays a string here.
     */
    @DefaultValue
    private String price;
    @DefaultValue
    private String salePrice;
    /**
     * Kept as one opaque string; nothing in this class parses, trims or escapes its content.
     */
    @DefaultValue
    private String production;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getProduction() {
        return production;
    }

    public void setProduction(String production) {
        this.production = production;
    }
}
