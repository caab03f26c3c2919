/*
 * Wraps the single int status of an OBD device; callers compare it against 1 to detect the
 * activated state.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * OBD设备激活状态，1 = 已激活
 */
public class ActiveModel extends BaseModel
{
    @DefaultValue
    private int status;

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }
}
