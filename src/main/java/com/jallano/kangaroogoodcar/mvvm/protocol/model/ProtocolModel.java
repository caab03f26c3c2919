/*
 * Holds a protocol page's title and HTML body, readable through two getters and with no setters.
 */
package com.jallano.kangaroogoodcar.mvvm.protocol.model;

/**
 * 协议：remarks 是页面标题，content 是 HTML 正文
 */
public class ProtocolModel {
    private String remarks;
    private String content;

    public String getRemarks() {
        return remarks;
    }

    public String getContent() {
        return content;
    }
}
