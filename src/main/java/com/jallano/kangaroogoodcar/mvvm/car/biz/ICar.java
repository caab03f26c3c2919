/*
 * View contract for the car screen: it provides the city code used for lookups and receives
 * weather and traffic-restriction results.
 */
package com.jallano.kangaroogoodcar.mvvm.car.biz;

import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.mvvm.car.model.RestrictionModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel;

public interface ICar extends MyBaseBiz {

    String getCityCode();
    void setWeather(WeatherModel weather);
    void setRestrictionModel(RestrictionModel model);
}
