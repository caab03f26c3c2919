/*
 * Carries three strings, a car id plus bluetooth number and sign values, each read and written
 * through a plain getter and setter pair. Every field is marked @DefaultValue, and the class has
 * no other logic.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class BindBluetoothModel extends BaseModel
{
    @DefaultValue
    private String carId;
    @DefaultValue
    private String bluetoothNum;
    @DefaultValue
    private String bluetoothSign;

    public String getCarId()
    {
        return carId;
    }

    public void setCarId(String carId)
    {
        this.carId = carId;
    }

    public String getBluetoothNum()
    {
        return bluetoothNum;
    }

    public void setBluetoothNum(String bluetoothNum)
    {
        this.bluetoothNum = bluetoothNum;
    }

    public String getBluetoothSign()
    {
        return bluetoothSign;
    }

    public void setBluetoothSign(String bluetoothSign)
    {
        this.bluetoothSign = bluetoothSign;
    }
}
