/*
 * Wraps a list of AdvertModel children; getChildren swaps a null field for a stored empty
 * ArrayList, so it never returns null.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品广告
 */
public class GoodsAdvertModel extends BaseModel {
    private List<AdvertModel> children;

    public List<AdvertModel> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }
}
