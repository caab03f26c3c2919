/*
 * Contract for the unbind screen: it supplies the car id and the entered password.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

public interface IUnbindDevice extends MyBaseBiz {

    String getCarId();
    String getPassword();
}
