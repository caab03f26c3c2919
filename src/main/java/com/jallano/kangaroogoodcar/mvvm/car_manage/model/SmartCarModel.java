/*
 * Maps one car entry from JSON and turns its fields into display values, with Gson reading carId
 * into id and controlCurrent into current. The activation status text and color both come from
 * deviceId. The car number and name strings are rebuilt from the license and brand fields on each
 * read, so the matching setters only fill fields that those getters do not read.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * @Name SmartCarModel
 */
public class SmartCarModel extends BaseModel
{
    /**
     * Gson fills this from the JSON key carId, so renaming the field does not change the key it is
     * read from.
     */
    @DefaultValue
    @SerializedName("carId")
    private String id; //车辆编号
    /**
     * Read from the JSON key controlCurrent rather than current.
     */
    @DefaultValue
    @SerializedName("controlCurrent")
    private int current; //当前车辆

    @DefaultValue
    private int bluetooth; //是否交接车
    @DefaultValue
    private String licenseRegion; //车牌归属地
    @DefaultValue
    private String licenseNum; //车牌号
    @DefaultValue
    private String brandName; //车品牌名
    @DefaultValue
    private String brandLogo; //车品牌logo
    @DefaultValue
    private String deviceId; //设备编号(激活标志)
    @DefaultValue
    private String bluetoothId; //蓝牙编号
    @DefaultValue
    private int isEmpower; //是否是授权车辆

    private String statusStr; //激活状态
    private int statusColor; //激活状态颜色

    private String carNumStr; //车牌号
    private String carNameStr; //车品牌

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

    /**
     * Treats a deviceId of "0" and of "" alike as not activated and returns 未激活, and any other id
     * returns 已激活. deviceId must be non-null, since equals is called on it first.
     */
    public String getStatusStr()
    {
        //激活字段为空或为0皆为未激活
        if (deviceId.equals("0") || deviceId.isEmpty())
        {
            return "未激活";
        }else{
            return "已激活";
        }
    }

    public void setStatusStr(String statusStr)
    {
        this.statusStr = statusStr;
    }

    /**
     * Uses the same test as getStatusStr, so the text and color stay in step. "0" or "" gives
     * R.color.unbind_color, and anything else gives R.color.main_color.
     */
    public int getStatusColor()
    {
        //激活字段为空或为0皆为未激活
        if (deviceId.equals("0") || deviceId.isEmpty())
            return R.color.unbind_color;
        else
            return R.color.main_color;
    }

    public void setStatusColor(int statusColor)
    {
        this.statusColor = statusColor;
    }

    public int getBluetooth()
    {
        return bluetooth;
    }

    public void setBluetooth(int bluetooth)
    {
        this.bluetooth = bluetooth;
    }

    public String getLicenseRegion()
    {
        return licenseRegion;
    }

    public void setLicenseRegion(String licenseRegion)
    {
        this.licenseRegion = licenseRegion;
    }

    public String getLicenseNum()
    {
        return licenseNum;
    }

    public void setLicenseNum(String licenseNum)
    {
        this.licenseNum = licenseNum;
    }

    public String getBrandName()
    {
        return brandName;
    }

    public void setBrandName(String brandName)
    {
        this.brandName = brandName;
    }

    public String getBrandLogo()
    {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo)
    {
        this.brandLogo = brandLogo;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public String getBluetoothId()
    {
        return bluetoothId;
    }

    public void setBluetoothId(String bluetoothId)
    {
        this.bluetoothId = bluetoothId;
    }

    public int getIsEmpower()
    {
        return isEmpower;
    }

    public void setIsEmpower(int isEmpower)
    {
        this.isEmpower = isEmpower;
    }

    /**
     * Joins region and number with no separator, so region "A" and number "12345" give "A12345".
     */
    public String getCarNumStr()
    {
        return getLicenseRegion() + getLicenseNum();
    }

    public void setCarNumStr(String carNumStr)
    {
        this.carNumStr = carNumStr;
    }

    /**
     * Returns the brand name itself, not carNameStr.
     */
    public String getCarNameStr()
    {
        return brandName;
    }

    public void setCarNameStr(String carNameStr)
    {
        this.carNameStr = carNameStr;
    }
}
