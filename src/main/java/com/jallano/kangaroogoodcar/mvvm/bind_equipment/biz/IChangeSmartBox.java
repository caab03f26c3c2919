/*
 * View contract for changing the bound box: it supplies the car id, the new device number and a
 * password.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

/**
 * 更换绑定智能盒
 */
public interface IChangeSmartBox extends MyBaseBiz {

    String getCarId();

    String getDeviceNumber();

    String getPassword();

}
