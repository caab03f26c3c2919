package com.jallano.kangaroogoodcar.component.indexlib.indexbar.bean;

/**
 * A row of an indexed list: its index tag is the letter it is grouped under (e.g. "A").
 */
public interface BaseIndexBean {
    String getBaseIndexTag();
}
