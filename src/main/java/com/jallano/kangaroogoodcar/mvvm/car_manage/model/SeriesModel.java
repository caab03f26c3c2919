/*
 * Car series as an id and name string pair, settable through the two-argument constructor or
 * through setters after the empty one. It has the same shape as StyleModel, so the two differ only
 * in type.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 车系
 */
public class SeriesModel extends BaseModel
{
    @DefaultValue
    private String id;
    @DefaultValue
    private String name;

    public SeriesModel()
    {
    }

    public SeriesModel(String id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
