/*
 * Groups brands under one letter. The class has getters only, and getChildren creates the brand
 * list lazily and returns it mutable, so it is never null and can be filled in place.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * 品牌首字母分组：name 为字母，children 为该字母下的品牌
 */
public class CarChooseModel extends BaseModel
{
    @DefaultValue
    private String id;
    @DefaultValue
    private String name;
    private ArrayList<BrandModel> children;

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public ArrayList<BrandModel> getChildren()
    {
        if (children == null)
            children = new ArrayList<>();
        return children;
    }
}
