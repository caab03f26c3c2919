/*
 * Holds one ledger line as two strings, a creation time and a message, with neither parsed.
 */
package com.jallano.kangaroogoodcar.sign.entity;

import java.io.Serializable;


/**
 * One row of the oil-points ledger.
 */
public class SignInDetailEntity implements Serializable {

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
