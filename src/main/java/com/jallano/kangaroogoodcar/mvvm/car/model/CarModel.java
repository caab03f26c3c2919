/*
 * Describes one car linked to the user: identifiers, license plate parts, bluetooth details and an
 * ownership flag. Besides plain accessors, getCarLicenseStr and getIsEmpowerStr compute display
 * text on each call from the stored fields, and they ignore any value set through their own
 * setters.
 */
package com.jallano.kangaroogoodcar.mvvm.car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class CarModel extends BaseModel {

    @DefaultValue
    String carId;
    @DefaultValue
    String licenseNum;
    @DefaultValue
    String licenseRegionName;

    @DefaultValue
    String brandLogo;
    @DefaultValue
    String deviceId;

    @DefaultValue
    String bluetoothId;
    @DefaultValue
    String bluetoothSign;

    /**
     * 是否授权 默认是车主为否
     */
    @DefaultValue
    int isEmpower;

    @DefaultValue
    String isEmpowerStr;

    @DefaultValue
    String bluetoothNum;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getLicenseRegionName() {
        return licenseRegionName;
    }

    public void setLicenseRegionName(String licenseRegionName) {
        this.licenseRegionName = licenseRegionName;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBluetoothId() {
        return bluetoothId;
    }

    public void setBluetoothId(String bluetoothId) {
        this.bluetoothId = bluetoothId;
    }

    public String getBluetoothSign() {
        return bluetoothSign;
    }

    public void setBluetoothSign(String bluetoothSign) {
        this.bluetoothSign = bluetoothSign;
    }

    private String carLicenseStr;

    /**
     * Joins the region name, the first plate character, a middle dot and the rest of the plate, so
     * region 京 with number A12345 gives 京A·12345. An empty region name returns an empty string.
     * licenseRegionName must not be null. When the region name is non-empty, licenseNum must hold
     * at least one character, or substring throws.
     */
    public String getCarLicenseStr() {
        if (getLicenseRegionName().length() > 0) {
            return getLicenseRegionName() + getLicenseNum().substring(0, 1) + "·" + getLicenseNum().substring(1);
        }
        return "";
    }

    public void setCarLicenseStr(String carLicenseStr) {
        this.carLicenseStr = carLicenseStr;
    }

    public int getIsEmpower() {
        return isEmpower;
    }

    public void setIsEmpower(int isEmpower) {
        this.isEmpower = isEmpower;
    }

    /**
     * Only isEmpower == 1 gives the secondary-owner label; 0, which is the int default, and every
     * other value give the owner label.
     */
    public String getIsEmpowerStr() {
        if (isEmpower == 1) {
            return "副车主";
        }
        return "车主";

    }

    public void setIsEmpowerStr(String isEmpowerStr) {
        this.isEmpowerStr = isEmpowerStr;
    }

    public String getBluetoothNum() {
        return bluetoothNum;
    }

    public void setBluetoothNum(String bluetoothNum) {
        this.bluetoothNum = bluetoothNum;
    }
}
