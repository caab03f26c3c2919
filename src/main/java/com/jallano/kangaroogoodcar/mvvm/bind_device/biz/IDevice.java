/*
 * Contract for the device screen: it supplies the car id and receives the loaded device model
 * through setDevice.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.bind_device.model.SmartDeviceModel;

public interface IDevice extends MyBaseBiz {

    String getCarId();
    void setDevice(SmartDeviceModel device);

}
