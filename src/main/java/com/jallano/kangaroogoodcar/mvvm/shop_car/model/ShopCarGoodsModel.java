/*
 * Holds one cart line per spec: names, picture, spec text, price, count, stock and a checked flag.
 * ShopCarAdapter's goods rows flip isChecked on a tap and write num when the count changes. They
 * use stock as the count limit only when it is above 0. The model itself enforces no rules, and
 * any int is accepted for num and stock.
 */
package com.jallano.kangaroogoodcar.mvvm.shop_car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * <p>描述：购物车里的一件商品（按规格）</p>
 */
public class ShopCarGoodsModel extends BaseModel {
    @DefaultValue
    private String specId;
    @DefaultValue
    private String goodsName;
    @DefaultValue
    private String thumbnail;
    @DefaultValue
    private String specs;           //规格文字
    private double discountPrice;   //单价
    private int num;                //数量
    private int stock;              //库存
    /**
     * Held on the model so the check survives row recycling, since each bind sets the box from it.
     */
    private boolean isChecked;      //是否被勾选

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
