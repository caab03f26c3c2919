/*
 * One page of discounted cars with the overall total. The total is kept apart and need not equal
 * this page's list size.
 */
package com.jallano.kangaroogoodcar.mvvm.car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * 特价车分页：总数和本页车辆
 */
public class CarSpecialModel extends BaseModel {

    @DefaultValue
    private int total;
    private ArrayList<CarMultiModel> list;

    public int getTotal() {
        return total;
    }

    public ArrayList<CarMultiModel> getList() {
        return list;
    }
}
