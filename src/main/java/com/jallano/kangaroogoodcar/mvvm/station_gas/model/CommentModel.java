/*
 * Holds one rating tag with its id and display words. These ids are what CommentStationModel joins
 * with commas in commentId.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 评价标签
 */
public class CommentModel extends BaseModel {
    @DefaultValue
    private String id;
    /**
     * 标签文字
     */
    @DefaultValue
    private String words;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
