/*
 * Pairs a car's descriptive CarModel with its CarStatusModel and a controlCurrent int, creating
 * either nested model on first read when none was set.
 */
package com.jallano.kangaroogoodcar.mvvm.car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 智能车信息
 */

public class SmartCarInfo extends BaseModel {

    private CarModel carInfo;

    @DefaultValue
    private int controlCurrent;

    /**
     * Lazily creates and stores an empty CarModel, so callers never get null, and later calls
     * return that same instance until setCarInfo replaces it.
     */
    public CarModel getCarInfo() {
        if(carInfo==null){
            carInfo = new CarModel();
        }
        return carInfo;
    }

    public int getControlCurrent() {
        return controlCurrent;
    }

    public void setControlCurrent(int controlCurrent) {
        this.controlCurrent = controlCurrent;
    }

    public void setCarInfo(CarModel carInfo) {
        this.carInfo = carInfo;
    }

    private CarStatusModel carStatusInfo;

    public CarStatusModel getCarStatusInfo() {
        if(carStatusInfo==null){
            carStatusInfo = new CarStatusModel();
        }
        return carStatusInfo;
    }

    public void setCarStatusInfo(CarStatusModel carStatusInfo) {
        this.carStatusInfo = carStatusInfo;
    }
}
