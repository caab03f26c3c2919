/*
 * Holds search history tags in a list created empty on first read, so an unset list reads as no
 * history.
 */
package com.jallano.kangaroogoodcar.mvvm.search.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * <p>描述：搜索历史标签，以 JSON 存在本地</p>
 */
public class TagModel extends BaseModel {
    private ArrayList<String> tags;

    /**
     * Returns the stored list itself, so adds through it change this model.
     */
    public ArrayList<String> getTags() {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }
}
