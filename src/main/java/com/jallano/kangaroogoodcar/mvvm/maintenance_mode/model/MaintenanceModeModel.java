/*
 * Plain data holder for one bound car as parsed from the server list, with each field marked
 * @DefaultValue and exposed through getters and setters.
 */
package com.jallano.kangaroogoodcar.mvvm.maintenance_mode.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class MaintenanceModeModel extends BaseModel {

    @DefaultValue
    private String carId;
    @DefaultValue
    private String brandName;
    @DefaultValue
    private String brandLogo;
    @DefaultValue
    private String licenseNum;
    @DefaultValue
    private String licenseRegion;
    /**
     * Repair state as an int; the adapter treats 1 as in maintenance mode, and the activity sends
     * 1 or 0 when a switch changes.
     */
    @DefaultValue
    private int repair;
    @DefaultValue
    private String number;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getLicenseRegion() {
        return licenseRegion;
    }

    public void setLicenseRegion(String licenseRegion) {
        this.licenseRegion = licenseRegion;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public int getRepair() {
        return repair;
    }

    public void setRepair(int repair) {
        this.repair = repair;
    }

    /**
     * Built from licenseRegion followed by licenseNum, so region "A" and number "12345" give
     * "A12345".
     */
    public String getNumber() {
        return getLicenseRegion()+getLicenseNum();
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
