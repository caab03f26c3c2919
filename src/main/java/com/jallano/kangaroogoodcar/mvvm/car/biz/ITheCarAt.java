/*
 * View contract for the general car-condition screen, which receives car info, restriction and
 * weather results.
 */
package com.jallano.kangaroogoodcar.mvvm.car.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car.model.CarInfoModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.RestrictionModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 通用车况
 */
public interface ITheCarAt extends MyBaseBiz {

    void setCarInfo(CarInfoModel carInfo);
    void setRestrictionModel(RestrictionModel restrictionModel);
    /**
     * City code that the caller reads to decide which weather and restriction data to request.
     */
    String getCityCode();
    void setWeather(WeatherModel weather);

    /**
     * Exposed so the caller can end the refresh once results arrive.
     */
    SmartRefreshLayout getRefreshLayout();
}
