/*
 * View contract for binding a device: it supplies the car id and the entered device number.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

/**
 * 绑定设备
 */
public interface IBindEquipment extends MyBaseBiz {

    String getCarId();

    String getDeviceNumber();
}
