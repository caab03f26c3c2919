/*
 * Holds one order rating: the star count in start and the selected tag ids as one comma-joined
 * string. For example, two tags a and b are sent as "a,b".
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 用户对订单的评价
 */
public class CommentStationModel extends BaseModel {
    /**
     * 星级
     */
    @DefaultValue
    private int start;
    /**
     * 选中的标签id，逗号分隔
     */
    @DefaultValue
    private String commentId;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
