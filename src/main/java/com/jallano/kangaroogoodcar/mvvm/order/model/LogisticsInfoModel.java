/*
 * Holds the courier header of a lookup as three strings; LogisticsActivity passes this object to
 * its layout binding as baseModel.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 物流页头部：快递公司、运单号和公司图标。
 */
public class LogisticsInfoModel extends BaseModel {
    @DefaultValue
    private String name;
    @DefaultValue
    private String number;
    @DefaultValue
    private String imgUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Kept as text; nothing here checks or loads the image address.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
