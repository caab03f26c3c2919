/*
 * Carries a spec id and a count for one ordered item. The fields are package-private, so classes
 * in this package may set them without the setters.
 */
package com.jallano.kangaroogoodcar.mvvm.shop_car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * <p>描述：下单的一件商品：规格id和数量，以 JSON 数组提交</p>
 */
public class PreBuyGoodsModel extends BaseModel {
    @DefaultValue
    String specId;
    int num;

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
