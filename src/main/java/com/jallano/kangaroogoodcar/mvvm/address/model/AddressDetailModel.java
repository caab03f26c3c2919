/*
 * Holds one address as read for editing, plus the joined region text. The edit screen binds it to
 * its layout and writes the picked province, city and county into it.
 */
package com.jallano.kangaroogoodcar.mvvm.address.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * <p>描述：编辑地址时读取的地址详情</p>
 */
public class AddressDetailModel extends BaseModel {
    @DefaultValue
    private String consignee;
    @DefaultValue
    private String mobile;
    @DefaultValue
    private String province;
    @DefaultValue
    private String city;
    @DefaultValue
    private String county;
    @DefaultValue
    private String address;
    /**
     * Stored as an int here, while the edit form submits the default flag as the text "1" or "0".
     */
    @DefaultValue
    private int current;        //1 默认地址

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
     * 省、市、区以空格隔开，例如 "四川省 成都市 武侯区"；未选地区时为空串。
     */
    public String getPccStr() {
        // Only the province is checked, since the picker sets province, city and county together.
        // An empty province gives "" instead of a string of two bare spaces.
        if (province.isEmpty()) {
            return "";
        }
        return province + " " + city + " " + county;
    }
}
