/*
 * Describes one recharge amount option, with Gson mapping chargePrice, chargeRealPrice and
 * chargeId onto price, realPrice and id, plus a typeId and an isChecked flag. The only constructor
 * takes price and realPrice, and getDiscount derives its value from those two on each call rather
 * than from the discount field.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * 充值面额
 */
public class RechargePriceModel extends BaseModel {

    @DefaultValue
    @SerializedName("chargePrice")
    private float price;
    @DefaultValue
    @SerializedName("chargeRealPrice")
    private float realPrice;
    @DefaultValue
    private boolean isChecked;
    @DefaultValue
    private String typeId;
    @DefaultValue
    @SerializedName("chargeId")
    private String id;
    @DefaultValue
    private float discount;


    public RechargePriceModel(float price, float realPrice) {
        this.price = price;
        this.realPrice = realPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(float realPrice) {
        this.realPrice = realPrice;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public float getDiscount() {
        // The ratio times 1000 is truncated toward zero and then divided by 100, e.g. price 100
        // and realPrice 95 give 950 and so 9.5, while 98.76 gives 987 and so 9.87. A price of 0
        // yields Infinity or NaN, which intValue turns into Integer.MAX_VALUE or 0.
        return Float.valueOf(getRealPrice() / getPrice() * 1000).intValue() / 100f;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }
}
