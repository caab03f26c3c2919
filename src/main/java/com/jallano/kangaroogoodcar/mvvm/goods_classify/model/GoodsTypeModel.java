/*
 * Top of the goods category tree: each GoodsTypeModel holds GoodsClassifyModel groups, which in
 * turn hold GoodsDetailClassifyModel cells. getChildren creates the list the first time it finds
 * null, so it never returns null.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * <p>描述：商品分类第一级（如“汽车机油”），带头图和二级分类</p>
 */
public class GoodsTypeModel extends BaseModel {
    @DefaultValue
    private String name;
    @DefaultValue
    private String thumbnail;
    private ArrayList<GoodsClassifyModel> children;
    private boolean selected;   //左侧列表当前选中

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Returns the same stored list on each call once it exists, so a caller can fill it in place.
     */
    public ArrayList<GoodsClassifyModel> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(ArrayList<GoodsClassifyModel> children) {
        this.children = children;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
