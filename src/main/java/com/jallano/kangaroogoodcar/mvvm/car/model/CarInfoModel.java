/*
 * Holds one car's profile and live readings for display: brand and series names, address, signal,
 * oil level, location, and device readings such as acc, voltage and online flags. Plain getters
 * and setters store the raw values. Several getters instead build display text from other fields
 * on each call, and most of them depend on device == 1, so device must be set before those texts
 * are read. The values stored through setCarInfo and the *Str setters are not what those getters
 * return.
 */
package com.jallano.kangaroogoodcar.mvvm.car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class CarInfoModel extends BaseModel {
    /**
     * 汽车品牌图标地址
     */
    @DefaultValue
    private String carBrandLogo;
    /**
     * 车辆品牌名称
     */
    @DefaultValue
    private String carBrandName;
    /**
     * 车辆系列名
     */
    @DefaultValue
    private String carSeriesName;

    /**
     * 车辆类型
     */
    @DefaultValue
    private String carInfo;

    /**
     * 车辆名称
     */
    @DefaultValue
    private String carName;

    /**
     * GPS信号
     */
    @DefaultValue
    private int signal;

    /**
     * 剩余油量
     */
    @DefaultValue
    private float oilMass;

    /**
     * 车辆限行状态
     */
    @DefaultValue
    private String trafficRestriction;

    /**
     * 车辆行驶状态
     */
    @DefaultValue
    private int carStatus;

    /**
     * 车辆防盗出发状态
     */
    @DefaultValue
    private int carSecurity;

    /**
     * 车辆所在地址
     */
    @DefaultValue
    private String carAddress;

    @DefaultValue
    private String onlineStr;

    @DefaultValue
    private String device_id;
    @DefaultValue
    private int acc;
    @DefaultValue
    private double longitude;
    @DefaultValue
    private double latitude;
    @DefaultValue
    private double altitude;
    @DefaultValue
    private int net_signal;
    /**
     * Kept as text, and getObdVoltageStr inserts it as given before the volt unit, with no parsing
     * or rounding.
     */
    @DefaultValue
    private String obd_voltage;
    @DefaultValue
    private String current_time;
    @DefaultValue
    private String created_at;
    @DefaultValue
    private int isOnline;
    /**
     * Binding flag read by getStatusStr, getObdVoltageStr, getAccStr and getPreventionStr. Only
     * the value 1 counts as bound; 0 or any other value makes each of them fall back to its
     * unbound text.
     */
    @DefaultValue
    private int device;

    /**
     * 车辆防盗开启状态
     */
    @DefaultValue
    private int prevention;
    @DefaultValue
    private String obdVoltageStr;
    @DefaultValue
    private String preventionStr;
    private String accStr;

    @DefaultValue
    private String statusStr;

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public int getSignal() {
        return signal;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public float getOilMass() {
        return oilMass;
    }

    public void setOilMass(float oilMass) {
        this.oilMass = oilMass;
    }

    public int getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public int getCarSecurity() {
        return carSecurity;
    }

    public void setCarSecurity(int carSecurity) {
        this.carSecurity = carSecurity;
    }

    public String getCarAddress() {
        return carAddress;
    }

    public void setCarAddress(String carAddress) {
        this.carAddress = carAddress;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public int getAcc() {
        return acc;
    }

    public void setAcc(int acc) {
        this.acc = acc;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public int getNet_signal() {
        return net_signal;
    }

    public void setNet_signal(int net_signal) {
        this.net_signal = net_signal;
    }

    public String getObd_voltage() {
        return obd_voltage;
    }

    public void setObd_voltage(String obd_voltage) {
        this.obd_voltage = obd_voltage;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public String getTrafficRestriction() {
        return trafficRestriction;
    }

    public void setTrafficRestriction(String trafficRestriction) {
        this.trafficRestriction = trafficRestriction;
    }

    public int getPrevention() {
        return prevention;
    }

    public void setPrevention(int prevention) {
        this.prevention = prevention;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    /**
     * Built from carBrandName and carSeriesName joined by a hyphen, so brand "A" and series "B"
     * give "A-B". The carInfo field set through setCarInfo is not read here.
     */
    public String getCarInfo() {
        return carBrandName+"-"+carSeriesName;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    public String getCarBrandLogo() {
        return carBrandLogo;
    }

public void setCarBrandLogo(String carBrandLogo) {
    this.carBrandLogo = carBrandLogo;
}

/**
 * Chooses between the bound-box and unbound-box labels from device alone. statusStr is not
 * consulted, so setStatusStr does not change this result.
 */
public String getStatusStr() {
    return device==1 ? "已绑定智能盒": "未绑定智能盒";
}

public void setStatusStr(String statusStr) {
    this.statusStr = statusStr;
}

public int getDevice() {
    return device;
}

public void setDevice(int device) {
    this.device = device;
}

/**
 * When device is 1, appends obd_voltage and a V unit to the current-voltage label, so "12.6"
 * yields 当前电压:12.6V. Otherwise the label carries the unbound text in place of a reading.
 */
public String getObdVoltageStr() {
    if (device == 1) {
        return "当前电压:" + obd_voltage+"V";
    } else {
        return "当前电压:" + "未绑定";
    }
}

public void setObdVoltageStr(String obdVoltageStr) {
    this.obdVoltageStr = obdVoltageStr;
}

/**
 * Two-level choice: an unbound device gives the unbound text whatever acc holds. For a bound
 * device, acc == 1 reads as ignition on and any other acc value reads as ignition off.
 */
public String getAccStr() {
    if (device == 1) {
        return  acc==1 ? "已点火":"已熄火";
    }
    return "未绑定";
}

public void setAccStr(String accStr) {
    this.accStr = accStr;
}

/**
 * Same pattern as getAccStr but on prevention: with device 1, prevention 1 reads as enabled and
 * any other value as not enabled. Without a bound device the result is the unbound text.
 */
public String getPreventionStr() {
    if (device == 1) {
        return prevention == 1 ? "已开启":"未开启";
    } else {
        return "未绑定";
    }
}

public void setPreventionStr(String preventionStr) {
    this.preventionStr = preventionStr;
}



}
