/*
 * A bank offered for withdrawal, given by its id and display name, with plain accessors and no
 * logic of its own.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * @desc :银行
 */
public class BankModel extends BaseModel {

    /**
     * 银行ID
     */
    @DefaultValue
    private String id;
    /**
     * 银行名称
     */
    @DefaultValue
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
