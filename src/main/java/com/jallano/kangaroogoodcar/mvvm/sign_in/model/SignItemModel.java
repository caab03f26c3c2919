/*
 * Holds one ledger row with a creation time and a message, both kept as plain strings with no
 * parsing or formatting here.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.model;

import com.jallano.kangaroogoodcar.base.BaseModel;


/**
 * One row of the oil-points ledger.
 */
public class SignItemModel extends BaseModel {

    private String createdAt;
    private String msg;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
