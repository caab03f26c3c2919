/*
 * Carries the OBD box's device number, with only a getter, so the value must arrive already
 * filled.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * OBD智能盒子：设备号（激活码）
 */
public class DeviceModel extends BaseModel {

    @DefaultValue
    private String deviceNumber;

    public String getDeviceNumber() {
        return deviceNumber;
    }
}
