/*
 * Wraps the user's oil card list together with a tips string and a maxBindNum value. getList
 * creates and stores an empty ArrayList when the field is null, so callers never receive null and
 * items they add are kept. maxBindNum reads 0 until set.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * 我的加油卡列表model
 */
public class MyOilCardList extends BaseModel {

    private ArrayList<MyOilCardModel> list;
    private String tips;
    private int maxBindNum;

    public ArrayList<MyOilCardModel> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(ArrayList<MyOilCardModel> list) {
        this.list = list;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getMaxBindNum() {
        return maxBindNum;
    }

    public void setMaxBindNum(int maxBindNum) {
        this.maxBindNum = maxBindNum;
    }
}
