/*
 * A sub-category tab with goodsTypeId, goodsTypeName and the int active flag, each with a getter
 * and setter. GoodsDetailTypeModel uses this type both for its parent category and for each entry
 * of its types list.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * <p>描述：子分类标签页；active 为 1 的标签初始选中</p>
 */
public class GoodsCClassifyModel extends BaseModel {
    @DefaultValue
    private String goodsTypeId;
    @DefaultValue
    private String goodsTypeName;
    @DefaultValue
    private int active;

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public int getActive() {
        return active;
    }

    /**
     * Takes any int with no check.
     */
    public void setActive(int active) {
        this.active = active;
    }
}
