/*
 * Holds one store's share of an order, filled by Gson with @SerializedName mapping JSON keys such
 * as price, discount, postage and goods onto renamed fields. Amount fields are floats. The display
 * getters compute text from them on each call: getRealPayPrice starts from totalPrice, while
 * getTotalPriceStr starts from discountPrice and adds surcharge. SubmitOrderModel sums the same
 * terms that getTotalPriceStr uses. The goods and coupons lists are created empty on first read.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderGoodsModel extends BaseModel {
    @DefaultValue
    private String id;
    @DefaultValue
    @SerializedName("discountPrice")
    private float discountPrice;
    /**
     * The JSON key discount lands here; it is subtracted in both getRealPayPrice and
     * getTotalPriceStr.
     */
    @DefaultValue
    @SerializedName("discount")
    private float discounts;
    /**
     * The JSON key price lands here; only getRealPayPrice uses it.
     */
    @DefaultValue
    @SerializedName("price")
    private float totalPrice;
    @DefaultValue
    @SerializedName("storeName")
    private String shopName;
    /**
     * Added in getTotalPriceStr and SubmitOrderModel.getTotalPrice, but not in getRealPayPrice.
     */
    @DefaultValue
    private float surcharge;
    @SerializedName("goods")
    private ArrayList<GoodsModel> goodsModels;
    @DefaultValue
    private String goodsNum;
    @DefaultValue
    @SerializedName("postage")
    private float freightRate;
    /**
     * Text taken as is from the JSON key postageText; it is not derived from freightRate.
     */
    @DefaultValue
    @SerializedName("postageText")
    private String freightRateStr;
    private String discountsStr;

    /**
     * totalPriceStr, statusStr and realPayPrice are not read by their getters, which compute text
     * from other fields instead.
     */
    @DefaultValue
    private String totalPriceStr;
    @DefaultValue
    private String statusStr;
    @DefaultValue
    private String realPayPrice;
    @DefaultValue
    private String description;         //备注
    @DefaultValue
    private int status;                 //状态
    @DefaultValue
    private String storeId;
    @DefaultValue
    private ArrayList<CouponsModel> coupons;

    @DefaultValue
    private String useCoupon; // 使用的优惠券

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public float getFreightRate() {
        return freightRate;
    }

    public void setFreightRate(float freightRate) {
        this.freightRate = freightRate;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public ArrayList<GoodsModel> getGoodsModels() {
        // Lazily created so getGoodsNum and adapters never see null.
        if (goodsModels == null)
            goodsModels = new ArrayList<>();
        return goodsModels;
    }

    public void setGoodsModels(ArrayList<GoodsModel> goodsModels) {
        this.goodsModels = goodsModels;
    }

    public float getDiscounts() {
        return discounts;
    }

    public void setDiscounts(float discounts) {
        this.discounts = discounts;
    }

    public String getGoodsNum() {
        // Counts goods entries, so two goods give 共2件商品; the goodsNum field is not read.
        return "共" + getGoodsModels().size() + "件商品";
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        // Codes 1 to 4 map to the four stage labels, and any other value, including 0, gives an
        // empty string; OrderListModel numbers the same stages from 0.
        switch (status) {
            case 1:
                return "待付款";
            case 2:
                return "待发货";
            case 3:
                return "待收货";
            case 4:
                return "已完成";
            default:
                return "";
        }
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getRealPayPrice() {
        // With totalPrice 60, discounts 5 and freightRate 8, 60 - 5 + 8 = 63.0, so the result is
        // "¥63.0": there is no space after the sign and no fixed decimals.
        return "¥" + String.valueOf(totalPrice - discounts + freightRate);
    }

    public void setRealPayPrice(String realPayPrice) {
        this.realPayPrice = realPayPrice;
    }

    public String getFreightRateStr() {
        return freightRateStr;
    }

    public void setFreightRateStr(String freightRateStr) {
        this.freightRateStr = freightRateStr;
    }

    public String getDiscountsStr() {
        return discountsStr;
    }

    public void setDiscountsStr(String discountsStr) {
        this.discountsStr = discountsStr;
    }

    public String getTotalPriceStr() {
        // With discountPrice 50, freightRate 8, surcharge 2 and discounts 5, the result is
        // "55.00"; the format uses the default locale, so the decimal separator follows the
        // device.
        return String.format("%.2f", getDiscountPrice() + getFreightRate() + getSurcharge() - getDiscounts());
    }

    public void setTotalPriceStr(String totalPriceStr) {
        this.totalPriceStr = totalPriceStr;
    }

    public float getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(float discountPrice) {
        this.discountPrice = discountPrice;
    }

    public float getSurcharge() {
        return surcharge;
    }

    public void setSurcharge(float surcharge) {
        this.surcharge = surcharge;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getUseCoupon() {
        return useCoupon;
    }

    public void setUseCoupon(String useCoupon) {
        this.useCoupon = useCoupon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<CouponsModel> getCoupons() {
        // Created empty on first read, like goodsModels.
        if (coupons == null)
            coupons = new ArrayList<>();
        return coupons;
    }

    public void setCoupons(ArrayList<CouponsModel> coupons) {
        this.coupons = coupons;
    }
}
