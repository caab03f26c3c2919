/*
 * Contract for the bind screen: it supplies the car id and the entered device number.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IBindDevice extends MyBaseBiz {

    String getCarId();
    String getDeviceNum();

}
