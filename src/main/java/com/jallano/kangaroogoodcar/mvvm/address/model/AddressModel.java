/*
 * One saved delivery address as shown in lists and pickers, with its id and default flag. Helpers
 * present the consignee, the phone and a one-line address. The address manager sends an instance
 * back as a Serializable result when a caller asks it to choose an address.
 */
package com.jallano.kangaroogoodcar.mvvm.address.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * <p>描述：收货地址model</p>
 * 列表、下单页和订单详情共用；收货人、电话和完整地址由基本字段拼出。
 */
public class AddressModel extends BaseModel {
    /**
     * Sent as addressId to open this address in the editor.
     */
    @DefaultValue
    private String id;          //地址id
    @DefaultValue
    private String consignee;   //收货人
    @DefaultValue
    private String mobile;      //电话
    @DefaultValue
    private String province;
    @DefaultValue
    private String city;
    @DefaultValue
    private String county;
    @DefaultValue
    private String address;     //详细地址
    @DefaultValue
    private int current;        //1 默认地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    /**
     * Same value as getConsignee, with no copy or formatting.
     */
    public String getPersonName() {
        return consignee;
    }

    /**
     * Same value as getMobile, unformatted.
     */
    public String getPhoneNum() {
        return mobile;
    }

    /**
     * 省市区加详细地址，例如 "四川省成都市武侯区天府大道1号"。
     */
    public String getAddressStr() {
        // Joins the parts with no separator, unlike AddressDetailModel.getPccStr, which puts
        // spaces between province, city and county.
        return province + city + county + address;
    }
}
