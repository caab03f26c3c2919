/*
 * The screen contract for adding a car. The screen supplies each form value as a string, covering
 * plate, owner, vehicle, model and insurance details. It receives the server's result through
 * setAddCarModel.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.AddCarModel;

public interface IAddCar extends MyBaseBiz {

    void setAddCarModel(AddCarModel addCarModel);

    String getInsurOrderNum();

    String getInsurerId();

    String getInsurCity();

    String getInsurDate();

    String getCarId();

    String getLicenseRegion();

    String getLicenseNum();

    String getOwner();

    String getAddress();

    String getEngine();

    String getRegtime();

    String getOwnerCardId();

    String getVin();

    String getMileage();

    String getModelId();

    String getBrandId();

    String getSeriesId();

    String getDisplacement();
}
