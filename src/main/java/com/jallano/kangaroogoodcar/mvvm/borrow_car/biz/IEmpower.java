/*
 * What EmpowerVM reads from the screen to lend a car: the car id and the phone.
 */
package com.jallano.kangaroogoodcar.mvvm.borrow_car.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;

/**
 * 车辆授权：提供要借出的车辆和对方手机号
 */
public interface IEmpower extends MyBaseBiz {

    String getCarId();

    String getPhone();
}
