/*
 * One car-lending grant as listed: record id, car id, plate, grantee mobile and creation time, all
 * read-only. BorrowCarActivity shows plate, mobile and time, and passes the id when revoking.
 */
package com.jallano.kangaroogoodcar.mvvm.borrow_car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 一条车辆授权：授权记录id、车辆、被授权人手机号和授权时间
 */
public class EmpowerModel extends BaseModel {

    @DefaultValue
    private String id;
    @DefaultValue
    private String carId;
    @DefaultValue
    private String licenseNum;
    @DefaultValue
    private String mobile;
    @DefaultValue
    private String createTime;

    public String getId() {
        return id;
    }

    public String getCarId() {
        return carId;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreateTime() {
        return createTime;
    }
}
