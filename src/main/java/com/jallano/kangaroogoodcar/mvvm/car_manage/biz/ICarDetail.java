/*
 * The contract for a car-detail screen: it supplies the car id and receives the loaded model.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarDetailModel;

public interface ICarDetail extends MyBaseBiz {

    String getCarId();

    void setCarModel(CarDetailModel carModel);
}
