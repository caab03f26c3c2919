/*
 * Result of a car-control command: a status code and a message, with getters only.
 */
package com.jallano.kangaroogoodcar.mvvm.car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 控车结果：code 为 200 表示指令执行成功，message 为提示文字
 */
public class CarControlModel extends BaseModel {

    @DefaultValue
    private int code;
    @DefaultValue
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
