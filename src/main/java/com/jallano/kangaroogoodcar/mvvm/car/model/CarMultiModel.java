/*
 * A discounted-car list entry whose type is its row type in a multi-type adapter. The other fields
 * are read-only: id, title, image, list price and sale price.
 */
package com.jallano.kangaroogoodcar.mvvm.car.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 特价车列表项；type 决定列表中的样式
 */
public class CarMultiModel extends BaseModel implements MultiItemEntity {

    @DefaultValue
    private String id;
    @DefaultValue
    private String title;
    @DefaultValue
    private String imgUrl;
    @DefaultValue
    private String price;
    @DefaultValue
    private String salePrice;
    @DefaultValue
    private int type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getSalePrice() {
        return salePrice;
    }

    /**
     * The only setter, so the row type can be assigned after loading; getItemType returns whatever
     * the field holds.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
