/*
 * Read-only snapshot of a car being edited. Nested Region, Brand, Series, SModel, Insur and
 * CityModel objects hold id and name pairs, while flat strings hold the rest, such as plate, VIN
 * and dates. No setters exist, so values arrive only through code that writes the fields directly.
 * Every nested getter creates an empty object on first access, so chained reads such as
 * getBrand().getBrandName() never hit a null nested object.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * 修改车辆时的原车辆数据（currentCar），各项都是文字
 */
public class OldAddCarModel extends BaseModel
{
    private Region region;
    private Brand brand;
    private Series series;
    private SModel style;
    private Insur insur;
    private CityModel insurCity;
    @DefaultValue
    private String licenseNum;
    @DefaultValue
    private String displacement;
    @DefaultValue
    private String vin;
    @DefaultValue
    private String engine;
    @DefaultValue
    private String mileage;
    @DefaultValue
    private String insurDate;
    @DefaultValue
    private String owner;
    @DefaultValue
    private String ownerCardId;
    @DefaultValue
    private String insurOrderNum;
    @DefaultValue
    private String regtime;

    /**
     * The lazy creation makes this getter change state: after the first call the field is non-null
     * even when no region was loaded, and the same pattern holds for the other five nested
     * getters.
     */
    public Region getRegion()
    {
        if (region == null)
            region = new Region();
        return region;
    }

    public Brand getBrand()
    {
        if (brand == null)
            brand = new Brand();
        return brand;
    }

    public Series getSeries()
    {
        if (series == null)
            series = new Series();
        return series;
    }

    public SModel getStyle()
    {
        if (style == null)
            style = new SModel();
        return style;
    }

    public Insur getInsur()
    {
        if (insur == null)
            insur = new Insur();
        return insur;
    }

    public CityModel getInsurCity()
    {
        if (insurCity == null)
            insurCity = new CityModel();
        return insurCity;
    }

    /**
     * The flat string getters return the stored value unchanged, which may be null or empty. None
     * of them parse anything, so mileage, displacement, insurDate and regtime need converting by
     * the caller.
     */
    public String getLicenseNum()
    {
        return licenseNum;
    }

    public String getDisplacement()
    {
        return displacement;
    }

    public String getVin()
    {
        return vin;
    }

    public String getEngine()
    {
        return engine;
    }

    public String getMileage()
    {
        return mileage;
    }

    public String getInsurDate()
    {
        return insurDate;
    }

    public String getOwner()
    {
        return owner;
    }

    public String getOwnerCardId()
    {
        return ownerCardId;
    }

    public String getInsurOrderNum()
    {
        return insurOrderNum;
    }

    public String getRegtime()
    {
        return regtime;
    }

    /**
     * 车牌区域
     */
    public static class Region extends BaseModel
    {
        /**
         * Each nested class has private fields and getters only, so an empty instance made by an
         * outer getter stays empty, and its getters return the fields' unset values.
         */
        @DefaultValue
        private String licenseRegion;

        public String getLicenseRegion()
        {
            return licenseRegion;
        }
    }

    /**
     * 品牌
     */
    public static class Brand extends BaseModel
    {
        @DefaultValue
        private String brandId;
        @DefaultValue
        private String brandName;

        public String getBrandId()
        {
            return brandId;
        }

        public String getBrandName()
        {
            return brandName;
        }
    }

    /**
     * 车系
     */
    public static class Series extends BaseModel
    {
        /**
         * Series and SModel have the same shape as Brand: an id string next to a name string.
         */
        @DefaultValue
        private String seriesId;
        @DefaultValue
        private String seriesName;

        public String getSeriesId()
        {
            return seriesId;
        }

        public String getSeriesName()
        {
            return seriesName;
        }
    }

    /**
     * 车型
     */
    public static class SModel extends BaseModel
    {
        @DefaultValue
        private String modelId;
        @DefaultValue
        private String modelName;

        public String getModelId()
        {
            return modelId;
        }

        public String getModelName()
        {
            return modelName;
        }
    }

    /**
     * 保险公司
     */
    public static class Insur extends BaseModel
    {
        @DefaultValue
        private String insurerId;
        @DefaultValue
        private String insurerName;

        public String getInsurerId()
        {
            return insurerId;
        }

        public String getInsurerName()
        {
            return insurerName;
        }
    }

    /**
     * 投保城市
     */
    public static class CityModel extends BaseModel
    {
        /**
         * The only pair here that is not id plus name: a city code string next to a free-text
         * address.
         */
        @DefaultValue
        private String insurCityCode;
        @DefaultValue
        private String address;

        public String getInsurCityCode()
        {
            return insurCityCode;
        }

        public String getAddress()
        {
            return address;
        }
    }
}
