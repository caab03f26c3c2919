/*
 * Wraps a list of red packets behind one getter, which returns null if no list was set.
 */
package com.jallano.kangaroogoodcar.mvvm.redpackge.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.List;

/**
 * @desc :红包列表
 */
public class RedPackgeListModel extends BaseModel {

    private List<RedpackgeModel> list;

    public List<RedpackgeModel> getList() {
        return list;
    }
}
