/*
 * Holds one car's detail as nested brand, license, series, style and active-state models, plus a
 * raw Gson JsonArray. Its only logic is getCarInfo, which builds a display label from the brand,
 * series and model names rather than reading the stored carInfo field.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.JsonArray;

/**
 * @Name CarDetailModel
 */
public class CarDetailModel extends BaseModel
{
    private BrandModel brand; //品牌
    private LicenseModel license; //车牌
    private SeriesModel series; //车系
    private StyleModel model; //车型
    private ActiveModel active; //激活状态
    private JsonArray data;

    private String carInfo;//自定义数据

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

    public SeriesModel getSeries()
    {
        return series;
    }

    public void setSeries(SeriesModel series)
    {
        this.series = series;
    }

    public StyleModel getModel()
    {
        return model;
    }

    public void setModel(StyleModel model)
    {
        this.model = model;
    }

    public ActiveModel getActive()
    {
        return active;
    }

    public void setActive(ActiveModel active)
    {
        this.active = active;
    }

    public JsonArray getData()
    {
        return data;
    }

    public void setData(JsonArray data)
    {
        this.data = data;
    }

    public String getCarInfo()
    {
        // Starts from an empty string and appends each present name after a dash. Brand "A",
        // series "B" and model "C" give "A-B-C". A missing brand with series "B" gives "-B", and
        // all three missing give "".
        String info = "";
        if (brand != null) {
            info = brand.getName();
        }
        if (series != null) {
            info += "-" + series.getName();
        }
        if (model != null) {
            info += "-" + model.getName();
        }

        return info;
    }

    public void setCarInfo(String carInfo)
    {
        this.carInfo = carInfo;
    }
}
