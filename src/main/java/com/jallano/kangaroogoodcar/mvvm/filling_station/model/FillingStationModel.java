/*
 * Bundles the filling station data: a goods advert, a text advert, today's oil price and a charts
 * URL. The three object getters create and store an empty instance when their field is null, so
 * callers never get null and changes made to the returned object stay in this model. After a
 * setter stores null, the next get call replaces it with a fresh empty instance; chartsUrl has no
 * such fallback.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 广告
 */
public class FillingStationModel extends BaseModel {

    private GoodsAdvertModel goodsAdvert;
    private TextAdvertModel textAdvert;
    private OilPriceModel todayPrice;
    @DefaultValue
    private String chartsUrl;

    public GoodsAdvertModel getGoodsAdvert() {
        if (goodsAdvert == null) {
            goodsAdvert = new GoodsAdvertModel();
        }
        return goodsAdvert;
    }

    public void setGoodsAdvert(GoodsAdvertModel goodsAdvert) {
        this.goodsAdvert = goodsAdvert;
    }

    public TextAdvertModel getTextAdvert() {
        if (textAdvert == null) {
            textAdvert = new TextAdvertModel();
        }
        return textAdvert;
    }

    public void setTextAdvert(TextAdvertModel textAdvert) {
        this.textAdvert = textAdvert;
    }

    public OilPriceModel getTodayPrice() {
        if (todayPrice == null) {
            todayPrice = new OilPriceModel();
        }
        return todayPrice;
    }

    public void setTodayPrice(OilPriceModel todayPrice) {
        this.todayPrice = todayPrice;
    }

    public String getChartsUrl() {
        return chartsUrl;
    }

    public void setChartsUrl(String chartsUrl) {
        this.chartsUrl = chartsUrl;
    }
}
