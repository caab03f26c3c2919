/*
 * Wraps the device number of a car-control device, readable through a getter and with no setter.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 车控联设备：设备号（激活码）
 */
public class SmartDeviceModel extends BaseModel {

    @DefaultValue
    private String deviceNum;

    public String getDeviceNum() {
        return deviceNum;
    }
}
