package com.jallano.kangaroogoodcar.mvvm.home.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * The signed Alipay order string, handed as is to PayTask.payV2.
 */
public class AliPayModel extends BaseModel {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
