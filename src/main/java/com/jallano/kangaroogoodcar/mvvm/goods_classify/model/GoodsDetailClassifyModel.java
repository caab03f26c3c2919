/*
 * A single cell under GoodsClassifyModel, holding id, name, thumbnail and event, each with a plain
 * getter and setter.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * <p>描述：商品分类第三级格子；event 为 1 时 id 是分类id，否则是商品id</p>
 */
public class GoodsDetailClassifyModel extends BaseModel {
    @DefaultValue
    private String id;
    @DefaultValue
    private String name;
    @DefaultValue
    private String thumbnail;
    @DefaultValue
    private int event;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
     * Any event other than 1, such as 0 or 2, means getId holds a product id, so callers branch on
     * event before using the id.
     */
    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }
}
