/*
 * One node of a region tree, where each AreaModel has a name, a code and child AreaModels, so one
 * class serves every level from country down to county. getChildren creates an empty list on first
 * call when none was set, so loops over it never meet null.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * <p>描述：省市区三级数据（assets/area_v1.json）的一级：国家→省→市→区县</p>
 */
public class AreaModel extends BaseModel {
    @DefaultValue
    private String name;
    @DefaultValue
    private String code;
    private ArrayList<AreaModel> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ArrayList<AreaModel> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(ArrayList<AreaModel> children) {
        this.children = children;
    }

    /**
     * 市一级调用：所辖区县的名称。
     */
    public ArrayList<String> getCounties() {
        // Builds a fresh list on every call from the children's names in their stored order; an
        // area with no children gives an empty list rather than null.
        ArrayList<String> counties = new ArrayList<>();
        for (AreaModel county : getChildren()) {
            counties.add(county.getName());
        }
        return counties;
    }
}
