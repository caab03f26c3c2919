/*
 * Getter-only wrapper whose fields can only be filled by reflection-based parsing, as nothing in
 * the class sets them.
 */
package com.jallano.kangaroogoodcar.home.entity;

import com.jallano.kangaroogoodcar.home.DSHCServer;

import java.io.Serializable;

/**
 * 接口通用返回：{code, message, data}。data 保持 Gson 解析出的原始对象，使用时再转成具体类型。
 */
public class ResponseEntity implements Serializable {

    private int code;

    private String message;

    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    /**
     * Success means code equals DSHCServer.REQUEST_SUCCESS; message and data are not checked.
     */
    public boolean isSuccess() {
        return code == DSHCServer.REQUEST_SUCCESS;
    }
}
