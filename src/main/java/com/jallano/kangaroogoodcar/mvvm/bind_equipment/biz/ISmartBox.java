/*
 * View contract for the box screen: it supplies a box device id and receives the loaded
 * DeviceModel to show.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.model.DeviceModel;

/**
 * 智能盒 view
 */
public interface ISmartBox extends MyBaseBiz {

    String getBoxDeviceId();

    void setDevice(DeviceModel deviceModel);
}
