/*
 * Getter-only page holder filled by parsing; an absent list stays null and absent numbers stay 0,
 * so callers should check list before iterating.
 */
package com.jallano.kangaroogoodcar.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 分页返回的 data：{list, lastPage, count}，list 的每一项再转成具体类型
 */
public class ResponsePageEntity implements Serializable {

    private List<Object> list;

    private int lastPage; //最后一页

    private int count; //总条数

    public List<Object> getList() {
        return list;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getCount() {
        return count;
    }
}
