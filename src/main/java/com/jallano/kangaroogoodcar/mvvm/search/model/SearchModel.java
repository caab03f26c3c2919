/*
 * Holds one keyword suggestion as four strings with plain accessors; nothing here splits title, so
 * the code that builds it must fill all four parts.
 */
package com.jallano.kangaroogoodcar.mvvm.search.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * <p>描述：联想关键字，title 被拆成关键字前、关键字、关键字后三段</p>
 */
public class SearchModel extends BaseModel {
    @DefaultValue
    private String title;
    /**
     * Example: for title "abcde" and keyword "bc", leftText is "a" and rightText is "de", so the
     * three parts joined give title back.
     */
    @DefaultValue
    private String leftText;
    @DefaultValue
    private String keyword;
    @DefaultValue
    private String rightText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
