/*
 * One flat row of the brand, series or style pick list, with every field a string and plain
 * getters and setters. Unlike CarChooseModel, which nests brands under a letter, this row carries
 * its own group through groupName and initialId. A flat list of rows can therefore be split into
 * sections by comparing those fields between neighbouring rows.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 品牌/车系/车型选择列表的一行；品牌行还带首字母分组
 */
public class CarChooseTModel extends BaseModel
{
    @DefaultValue
    private String id;
    @DefaultValue
    private String name;
    @DefaultValue
    private String logo;
    @DefaultValue
    private String groupName;
    @DefaultValue
    private String initialId;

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

    public String getGroupName()
    {
        return groupName;
    }

    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }

    public String getInitialId()
    {
        return initialId;
    }

    public void setInitialId(String initialId)
    {
        this.initialId = initialId;
    }
}
