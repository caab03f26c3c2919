package com.jallano.kangaroogoodcar.mvvm.goods_detail.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * One block of the goods description; content is HTML.
 */
public class ContentModel extends BaseModel {
    @DefaultValue
    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
