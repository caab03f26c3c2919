/*
 * Holds the data for the shop page: advert slots, goods, cars, car adverts, a coupon image and a
 * colour. Plain getters and setters store and return each reference as given, with no copying or
 * checks. Every field stays null until its setter runs.
 */
package com.jallano.kangaroogoodcar.mvvm.shop.model;

import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.CarAdvertModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.CarModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;

import java.util.ArrayList;

public class ShopModel extends BaseModel {
    /**
     * Each entry carries a position. ShopFragment sends position 1 to the banner and positions 2
     * to 4 to the three side advert images.
     */
    private ArrayList<AdvertModel> advert;
    /**
     * ShopFragment hands this list to the goods tab in setShopModel.
     */
    private ArrayList<GoodsModel> goods;
    private ArrayList<CarModel> car;
    private ArrayList<CarAdvertModel> carAdvert;
    private String couponImg;
    private String color;

    public ArrayList<AdvertModel> getAdvert() {
        return advert;
    }

    public void setAdvert(ArrayList<AdvertModel> advert) {
        this.advert = advert;
    }

    public ArrayList<GoodsModel> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<GoodsModel> goods) {
        this.goods = goods;
    }

    public ArrayList<CarModel> getCar() {
        return car;
    }

    public void setCar(ArrayList<CarModel> car) {
        this.car = car;
    }

    public ArrayList<CarAdvertModel> getCarAdvert() {
        return carAdvert;
    }

    public void setCarAdvert(ArrayList<CarAdvertModel> carAdvert) {
        this.carAdvert = carAdvert;
    }

    public String getCouponImg() {
        return couponImg;
    }

    public void setCouponImg(String couponImg) {
        this.couponImg = couponImg;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
