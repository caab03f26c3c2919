/*
 * View contract for unbinding a box: it supplies the car id and the password the user typed.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

/**
 * 解绑智能盒
 */
public interface IUnbindSmartBox extends MyBaseBiz {

    String getCarId();

    String getPassword();
}
