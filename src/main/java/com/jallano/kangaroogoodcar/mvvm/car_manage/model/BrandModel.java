/*
 * Car brand held as three strings: id, name and logo. They can be set in one step through the
 * three-argument constructor, or one by one through the setters after the no-argument constructor.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 车辆品牌
 */
public class BrandModel extends BaseModel
{
    @DefaultValue
    private String id;
    @DefaultValue
    private String name;
    @DefaultValue
    private String logo;

    public BrandModel()
    {
    }

    public BrandModel(String id, String name, String logo)
    {
        this.id = id;
        this.name = name;
        this.logo = logo;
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

    public String getLogo()
    {
        return logo;
    }

    public void setLogo(String logo)
    {
        this.logo = logo;
    }
}
