/*
 * Mutable order shortcut entry, filled in through setters after the no-argument constructor. The
 * click listener is stored next to the data, so whoever binds the entry can attach it to its view
 * directly. Until set, title and listener are null and both ints are 0.
 */
package com.jallano.kangaroogoodcar.mvvm.mine.view;

import android.view.View;

/**
 * 我的订单入口：名称、图标、角标数和点击事件
 */
public class MineToolEntity {
    private String title;
    /**
     * url is an int, not a string, and nothing here converts it.
     */
    private int url;
    private int num;
    private View.OnClickListener clickListener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUrl() {
        return url;
    }

    public void setUrl(int url) {
        this.url = url;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
