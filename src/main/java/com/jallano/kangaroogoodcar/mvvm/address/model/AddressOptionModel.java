/*
 * Carries province names for a region picker.
 */
package com.jallano.kangaroogoodcar.mvvm.address.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * <p>描述：地区选择框的选项（省份列表）</p>
 */
public class AddressOptionModel extends BaseModel {
    private ArrayList<String> provinceList;

    public ArrayList<String> getProvinceList() {
        // A null list, including one passed to the setter, is replaced by a new empty list on the
        // next read, so callers can add to it directly.
        if (provinceList == null) {
            provinceList = new ArrayList<>();
        }
        return provinceList;
    }

    public void setProvinceList(ArrayList<String> provinceList) {
        this.provinceList = provinceList;
    }
}
