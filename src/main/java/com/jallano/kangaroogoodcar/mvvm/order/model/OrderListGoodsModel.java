/*
 * Describes one goods line of an order as name, image URL, price and count; rows of this type fill
 * the goods list on the order detail screen.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 订单里的一件商品。
 */
public class OrderListGoodsModel extends BaseModel {
    /**
     * Fields are package-private, so classes in this package can reach them without the accessors.
     */
    @DefaultValue
    String name;
    @DefaultValue
    String imgUrl;
    @DefaultValue
    double price;
    @DefaultValue
    int num;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
