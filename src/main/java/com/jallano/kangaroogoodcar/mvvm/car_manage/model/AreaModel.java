package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * 省市区数据（assets/area_v1.json）：国家、省、市、区县逐级放在 children 里
 */
public class AreaModel extends BaseModel
{
    @DefaultValue
    private String name;
    @DefaultValue
    private String code;
    private ArrayList<AreaModel> children;

    public String getName()
    {
        return name;
    }

    public String getCode()
    {
        return code;
    }

    public ArrayList<AreaModel> getChildren()
    {
        if (children == null)
            children = new ArrayList<>();
        return children;
    }

    /**
     * 市的区县名称
     */
    public ArrayList<String> getCounties()
    {
        ArrayList<String> counties = new ArrayList<>();
        for (AreaModel county : getChildren()) {
            counties.add(county.getName());
        }
        return counties;
    }
}
