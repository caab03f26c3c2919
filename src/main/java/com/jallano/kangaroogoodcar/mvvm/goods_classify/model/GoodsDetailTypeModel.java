/*
 * Data for a category goods page: one parent GoodsCClassifyModel and a list of GoodsCClassifyModel
 * tabs, both created on demand so their getters never return null.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * <p>描述：分类商品页：父分类（标题）和它的子分类标签</p>
 */
public class GoodsDetailTypeModel extends BaseModel {
    private GoodsCClassifyModel parentType;
    private ArrayList<GoodsCClassifyModel> types;

    /**
     * Creates and stores an empty GoodsCClassifyModel when no parent is set, so callers can read
     * its fields without first checking the parent for null.
     */
    public GoodsCClassifyModel getParentType() {
        if (parentType == null) {
            parentType = new GoodsCClassifyModel();
        }
        return parentType;
    }

    public void setParentType(GoodsCClassifyModel parentType) {
        this.parentType = parentType;
    }

    public ArrayList<GoodsCClassifyModel> getTypes() {
        if (types == null) {
            types = new ArrayList<>();
        }
        return types;
    }

    public void setTypes(ArrayList<GoodsCClassifyModel> types) {
        this.types = types;
    }
}
