/*
 * Serializable bean whose natural order comes only from sort.
 */
package com.jallano.kangaroogoodcar.home.entity;

import java.io.Serializable;

/**
 * DESC : 首页导航（服务）入口，id 为功能编号，按 sort 升序排列
 */

public class NavigationEntity implements Serializable, Comparable<NavigationEntity> {

    private String id;
    private String logo;
    private String words;
    private int sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Integer.compare avoids the overflow that subtracting the sorts could cause; for example sort
     * 1 against 3 gives a negative result, so 1 comes first. Equal sorts compare as 0, and a null
     * argument throws NullPointerException.
     */
    @Override
    public int compareTo(NavigationEntity o) {
        return Integer.compare(sort, o.sort);
    }
}
