/*
 * Carries a buy-now request to order submission: the chosen address, three per-store JSON objects
 * for coupon use, notes and coupon ids, and the list of goods with their spec ids and quantities.
 * In the document, the cart screen fills only the goods list and then hands the whole model to the
 * checkout screen under the bundle key "data".
 */
package com.jallano.kangaroogoodcar.mvvm.shop_car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * <p>描述：立即购买的model</p>
 */
public class PreBuyModel extends BaseModel {
    //记录服务地址id
    @DefaultValue
    String address;
    //每个店铺是否选优惠券列表
    JSONObject isCoupon;
    //每个店铺是否标记详细商品存放列表
    JSONObject descriptions;
    //每个店铺选的优惠券id
    JSONObject couponIds;
    //商品列表
    ArrayList<PreBuyGoodsModel> goods;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Creates an empty object on first access and keeps it, so callers can put entries straight
     * into the returned instance. The other JSON getters follow the same rule, and setting null
     * makes the next get create a fresh empty object.
     */
    public JSONObject getIsCoupon() {
        if (isCoupon == null) {
            isCoupon = new JSONObject();
        }
        return isCoupon;
    }

    public void setIsCoupon(JSONObject isCoupon) {
        this.isCoupon = isCoupon;
    }

    public JSONObject getDescriptions() {
        if (descriptions == null) {
            descriptions = new JSONObject();
        }
        return descriptions;
    }

    public void setDescriptions(JSONObject descriptions) {
        this.descriptions = descriptions;
    }

    public JSONObject getCouponIds() {
        if (couponIds == null) {
            couponIds = new JSONObject();
        }
        return couponIds;
    }

    public void setCouponIds(JSONObject couponIds) {
        this.couponIds = couponIds;
    }

    /**
     * The cart's pay handler adds goods through this getter and then tests for emptiness, so it
     * relies on this getter never returning null.
     */
    public ArrayList<PreBuyGoodsModel> getGoods() {
        if (goods == null) {
            goods = new ArrayList<>();
        }
        return goods;
    }

    public void setGoods(ArrayList<PreBuyGoodsModel> goods) {
        this.goods = goods;
    }
}
