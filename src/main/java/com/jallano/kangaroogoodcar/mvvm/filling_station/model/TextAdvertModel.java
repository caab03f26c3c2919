/*
 * Holds an AdvertModel list under children; getChildren stores a new empty ArrayList when the
 * field is null, so it never returns null.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字广告
 */
public class TextAdvertModel extends BaseModel {
    private List<AdvertModel> children;

    public List<AdvertModel> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }
}
