/*
 * Mutable bus message whose values stay at their defaults until set: a new instance has code 0 and
 * a null from.
 */
package com.jallano.kangaroogoodcar.event;

/**
 * 总线消息：code 说明要做什么（0 开始更新、1 刷新首页、2 重新请求通知），from 为发起页面。
 */
public class EventMessage {

    private int code;
    private String from;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
