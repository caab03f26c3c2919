/*
 * Two strings describing the OBD device on a car, with getters and setters only. Nothing here
 * inspects id, so the empty-id test for an unbound device is left to callers.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 车辆绑定的OBD设备，id 为空表示未绑定；tag 为状态文字
 */
public class DeviceModel extends BaseModel
{
    @DefaultValue
    private String id;
    @DefaultValue
    private String tag;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getTag()
    {
        return tag;
    }

    public void setTag(String tag)
    {
        this.tag = tag;
    }
}
