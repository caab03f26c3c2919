/*
 * Plain holder for one purchasable SKU, with a getter and setter per field and no checks of its
 * own, so any value, including a negative stock, is stored as given.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_detail.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * One SKU: specs holds the attrValueIds it is made of (comma-joined, e.g. "12,34"), with its
 * price, stock and purchase limit.
 */
public class SpecPriceModel extends BaseModel {
    /**
     * Key that picks out this SKU, kept apart from the specs string that lists its attribute
     * values.
     */
    @DefaultValue
    String specId;
    @DefaultValue
    String specs;
    @DefaultValue
    double discountPrice;
    /**
     * Stock and maxNum are plain ints that read 0 until set; no setter compares one against the
     * other.
     */
    @DefaultValue
    int stock;
    @DefaultValue
    int maxNum;

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }
}
