/*
 * One choice in a single-select popup: name, id and code are fixed by the constructor and only the
 * checked flag changes, starting false, so whoever shows the popup must clear the other items
 * itself.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 单选弹窗的一项
 */
public class PopSingleModel extends BaseModel {
    private String name;
    private int id;
    private String code;
    private boolean isCheck = false;

    public PopSingleModel(String name, int id, String code) {
        this.name = name;
        this.id = id;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
