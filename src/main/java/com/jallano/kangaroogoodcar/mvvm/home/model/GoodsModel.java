/*
 * Mutable holder for one goods entry, carrying display fields (name, picture, prices) together
 * with the chosen SKU's spec string, spec id and quantity; it has plain getters and setters and no
 * logic.
 */
package com.jallano.kangaroogoodcar.mvvm.home.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * Goods in a list or in an order: specId and number name the chosen SKU and its quantity.
 */
public class GoodsModel extends BaseModel {

    @DefaultValue
    private String id;
    @DefaultValue
    private String name;
    @DefaultValue
    private String imgUrl;
    private double discountPrice;
    /**
     * The original price is kept as ready text while the discount price is a number, so the two
     * cannot be compared without parsing this string first.
     */
    @DefaultValue
    private String originalPriceStr;
    @DefaultValue
    private String specs;
    @DefaultValue
    private String specId;
    /**
     * Quantity of the chosen SKU; like discountPrice it is unmarked and holds 0 until set, and
     * nothing here rejects a negative or zero count.
     */
    private int number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getOriginalPriceStr() {
        return originalPriceStr;
    }

    public void setOriginalPriceStr(String originalPriceStr) {
        this.originalPriceStr = originalPriceStr;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
