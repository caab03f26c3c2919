/*
 * Holds the figures and images for an order share picture: original price, amount paid, total
 * discount, the link to encode as a QR code, and a list of background and position entries. The
 * three amounts are stored separately, so totalDiscount is not worked out from price minus
 * realPrice here, and nothing checks that they agree. The info list is stored as passed and is
 * null, not empty, until setInfo is called.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignInImageInfoModel;

import java.util.List;

/**
 * 订单分享图。Passed to DialogShareOrder as a Bundle Serializable.
 */
public class OrderShareImageModel extends BaseModel {
    /**
     * 原价
     */
    private double price;
    /**
     * 实付
     */
    private double realPrice;
    /**
     * 共优惠
     */
    private double totalDiscount;
    /**
     * 分享的连接，生成二维码
     */
    @DefaultValue
    private String recommendUrl;
    /**
     * 背景图及二维码坐标
     */
    private List<SignInImageInfoModel> info;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getRecommendUrl() {
        return recommendUrl;
    }

    public void setRecommendUrl(String recommendUrl) {
        this.recommendUrl = recommendUrl;
    }

    public List<SignInImageInfoModel> getInfo() {
        return info;
    }

    public void setInfo(List<SignInImageInfoModel> info) {
        this.info = info;
    }
}
