/*
 * Describes one car with its id, current value, brand, license and device models, all set together
 * by the constructor. The status text and color are derived from the device on every read, so
 * values passed to the statusStr and statusColor setters do not change what those getters return.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

public class CarModel extends BaseModel
{
    @DefaultValue
    private String id;
    @DefaultValue
    private int current;
    private BrandModel brand;
    private LicenseModel license;
    private DeviceModel device;

    private String statusStr; //激活状态
    private int statusColor; //激活状态颜色

    public CarModel(String id, int current, BrandModel brand, LicenseModel license, DeviceModel device)
    {
        this.id = id;
        this.current = current;
        this.brand = brand;
        this.license = license;
        this.device = device;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public int getCurrent()
    {
        return current;
    }

    public void setCurrent(int current)
    {
        this.current = current;
    }

    public BrandModel getBrand()
    {
        return brand;
    }

    public void setBrand(BrandModel brand)
    {
        this.brand = brand;
    }

    public LicenseModel getLicense()
    {
        return license;
    }

    public void setLicense(LicenseModel license)
    {
        this.license = license;
    }

    public DeviceModel getDevice()
    {
        return device;
    }

    public void setDevice(DeviceModel device)
    {
        this.device = device;
    }

    public String getStatusStr()
    {
        // Needs a non-null device, and the text comes straight from its tag.
        return device.getTag();
    }

    public void setStatusStr(String statusStr)
    {
        this.statusStr = statusStr;
    }

    public int getStatusColor()
    {
        // An empty device id selects R.color.unbind_color and any other id selects
        // R.color.main_color. Both the device and its id must be non-null.
        return device.getId().length() != 0 ? R.color.main_color : R.color.unbind_color;
    }

    public void setStatusColor(int statusColor)
    {
        this.statusColor = statusColor;
    }
}
