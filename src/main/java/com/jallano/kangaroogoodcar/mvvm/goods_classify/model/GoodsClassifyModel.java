/*
 * A second-level category group with a name and a list of GoodsDetailClassifyModel cells;
 * GoodsTypeModel holds these as its children.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * <p>描述：商品分类第二级，children 为可点的分类或商品格子</p>
 */
public class GoodsClassifyModel extends BaseModel {
    @DefaultValue
    private String name;
    private ArrayList<GoodsDetailClassifyModel> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Swaps a null list for an empty one and keeps it, so additions to the returned list persist;
     * after setChildren(null) the next call creates a fresh list.
     */
    public ArrayList<GoodsDetailClassifyModel> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(ArrayList<GoodsDetailClassifyModel> children) {
        this.children = children;
    }
}
